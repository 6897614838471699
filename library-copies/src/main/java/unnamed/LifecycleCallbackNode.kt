/*
 * On release, casts the holder's node to ComposeNodeLifecycleCallback and calls its c(). The
 * shared INSTANCE uses counts 0, 0 and flags 3.
 */
package unnamed

class LifecycleCallbackNode(intCount:Int,objectCount:Int,flags:Int):NodeOperation(intCount,objectCount,flags){
override fun onRelease(owner:LayoutOwner,holder:NodeHolder,coordinator:CoordinatorSource,context:ReleaseContext){(holder.node as ComposeNodeLifecycleCallback).c()}
companion object{@JvmField val INSTANCE=LifecycleCallbackNode(0,0,3)}
}
