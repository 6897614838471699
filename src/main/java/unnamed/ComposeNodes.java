package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// The layout-node steps of an inlined Box (SearchContentLambda), under the names the file gives them;
// the shared layout plumbing (pB, D42, ComposeGroups) does the work.

final class NodeUpdaters {
    static final Function0 CONSTRUCTOR = pB.b;
    static final Function2 SET_MEASURE_POLICY = pB.e;
    static final Function2 SET_LOCALS = pB.d;
    static final Function2 SET_KEY_HASH = pB.f;
}

final class NodeSetter {
    /** Updater.set: applies the value to the node when it is new or changed. */
    static void set(Composer composer, Function2 block, Object value) {
        D42.c(composer, block, value);
    }
}

final class ComposeSteps {
    /** Keeps the node's key hash: remembers it and sets it on the node. */
    static void updateKeyHash(int hash, Composer composer, int value, Function2 block) {
        ComposeGroups.updateKeyHash(hash, composer, value, block);
    }

    /** Applies the node's modifier, then opens the group of its content. */
    static void applyMaterializer(int changed, Function3 materializer, Composer composer, int key) {
        materializer.invoke(ComposerUtils.skippableUpdater(composer), composer, changed);
        composer.startReplaceableGroup(key);
    }

    /** Closes the groups of an inlined layout, in order: true closes a node, false a replaceable group. */
    static void endGroups(Composer composer, boolean a, boolean b, boolean c, boolean d) {
        ComposeGroups.endGroups(composer, a, b, c, d);
    }
}
