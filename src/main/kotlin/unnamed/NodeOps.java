/*
 * Each field reads one of ComposeUiNode's companion functions once, when the class initializes.
 * The factory creates a node, and each setter is a function of the node and the value it sets.
 * They are kept as raw Function types, so callers cast them.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** ComposeUiNode's factory and setters for Kotlin callers, which can't see the library's internal interface. */
public final class NodeOps {
    public static final Function0 factory = ComposeUiNode.Companion.getConstructor();
    public static final Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
}
