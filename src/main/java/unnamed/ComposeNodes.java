package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

// The layout-node steps of an inlined Box (SearchContentLambda), under the names the file gives them.

final class NodeUpdaters {
    static final Function0 CONSTRUCTOR = ComposeUiNode.Companion.getConstructor();
    static final Function2 SET_MEASURE_POLICY = ComposeUiNode.Companion.getSetMeasurePolicy();
    static final Function2 SET_LOCALS = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    static final Function2 SET_KEY_HASH = ComposeUiNode.Companion.getSetCompositeKeyHash();
}

final class NodeSetter {
    /** Updater.set: applies the value to the node when it is new or changed. */
    static void set(Composer composer, Function2 block, Object value) {
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, block);
        }
    }
}

final class ComposeSteps {
    /** Keeps the node's key hash: remembers it and sets it on the node. */
    static void updateKeyHash(int hash, Composer composer, int value, Function2 block) {
        composer.updateRememberedValue(hash);
        composer.apply(value, block);
    }

    /** Applies the node's modifier, then opens the group of its content. */
    static void applyMaterializer(int changed, Function3 materializer, Composer composer, int key) {
        materializer.invoke(ComposerUtils.skippableUpdater(composer), composer, changed);
        composer.startReplaceableGroup(key);
    }

    /** Closes the groups of an inlined layout, in order: true closes a node, false a replaceable group. */
    static void endGroups(Composer composer, boolean... nodes) {
        for (boolean node : nodes) {
            if (node) composer.endNode(); else composer.endReplaceableGroup();
        }
    }
}
