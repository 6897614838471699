/*
 * Encodes and decodes a video record (QW1) through one shared descriptor of eight named elements.
 * b writes id and then each other element whose field is set, d reads elements in whatever order
 * the decoder reports them and records which arrived in a bit mask, and c supplies the per-element
 * serializers in the same index order.
 */
package unnamed;

public final class TmdbVideoSerializer implements Sd0 {
   public static final TmdbVideoSerializer INSTANCE;
   public static final Tb1 descriptor;

   static {
      TmdbVideoSerializer serializer = new TmdbVideoSerializer();
      INSTANCE = serializer;
      // The count 8 must equal the number of l calls below; each element's index is its
      // registration order, from id at 0 to type at 7, and b, c and d rely on those indexes.
      Tb1 serialDescriptor = new Tb1("app.moviebase.tmdb.model.TmdbVideo", serializer, 8);
      serialDescriptor.l("id", false);
      serialDescriptor.l("iso_639_1", true);
      serialDescriptor.l("iso_3166_1", true);
      serialDescriptor.l("key", true);
      serialDescriptor.l("site", true);
      serialDescriptor.l("name", true);
      serialDescriptor.l("size", true);
      serialDescriptor.l("type", true);
      descriptor = serialDescriptor;
   }

   public TmdbVideoSerializer() {
   }

   @Override
   public final Wx0[] a() {
      return FontResultCallback.c;
   }

   @Override
   public final void b(fJ1 encoder, Object value) {
      QW1 video = (QW1)value;
      Kr0.y(encoder, "encoder");
      Kr0.y(video, "value");
      Tb1 desc = descriptor;
      fJ1 output = encoder.a(desc);
      // id is written unconditionally; every later element is written when its field is non-null
      // or when output.A(desc) returns true.
      output.x(desc, 0, video.a);
      if (output.A(desc) || video.b != null) {
         output.r(desc, 1, sJ1.a, video.b);
      }

      if (output.A(desc) || video.c != null) {
         output.r(desc, 2, sJ1.a, video.c);
      }

      if (output.A(desc) || video.d != null) {
         output.r(desc, 3, sJ1.a, video.d);
      }

      // site and type, at indexes 4 and 7, take their serializers from QW1.i; size uses bq0.a and
      // the rest use sJ1.a.
      Wx0[] serializers = QW1.i;
      if (output.A(desc) || video.e != null) {
         output.r(desc, 4, serializers[4], video.e);
      }

      if (output.A(desc) || video.f != null) {
         output.r(desc, 5, sJ1.a, video.f);
      }

      if (output.A(desc) || video.g != null) {
         output.r(desc, 6, bq0.a, video.g);
      }

      if (output.A(desc) || video.h != null) {
         output.r(desc, 7, serializers[7], video.h);
      }

      // y(desc) closes the composite output and must follow the last element.
      output.y(desc);
   }

   @Override
   public final Wx0[] c() {
      Wx0[] serializers = QW1.i;
      sJ1 stringSerializer = sJ1.a;
      // Only id is passed without ChannelFactory.w; the array order must match the element
      // indexes.
      return new Wx0[]{stringSerializer, ChannelFactory.w(stringSerializer), ChannelFactory.w(stringSerializer), ChannelFactory.w(stringSerializer), ChannelFactory.w(serializers[4]), ChannelFactory.w(stringSerializer), ChannelFactory.w(bq0.a), ChannelFactory.w(serializers[7])};
   }

   @Override
   public final Object d(nO decoder) {
      Kr0.y(decoder, "decoder");
      Tb1 desc = descriptor;
      JB input = decoder.q(desc);
      Wx0[] serializers = QW1.i;
      String id = null;
      String iso6391 = null;
      String iso31661 = null;
      String key = null;
      SW1 site = null;
      String name = null;
      Integer size = null;
      UW1 type = null;
      // Element k sets bit 1 << k, so input holding only id and key gives mask 1 | 8 = 9, which
      // the QW1 constructor receives with the values.
      int mask = 0;
      boolean reading = true;

      while (reading) {
         int index = input.e(desc);
         // An index of -1 ends the loop; any index other than -1 to 7 throws j32 carrying that
         // index.
         switch (index) {
            case -1:
               reading = false;
               break;
            case 0:
               id = input.g(desc, 0);
               mask |= 1;
               break;
            case 1:
               iso6391 = (String)input.u(desc, 1, sJ1.a, iso6391);
               mask |= 2;
               break;
            case 2:
               iso31661 = (String)input.u(desc, 2, sJ1.a, iso31661);
               mask |= 4;
               break;
            case 3:
               key = (String)input.u(desc, 3, sJ1.a, key);
               mask |= 8;
               break;
            case 4:
               site = (SW1)input.u(desc, 4, serializers[4], site);
               mask |= 16;
               break;
            case 5:
               name = (String)input.u(desc, 5, sJ1.a, name);
               mask |= 32;
               break;
            case 6:
               size = (Integer)input.u(desc, 6, bq0.a, size);
               mask |= 64;
               break;
            case 7:
               type = (UW1)input.u(desc, 7, serializers[7], type);
               mask |= 128;
               break;
            default:
               throw new j32(index);
         }
      }

      // Decoding is closed with j(desc) before the record is built.
      input.j(desc);
      return new QW1(mask, id, iso6391, iso31661, key, site, name, size, type);
   }

   @Override
   public final Kx1 e() {
      return descriptor;
   }
}
