/*
 * Immutable holder of a text style, a font family and a font, where the font is passed in as a
 * FontDescriptor.
 */
package unnamed;

public final class DataBundle {
	public final TextStyleData primary;
	public final FontFamilyData secondary;
	public final FontData tertiary;

	public DataBundle(TextStyleData primary, FontFamilyData secondary, FontDescriptor tertiary) {
		this.primary = primary;
		this.secondary = secondary;
		this.tertiary = tertiary;
	}
}
