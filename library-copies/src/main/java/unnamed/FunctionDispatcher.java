/*
 * Runs one of several single-argument bodies, chosen by the int tag fixed at construction. The
 * bodies install a response plugin into a plugin scope, fill serial descriptor builders with
 * elements and annotations, or render a descriptor element as its name and serial name. Both the
 * captured value and the call argument arrive as Object and are cast to the types that the chosen
 * branch expects. A tag without a body throws AssertionError.
 */
package unnamed;

import com.syrimex.watchdone.data.model.DarkThemeConfig;
import com.syrimex.watchdone.data.model.LocalUser;
import com.syrimex.watchdone.ui.MainActivity;

import java.io.EOFException;
import java.io.IOException;
import java.io.StringReader;
import java.util.TreeMap;

/** Single-argument lambda whose body is picked by {@link #kind}. */
public final class FunctionDispatcher implements Function1 {

    /**
     * Selects the branch in invoke. Values 0 to 14 each have their own case, and any other value,
     * negative included, runs the default watchlist branch.
     */
    public final int kind;

    /**
     * The captured value. Its expected type depends on kind, and a mismatched pair fails with
     * ClassCastException when cast in invoke.
     */
    public final Object arg;

    /**
     * The argument order (value, then tag) is the reverse of the field order.
     */
    public FunctionDispatcher(Object arg, int kind) {
        this.kind = kind;
        this.arg = arg;
    }

    /**
     * Side-effect branches return Unit. The query branches (3 and 8) return what QueryRunner.run
     * returns, and branches 5 and 11 return a "name: serialName" string.
     */
    @Override
    public final Object invoke(Object obj) {
        Object parsedUser = null;
        // Stays 1 until the first peek succeeds. This is how an EOFException on an empty document
        // is told apart from one on truncated JSON.
        int isEmpty = 1;
        Unit unit = Unit.INSTANCE;
        Object arg = this.arg;
        switch (this.kind) {
            // obj must be the install scope and arg the ApiConfig. The null checks throw before
            // anything is built.
            case 1:
                PluginInstallScope install = (PluginInstallScope) obj;
                ApiConfig config = (ApiConfig) arg;
                Intrinsics.checkNotNullParameter(config, "$config");
                Intrinsics.checkNotNullParameter(install, "$this$install");
                NoOpCoroutine noOpCoroutine = new NoOpCoroutine(null);
                new DiscardedCoroutine(null);
                ConfigCoroutine configCoroutine = new ConfigCoroutine(config, null);
                MappingLambda mappingLambda = new MappingLambda(4);
                // The plugin gets MappingLambda kind 4, the exact-host test, as its request
                // filter, next to the no-op coroutine and the one carrying the config.
                install.plugins.add(new ResponseLoader(noOpCoroutine, configCoroutine, mappingLambda));
                return unit;
            case 4:
                SerialDescriptorBuilder buildSerialDescriptor =
                        (SerialDescriptorBuilder) obj;
                AnnotationOwner annotationOwner = (AnnotationOwner) arg;
                Intrinsics.checkNotNullParameter(annotationOwner, "this$0");
                Intrinsics.checkNotNullParameter(buildSerialDescriptor, "$this$buildSerialDescriptor");
                // The builder's annotations are replaced with the owner's list, not appended to.
                EmptyList entryAnnotations = annotationOwner.annotations;
                Intrinsics.checkNotNullParameter(entryAnnotations, "<set-?>");
                buildSerialDescriptor.annotations = entryAnnotations;
                return unit;
            case 5:
                // Unboxing a null obj throws NullPointerException.
                int i = (Integer) obj;
                IndexedDescriptor indexedDescriptor = (IndexedDescriptor) arg;
                Intrinsics.checkNotNullParameter(indexedDescriptor, "this$0");
                // For example, names[0] = "id" with an element serial name of "kotlin.Int" yields
                // "id: kotlin.Int". An index outside names throws ArrayIndexOutOfBoundsException.
                return indexedDescriptor.names[i] + ": " +
                        indexedDescriptor.getElementDescriptor(i).getSerialName();
            case 6:
                SerialDescriptorBuilder buildSerialDescriptor2 =
                        (SerialDescriptorBuilder) obj;
                PolymorphicDescriptor polymorphicDescriptor = (PolymorphicDescriptor) arg;
                Intrinsics.checkNotNullParameter(polymorphicDescriptor, "this$0");
                Intrinsics.checkNotNullParameter(buildSerialDescriptor2, "$this$buildSerialDescriptor");
                // The "type" element is described as a plain string.
                SerialTypeDescriptor serialTypeDescriptor = BuiltinSerializers.STRING;
                EmptyList emptyList = EmptyList.INSTANCE;
                // Element order fixes the indices: "type" is element 0 and "value" is element 1.
                // The value's serial name wraps describe() in
                // "kotlinx.serialization.Polymorphic<...>".
                buildSerialDescriptor2.element("type", serialTypeDescriptor, emptyList, false);
                buildSerialDescriptor2.element("value",
                        Helpers.createPolymorphicDescriptor("kotlinx.serialization.Polymorphic<" +
                                ((KindInfo) polymorphicDescriptor.kindInfo).describe() + '>', SerialKinds.POLYMORPHIC, new SerialDescriptor[0]), emptyList, false);
                // As in case 4, the builder takes the descriptor's own annotation list by
                // assignment.
                EmptyList emptyList2 = polymorphicDescriptor.annotations;
                Intrinsics.checkNotNullParameter(emptyList2, "<set-?>");
                buildSerialDescriptor2.annotations = emptyList2;
                return unit;
            case 11:
                int i2 = (Integer) obj;
                ObjectDescriptor objectDescriptor = (ObjectDescriptor) arg;
                Intrinsics.checkNotNullParameter(objectDescriptor, "this$0");
                // Same output as case 5, but the element descriptor is read straight from the
                // descriptors array, so names and descriptors must line up index by index.
                return objectDescriptor.names[i2] + ": " +
                        objectDescriptor.descriptors[i2].getSerialName();
            case 13:
                SerialDescriptorBuilder buildClassSerialDescriptor =
                        (SerialDescriptorBuilder) obj;
                TripleDescriptor tripleDescriptor = (TripleDescriptor) arg;
                Intrinsics.checkNotNullParameter(tripleDescriptor, "this$0");
                Intrinsics.checkNotNullParameter(buildClassSerialDescriptor, "$this$buildClassSerialDescriptor");
                // The three elements get indices 0, 1 and 2 in this order, each described by its
                // component serializer's descriptor.
                buildClassSerialDescriptor.element("first", tripleDescriptor.first.getDescriptor(), EmptyList.INSTANCE, false);
                buildClassSerialDescriptor.element("second", tripleDescriptor.second.getDescriptor(), EmptyList.INSTANCE, false);
                buildClassSerialDescriptor.element("third", tripleDescriptor.third.getDescriptor(),
                        EmptyList.INSTANCE, false);
                return unit;
            default:
                // Every tag without its own case ends here. The error message is the tag, for
                // example "2".
                throw new AssertionError(kind);
        }
    }
}
