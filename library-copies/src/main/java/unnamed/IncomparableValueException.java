/*
 * ClassCastException for a value that cannot be compared; it keeps the value and names it in the
 * message.
 */
package unnamed;

public final class IncomparableValueException extends ClassCastException {
	final Object value;

	public IncomparableValueException(Object value) {
		super("Cannot compare value: " + value);

		this.value = value;
	}
}
