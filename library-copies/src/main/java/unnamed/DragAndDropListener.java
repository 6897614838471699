/*
 * Dispatches Android view drag events to a root drag-and-drop node, wrapping each raw DragEvent
 * and branching on its action. Child nodes are walked only when a drag starts, and every later
 * phase goes to the root alone. The modifier field is built with this listener as its argument.
 */
package unnamed;

import android.view.DragEvent;
import android.view.View;

import androidx.compose.ui.platform.DragAndDropModifierOnDragListener$modifier$1;

import java.util.Iterator;

public final class DragAndDropListener implements View.OnDragListener, DragCallbacks {
    public final DragAndDropNode rootNode = new DragAndDropNode(NodeBuilder.INSTANCE);
    public final NodeList childNodes = new NodeList(0);
    public final DragAndDropModifierOnDragListener$modifier$1 modifierListener = new DragAndDropModifierOnDragListener$modifier$1(this);

    @Override
    public final boolean onDrag(View view, DragEvent dragEvent) {
        // One wrapper is made per callback, so during a drag start the root and every child
        // receive the same event object.
        DragAndDropEvent dragAndDropEvent = new DragAndDropEvent(dragEvent);
        int action = dragEvent.getAction();
        if (action == DragEvent.ACTION_DRAG_STARTED) {
            // Only the root's answer is returned, and children are notified either way. Returning
            // false here stops further events for this drag.
            boolean accept = this.rootNode.acceptDragAndDropTransfer(dragAndDropEvent);
            Iterator it = this.childNodes.iterator();
            while (it.hasNext()) {
                ((DragAndDropNode) it.next()).onStarted(dragAndDropEvent);
            }
            return accept;
        } else if (action == DragEvent.ACTION_DRAG_LOCATION) {
            this.rootNode.onMoved(dragAndDropEvent);
            // Android reads the return value only for drag start and drop, so false here and in
            // the other branches changes nothing.
            return false;
        } else if (action == DragEvent.ACTION_DROP) {
            // Only the drop returns the node's result, reporting whether the drop was consumed.
            return this.rootNode.onDrop(dragAndDropEvent);
        } else {
            if (action == DragEvent.ACTION_DRAG_ENDED) {
                this.rootNode.onEnded(dragAndDropEvent);
                return false;
            } else if (action == DragEvent.ACTION_DRAG_ENTERED) {
                this.rootNode.onEntered(dragAndDropEvent);
                return false;
            } else if (action != DragEvent.ACTION_DRAG_EXITED) {
                // Actions other than the six handled ones reach no node.
                return false;
            } else {
                this.rootNode.onExited(dragAndDropEvent);
                return false;
            }
        }
    }
}
