/*
 * Runs the queued initialization tasks against the holder's freshly loaded value, then turns on
 * reads and returns the final value with its hash code and the context source's count. Every task
 * gets one InitTaskScope that shares the Mutex, the read flag and the value reference. The queue
 * is set to null after the loop, so a later call finds no tasks.
 */
package unnamed

import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.jvm.internal.Ref.ObjectRef
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

suspend fun pipelineRunner(holder: ScopeHolder, childHolder: ChildHolder): ChildResult {
    val lock = Mutex()
    val readEnabled = BooleanRef()
    val value = ObjectRef<Any?>()
    value.element = holder.load(true).value
    // Handed to every pending task so it can read and update the current value
    val scope = InitTaskScope(lock, readEnabled, value, holder)
    val list = childHolder.tasks
    if (list != null) {
        for (task in list) {
            task(scope)
        }
    }
    childHolder.tasks = null
    // The read flag is set under the same Mutex the tasks share.
    lock.withLock {
        readEnabled.element = true
    }
    val current = value.element
    var count: Int
    // A null value gets a hash of 0.
    if (current != null) {
        count = current.hashCode()
    } else {
        count = 0
    }
    val fileProcessor = holder.contextSource()
    val version = fileProcessor.getCount()
    return ChildResult(current, count, version)
}
