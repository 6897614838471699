/*
 * Acts as a fold step that appends each element to the accumulated AR0 with acc.c. An sB element
 * is first replaced by what its C factory builds from xR0.a, the composer and 0.
 */
package unnamed

class ComposeModifierMaterializer(private val composer: wB) : (AR0, yR0) -> AR0 {
    override fun invoke(acc: AR0, element: yR0): AR0 {
        // Composed elements are expanded with the current composer before chaining
        val element = if (element is sB) {
            @Suppress("UNCHECKED_CAST")
            val factory = element.C as (AR0, wB, Int) -> AR0
            val modifier = factory.invoke(xR0.a, composer, 0)
            composer.c0(modifier)
        } else {
            element
        }
        return acc.c(element)
    }
}
