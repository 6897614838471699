/*
 * Holds two SizeSpec constants, defaultSpec and alternateSpec, each built by a separate
 * SizeSpecs.fromValue(16) call during class initialization; the masked branches before that only
 * read SizeSpecDefaults.base into locals.
 */
package unnamed;

public abstract class DefaultSizeConstants {
	public static final SizeSpec defaultSpec;
	public static final SizeSpec alternateSpec;

	static {
		// every bit of the mask is set, so each branch reads the base value
		if ((0x1f & 1) != 0) {
			SizeSpec base = SizeSpecDefaults.base;
			SizeSpec baseCopy = SizeSpecDefaults.base;
		}
		if ((0x1f & 2) != 0) {
			SizeSpec base = SizeSpecDefaults.base;
			SizeSpec baseCopy = SizeSpecDefaults.base;
		}
		if ((0x1f & 4) != 0) {
			SizeSpec base = SizeSpecDefaults.base;
			SizeSpec baseCopy = SizeSpecDefaults.base;
		}
		if ((0x1f & 8) != 0) {
			SizeSpec base = SizeSpecDefaults.base;
			SizeSpec baseCopy = SizeSpecDefaults.base;
		}
		if ((0x1f & 0x10) != 0) {
			SizeSpec base = SizeSpecDefaults.base;
			SizeSpec baseCopy = SizeSpecDefaults.base;
		}
		// 16 is passed as a float, and both specs come from separate calls with the same value.
		float size = 16;
		defaultSpec = SizeSpecs.fromValue(size);
		alternateSpec = SizeSpecs.fromValue(size);
	}
}
