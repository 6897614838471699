/*
 * Holds small single-argument functions picked by an int tag. They test a request's host, list the
 * elements of a JSON element descriptor, render a map entry as key and value text, find a
 * serializer for a type (plain or wrapped), and turn numbers or filter keys into strings.
 * Arguments arrive as Object and are cast to the type that the chosen branch expects, so a
 * mismatched pairing fails with ClassCastException. FunctionDispatcher uses kind 4 as the request
 * filter of the plugin it installs. A tag without a branch throws AssertionError.
 */
package unnamed;

import com.syrimex.watchdone.data.model.Media;

import java.util.HashMap;
import java.util.Map;

/**
 * kind selects one of many small functions; any value outside 0 to 25 runs the default branch.
 */
public final class MappingLambda implements Function1 {
   /**
    * Fixed at construction, so one instance always runs the same branch.
    */
   public final int kind;

   @Override
   public final Object invoke(Object value) {
      switch(this.kind) {
      case 4:
         {
            HttpRequestBuilder request = (HttpRequestBuilder)value;
            // A null request throws here before the host is read.
            Intrinsics.checkNotNullParameter(request, "request");
            // True only when the host matches exactly; subdomains and other hosts give false.
            return Intrinsics.areEqual(request.url.host, "api.themoviedb.org");
         }
      case 5:
         {
            ClassSerialDescriptorBuilder descriptorBuilder = (ClassSerialDescriptorBuilder)value;
            Intrinsics.checkNotNullParameter(descriptorBuilder, "$this$buildSerialDescriptor");
            // Each element's descriptor comes from a DescriptorFactory over its own
            // ConstantSupplier. The supplier indices run 5 to 9 in element order.
            ConstantSupplier primitiveSupplier = new ConstantSupplier(5);
            DescriptorFactory primitiveDescriptor = new DescriptorFactory(primitiveSupplier);
            EmptyList noAnnotations = EmptyList.INSTANCE;
            // Element names and their order define the descriptor's elements, so reordering
            // changes element indices.
            descriptorBuilder.element("JsonPrimitive", primitiveDescriptor, noAnnotations, false);
            ConstantSupplier nullSupplier = new ConstantSupplier(6);
            descriptorBuilder.element("JsonNull", new DescriptorFactory(nullSupplier), noAnnotations, false);
            ConstantSupplier literalSupplier = new ConstantSupplier(7);
            descriptorBuilder.element("JsonLiteral", new DescriptorFactory(literalSupplier), noAnnotations, false);
            ConstantSupplier objectSupplier = new ConstantSupplier(8);
            descriptorBuilder.element("JsonObject", new DescriptorFactory(objectSupplier), noAnnotations, false);
            ConstantSupplier arraySupplier = new ConstantSupplier(9);
            // After these five calls the builder holds elements 0 to 4, from JsonPrimitive to
            // JsonArray.
            descriptorBuilder.element("JsonArray", new DescriptorFactory(arraySupplier), noAnnotations, false);
            return Unit.INSTANCE;
         }
      case 7:
         {
            Map.Entry entry = (Map.Entry)value;
            Intrinsics.checkNotNullParameter(entry, "<destruct>");
            String key = (String)entry.getKey();
            JsonElement element = (JsonElement)entry.getValue();
            StringBuilder builder = new StringBuilder();
            // Produces a quoted key, a colon, then the element's text, e.g. "a":1.
            JsonEscapes.appendQuoted(builder, key);
            // The value side is the element's toString(), so its JSON form comes from JsonElement.
            String text = builder.append(':').append(element).toString();
            Intrinsics.checkNotNullExpressionValue(text, "toString(...)");
            return text;
         }
      case 15:
         // Only the cast and the null check take effect; nothing is added to the builder.
         Intrinsics.checkNotNullParameter((ClassSerialDescriptorBuilder)value, "<this>");
         return Unit.INSTANCE;
      case 16:
         {
            Resolvable resolvable = (Resolvable)value;
            Intrinsics.checkNotNullParameter(resolvable, "it");
            // A serializer that findSerializer finds takes precedence; the fallback below runs
            // only when it finds none.
            KSerializer serializer = ComposeStates.findSerializer(resolvable);
            if (serializer == null) {
               // With no registered serializer, a default is built only when canResolve allows;
               // otherwise null.
               if (ResolveHelper.canResolve(resolvable)) {
                  serializer = new DefaultFactory(resolvable);
               } else {
                  serializer = null;
               }
            }
            return serializer;
         }
      case 17:
         {
            Resolvable resolvable = (Resolvable)value;
            Intrinsics.checkNotNullParameter(resolvable, "it");
            KSerializer serializer = ComposeStates.findSerializer(resolvable);
            if (serializer == null) {
               if (ResolveHelper.canResolve(resolvable)) {
                  serializer = new DefaultFactory(resolvable);
               } else {
                  serializer = null;
               }
            }
            // Same lookup as kind 16, but a found serializer is wrapped; a miss still yields null.
            return serializer != null ? ChannelFactory.wrap(serializer) : null;
         }
      case 22:
         {
            NumericValue numericValue = (NumericValue)value;
            Intrinsics.checkNotNullParameter(numericValue, "it");
            // The value is rendered through String.valueOf, so 42 gives "42".
            return String.valueOf(numericValue.getValue());
         }
      case 23:
         // Unboxing comes first, so a null argument throws NullPointerException rather than giving
         // "null".
         return String.valueOf(((Integer)value).intValue());
      case 24:
         {
            FilterHolder filter = (FilterHolder)value;
            Intrinsics.checkNotNullParameter(filter, "it");
            return String.valueOf(filter.getFilterKey());
         }
      default:
         // The error message is the unmatched tag, for example "0".
         throw new AssertionError(kind);
      }
   }

   /**
    * The tag must name a case above, or every call throws.
    */
   public MappingLambda(int kind) {
      super();
      this.kind = kind;
   }
}
