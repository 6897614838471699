/*
 * Collects this provider's interactions into an InteractionSink built from input and 0.
 */
package unnamed

suspend fun InteractionProvider.collectInteractions(input: Interactions) {
  interactions().collect(
    InteractionSink(input, 0)
  )
}
