/*
 * Suspending wrapper that returns the loader's loadAsync result for its stored font.
 */
package unnamed

class FontLoadingAction(
    private val loader: AsyncLoader,
    private val font: FontSpec
) {

    suspend operator fun invoke(): Any? {
        return loader.loadAsync(font)
    }
}
