/*
 * Does nothing unless owner.K is true, then suspends in q62.s.
 */
package unnamed

suspend fun kc1.conditionalCollect(owner: a0) {
    if (!owner.K) {
        return
    }
    q62.s(T(this, owner, null))
}
