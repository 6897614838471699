/*
 * True only above zero; zero, negatives and NaN give false.
 */
package unnamed

internal suspend fun Float.isPositive(): Boolean {
    return this > 0.0f
}
