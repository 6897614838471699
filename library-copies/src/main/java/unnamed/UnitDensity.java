/*
 * Density with scale 1 for both pixels and fonts, so the dp, px and int conversions here return
 * their input as a float; the remaining conversions delegate to DensityMath, passing this
 * instance.
 */
package unnamed;

public final class UnitDensity implements ComposeWrapper {
  public final long dpToLongPx(float dp) {
    return DensityMath.dpToLongPx(this, dp);
  }

  @Override
  public final float dpToPx(float dp) {
    return 1.0F * dp;
  }

  @Override
  public final float getDensity() {
    return 1.0F;
  }

  @Override
  public final float getFontScale() {
    return 1.0F;
  }

  @Override
  public final float longSpToDp(long sp) {
    return DensityMath.longSpToDp(this, sp);
  }

  @Override
  public final float longSpToFloat(long sp) {
    return DensityMath.longSpToFloat(this, sp);
  }

  @Override
  public final long spLongToLongPx(long sp) {
    return DensityMath.spLongToLongPx(this, sp);
  }

  @Override
  public final float pxToDp(float px) {
    return px / 1.0F;
  }

  @Override
  public final float intToDp(int pixels) {
    return pixels / 1.0F;
  }

  @Override
  public final int dpToIntPx(float dp) {
    return DensityMath.dpToIntPx(this, dp);
  }

  /**
   * Chains two conversions: px becomes dp unchanged at scale 1, so 3.5 stays 3.5, then DensityMath
   * turns that dp into a long.
   */
  @Override
  public final long pxToLongPx(float px) {
    return dpToLongPx(pxToDp(px));
  }

  @Override
  public final long roundLongSp(long sp) {
    return DensityMath.roundLongSp(this, sp);
  }
}
