/*
 * kotlinx.serialization serializer for TmdbShowPageResult with four elements at fixed indices:
 * page 0, results 1, total_results 2 and total_pages 3. serialize writes them in that order.
 * deserialize reads them in whatever order the decoder reports and records which ones arrived in a
 * bit mask. childSerializers lists the element serializers in the same index order.
 */
package unnamed;

import java.util.List;

public final class TmdbShowPageResultSerializer implements GeneratedSerializer {
   /**
    * INSTANCE is initialized before the static block below runs, so the descriptor receives a
    * non-null serializer.
    */
   public static final TmdbShowPageResultSerializer INSTANCE = new TmdbShowPageResultSerializer();
   public static final PluginGeneratedSerialDescriptor descriptor;

   @Override
   public final KSerializer[] typeParametersSerializers() {
      return SerializerArrays.EMPTY;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      TmdbShowPageResult result = (TmdbShowPageResult) value;
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(result, "value");
      PluginGeneratedSerialDescriptor desc = descriptor;
      CompositeEncoder composite = encoder.beginStructure(desc);
      composite.encodeIntElement(desc, 0, result.page);
      // results is written unless it equals the empty list and the format does not ask for
      // defaults; with encodeDefaults false, an empty list is left out.
      boolean encodeDefault = composite.shouldEncodeElementDefault(desc);
      List results = result.results;
      if (encodeDefault || !Intrinsics.areEqual(results, EmptyList.INSTANCE)) {
         composite.encodeSerializableElement(desc, 1, TmdbShowPageResult.childSerializers[1], results);
      }

      composite.encodeIntElement(desc, 2, result.totalResults);
      composite.encodeIntElement(desc, 3, result.totalPages);
      composite.endStructure(desc);
   }

   @Override
   public final KSerializer[] childSerializers() {
      KSerializer resultsSerializer = TmdbShowPageResult.childSerializers[1];
      KSerializer intSerializer = IntSerializer.INSTANCE;
      return new KSerializer[]{intSerializer, resultsSerializer, intSerializer, intSerializer};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      PluginGeneratedSerialDescriptor desc = descriptor;
      CompositeDecoder composite = decoder.beginStructure(desc);
      KSerializer[] serializers = TmdbShowPageResult.childSerializers;
      boolean reading = true;
      int seenMask = 0;
      int page = 0;
      int totalResults = 0;
      int totalPages = 0;
      List results = null;

      // decodeElementIndex returns -1 once no elements remain, which ends the loop.
      while(reading) {
         int index = composite.decodeElementIndex(desc);
         if (index != -1) {
            if (index == 0) {
               page = composite.decodeIntElement(desc, 0);
               // Each element sets its own bit (1, 2, 4 and 8), so a payload with only page and
               // total_pages yields 9.
               seenMask |= 1;
            } else if (index == 1) {
               // The previously decoded list is passed as the old value, which matters when the
               // results key appears more than once.
               results = (List)composite.decodeSerializableElement(desc, 1, serializers[1], results);
               seenMask |= 2;
            } else if (index == 2) {
               totalResults = composite.decodeIntElement(desc, 2);
               seenMask |= 4;
            } else {
               if (index != 3) {
                  throw new UnknownFieldException(index);
               }

               totalPages = composite.decodeIntElement(desc, 3);
               seenMask |= 8;
            }
         } else {
            reading = false;
         }
      }

      composite.endStructure(desc);
      // Elements that never arrived are passed as 0 or null, along with the mask.
      return new TmdbShowPageResult(seenMask, page, results, totalResults, totalPages);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   static {
      PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("app.moviebase.tmdb.model.TmdbShowPageResult", INSTANCE, 4);
      // The boolean marks whether an element is optional: only results is optional, and the other
      // three are required.
      pluginDescriptor.addElement("page", false);
      pluginDescriptor.addElement("results", true);
      pluginDescriptor.addElement("total_results", false);
      pluginDescriptor.addElement("total_pages", false);
      descriptor = pluginDescriptor;
   }
}
