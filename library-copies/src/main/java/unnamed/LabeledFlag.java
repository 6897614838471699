/*
 * Pairs a label with a boolean flag; toString renders the label in braces followed by the flag,
 * e.g. "{name}true".
 */
package unnamed;

public final class LabeledFlag {
	public final boolean enabled;
	public final String label;

	public LabeledFlag(String label, boolean enabled) {
		this.label = label;
		this.enabled = enabled;
	}

	@Override
	public final String toString() {
		String label = this.label;
		// The extra 7 characters cover the two braces plus up to five characters for the boolean.
		StringBuilder sb = new StringBuilder(String.valueOf(label).length() + 7);
		sb.append("{");
		sb.append(label);
		sb.append("}");
		sb.append(enabled);
		return sb.toString();
	}
}
