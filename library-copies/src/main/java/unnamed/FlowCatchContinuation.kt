/*
 * Suspends while LI.m0 runs an SS0 built from this receiver and channel.
 */
package unnamed

suspend fun VS0.catchFlow(channel: Vs) {
    LI.m0(IY0.b, SS0(this, channel, null))
}
