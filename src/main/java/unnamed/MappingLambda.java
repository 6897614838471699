package unnamed;

import com.syrimex.watchdone.data.model.Media;

import java.util.HashMap;
import java.util.Map;

/**
 * kind selects one of many small functions; any value outside 0 to 25 runs the default branch.
 */
public final class MappingLambda implements Function1 {
   public final int kind;

   @Override
   public final Object invoke(Object value) {
      switch(this.kind) {
      case 0:
         {
            ValueHolder holder = (ValueHolder)value;
            Intrinsics.checkNotNullParameter(holder, "it");
            return holder.getValue();
         }
      case 1:
         {
            // Kinds 1, 2 and 18 return a ValidationResult; 18 accepts any string.
            String username = (String)value;
            Intrinsics.checkNotNullParameter(username, "it");
            ValidationResult validation;
            // Length is checked before spaces, so a 16-character name with a space reports length;
            // 15 characters pass.
            if (username.length() > 15) {
               validation = new ErrorState("Username is too long.");
            } else if (StringsKt.contains(username, " ", false)) {
               validation = new ErrorState("Username cannot contain space.");
            } else {
               Boolean valid = Boolean.TRUE;
               validation = new SuccessState(valid);
            }
            return validation;
         }
      case 2:
         {
            String name = (String)value;
            Intrinsics.checkNotNullParameter(name, "it");
            ValidationResult validation;
            // Up to 30 characters pass, and spaces are allowed here.
            if (name.length() > 30) {
               validation = new ErrorState("Name is too long.");
            } else {
               Boolean valid = Boolean.TRUE;
               validation = new SuccessState(valid);
            }
            return validation;
         }
      case 3:
         Intrinsics.checkNotNullParameter((String)value, "it");
         return Unit.INSTANCE;
      case 4:
         {
            HttpRequestBuilder request = (HttpRequestBuilder)value;
            Intrinsics.checkNotNullParameter(request, "request");
            // True only when the host matches exactly; subdomains and other hosts give false.
            return Intrinsics.areEqual(request.url.host, "api.themoviedb.org");
         }
      case 5:
         {
            ClassSerialDescriptorBuilder descriptorBuilder = (ClassSerialDescriptorBuilder)value;
            Intrinsics.checkNotNullParameter(descriptorBuilder, "$this$buildSerialDescriptor");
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
            descriptorBuilder.element("JsonArray", new DescriptorFactory(arraySupplier), noAnnotations, false);
            return Unit.INSTANCE;
         }
      case 6:
         {
            JsonBuilder jsonBuilder = (JsonBuilder)value;
            Intrinsics.checkNotNullParameter(jsonBuilder, "$this$Json");
            // Unknown keys are ignored, and coerceInputValues lets nulls for non-null properties
            // and unknown enum values fall back to defaults.
            jsonBuilder.isLenient = false;
            jsonBuilder.ignoreUnknownKeys = true;
            jsonBuilder.coerceInputValues = true;
            jsonBuilder.explicitNulls = true;
            jsonBuilder.prettyPrint = false;
            SerializersModuleBuilder moduleBuilder = new SerializersModuleBuilder();
            KClass mediaBase = Reflection.getOrCreateKotlinClass(MediaBase.class);
            KClass mediaMovie = Reflection.getOrCreateKotlinClass(MediaMovie.class);
            MediaMovie.Companion movieCompanion = MediaMovie.Companion;
            // MediaBase and MediaDefaults both resolve movie and TV subclasses; only MediaDefaults
            // also accepts TmdbPerson.
            moduleBuilder.polymorphic(mediaBase, mediaMovie, movieCompanion.serializer());
            KClass mediaBaseForTv = Reflection.getOrCreateKotlinClass(MediaBase.class);
            KClass mediaTvShow = Reflection.getOrCreateKotlinClass(MediaTvShow.class);
            MediaTvShow.Companion tvShowCompanion = MediaTvShow.Companion;
            moduleBuilder.polymorphic(mediaBaseForTv, mediaTvShow, tvShowCompanion.serializer());
            moduleBuilder.polymorphic(Reflection.getOrCreateKotlinClass(MediaDefaults.class), Reflection.getOrCreateKotlinClass(MediaMovie.class), movieCompanion.serializer());
            moduleBuilder.polymorphic(Reflection.getOrCreateKotlinClass(MediaDefaults.class), Reflection.getOrCreateKotlinClass(MediaTvShow.class), tvShowCompanion.serializer());
            moduleBuilder.polymorphic(Reflection.getOrCreateKotlinClass(MediaDefaults.class), Reflection.getOrCreateKotlinClass(TmdbPerson.class), TmdbPerson.Companion.serializer());
            moduleBuilder.polymorphic(Reflection.getOrCreateKotlinClass(TmdbBase.class), Reflection.getOrCreateKotlinClass(TmdbMovie.class), TmdbMovie.Companion.serializer());
            moduleBuilder.polymorphic(Reflection.getOrCreateKotlinClass(TmdbBase.class), Reflection.getOrCreateKotlinClass(TmdbTv.class), TmdbTv.Companion.serializer());
            jsonBuilder.module = new DataCollectionHelper((HashMap)moduleBuilder.polyBaseClasses, (HashMap)moduleBuilder.polyBaseSerializers, (HashMap)moduleBuilder.contextClasses, (HashMap)moduleBuilder.polyBaseDefaults, (HashMap)moduleBuilder.polyBaseDefaultSerializers, false);
            // The subtype is chosen by the media_type key in each object.
            jsonBuilder.classDiscriminator = "media_type";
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
            String text = builder.append(':').append(element).toString();
            Intrinsics.checkNotNullExpressionValue(text, "toString(...)");
            return text;
         }
      case 8:
         {
            Intrinsics.checkNotNullParameter((KeyContent)value, "$this$item");
            // Every item gets the span for KeyType.DEFAULT.
            long span = ItemKeys.spanOf(KeyType.DEFAULT);
            return new GridItemSpan(span);
         }
      case 9:
         {
            ((Integer)value).getClass();
            return Unit.INSTANCE;
         }
      case 10:
         Intrinsics.checkNotNullParameter((String)value, "<unused var>");
         return Unit.INSTANCE;
      case 11:
         {
            MediaListItem item = (MediaListItem)value;
            Intrinsics.checkNotNullParameter(item, "item");
            // Keys items by the id of their media.
            return item.getMedia().getId();
         }
      case 12:
         {
            ((Boolean)value).getClass();
            return Unit.INSTANCE;
         }
      case 13:
         {
            Media media = (Media)value;
            Intrinsics.checkNotNullParameter(media, "it");
            return media.getId();
         }
      case 14:
         {
            Media media = (Media)value;
            Intrinsics.checkNotNullParameter(media, "it");
            return media.getId();
         }
      case 15:
         Intrinsics.checkNotNullParameter((ClassSerialDescriptorBuilder)value, "<this>");
         return Unit.INSTANCE;
      case 16:
         {
            Resolvable resolvable = (Resolvable)value;
            Intrinsics.checkNotNullParameter(resolvable, "it");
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
            KSerializer missing = null;
            if (serializer == null) {
               if (ResolveHelper.canResolve(resolvable)) {
                  serializer = new DefaultFactory(resolvable);
               } else {
                  serializer = null;
               }
            }
            // Same lookup as kind 16, but a found serializer is wrapped; a miss still yields null.
            return serializer != null ? ChannelFactory.wrap(serializer) : missing;
         }
      case 18:
         {
            Intrinsics.checkNotNullParameter((String)value, "it");
            Boolean valid = Boolean.TRUE;
            return new SuccessState(valid);
         }
      case 19:
         Intrinsics.checkNotNullParameter((String)value, "it");
         return Unit.INSTANCE;
      case 20:
         // Plain decimal form, e.g. 42 becomes "42".
         return String.valueOf(((Integer)value).intValue());
      case 21:
         {
            StringValue stringValue = (StringValue)value;
            Intrinsics.checkNotNullParameter(stringValue, "it");
            return stringValue.getValue();
         }
      case 22:
         {
            NumericValue numericValue = (NumericValue)value;
            Intrinsics.checkNotNullParameter(numericValue, "it");
            return String.valueOf(numericValue.getValue());
         }
      case 23:
         return String.valueOf(((Integer)value).intValue());
      case 24:
         {
            FilterHolder filter = (FilterHolder)value;
            Intrinsics.checkNotNullParameter(filter, "it");
            return String.valueOf(filter.getFilterKey());
         }
      case 25:
         {
            PluginConfig config = (PluginConfig)value;
            Intrinsics.checkNotNullParameter(config, "$this$install");
            RequestInterceptor interceptor = new RequestInterceptor(1);
            // Installs the interceptor with priority 5.
            config.priority = 5;
            config.handler = interceptor;
            return Unit.INSTANCE;
         }
      default:
         {
            // Default branch: tmdbId when present, else the numeric id boxed as Long.
            Media media = (Media)value;
            Intrinsics.checkNotNullParameter(media, "item");
            Number tmdbId = media.getTmdbId();
            return tmdbId == null ? Long.valueOf(media.getId()) : tmdbId;
         }
      }
   }

   public MappingLambda(int kind) {
      super();
      this.kind = kind;
   }
}
