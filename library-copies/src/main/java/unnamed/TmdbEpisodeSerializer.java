/*
 * Converts TmdbEpisode values to and from a structured encoding, with element positions fixed by
 * one descriptor built in the static block. Encoding b emits elements in ascending index order and
 * checks each nullable field against null before writing it. Decoding d takes elements in whatever
 * order the input supplies and stores them in locals. It tracks which ones arrived in an int bit
 * set and passes both to the twelve-argument TmdbEpisode constructor. air_date, crew and
 * guest_stars borrow their serializers from TmdbEpisode.l, so that array and c must stay aligned
 * with the descriptor by index.
 */
package unnamed;

import java.util.List;

/**
 * Serializer for TmdbEpisode with 11 elements. The encoder, the decoder and the serializer array
 * all use the descriptor order as the element index.
 */
public final class TmdbEpisodeSerializer implements GeneratedSerializer {
    /**
     * Created and stored before the descriptor is built, and that same object is handed to the
     * descriptor constructor.
     */
    public static final TmdbEpisodeSerializer INSTANCE;
    /**
     * Shared by b, d and e. Moving a name in the static block shifts its index for all three
     * methods and for c.
     */
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        TmdbEpisodeSerializer tmdbEpisodeSerializer = new TmdbEpisodeSerializer();
        INSTANCE = tmdbEpisodeSerializer;
        // The element count 11 must match the names added below and the length of the array
        // returned by c.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("app.moviebase.tmdb.model.TmdbEpisode", tmdbEpisodeSerializer, 11);
        // The order fixes the indices: id is 0 and guest_stars is 10. Only id, episode_number and
        // season_number are flagged false, and only these three are always written.
        pluginGeneratedSerialDescriptor.l("id", false);
        pluginGeneratedSerialDescriptor.l("overview", true);
        pluginGeneratedSerialDescriptor.l("episode_number", false);
        pluginGeneratedSerialDescriptor.l("season_number", false);
        pluginGeneratedSerialDescriptor.l("air_date", true);
        pluginGeneratedSerialDescriptor.l("name", true);
        pluginGeneratedSerialDescriptor.l("vote_average", true);
        pluginGeneratedSerialDescriptor.l("vote_count", true);
        pluginGeneratedSerialDescriptor.l("still_path", true);
        pluginGeneratedSerialDescriptor.l("crew", true);
        pluginGeneratedSerialDescriptor.l("guest_stars", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    /**
     * Returns the shared empty constant; the per-element serializers are supplied by c instead.
     */
    @Override
    public final KSerializer[] a() {
        return SerializerDefaults.EMPTY_SERIALIZERS;
    }

    /**
     * Example: for an episode with only id, episode_number and season_number set, and an encoder
     * that does not request defaults, only indices 0, 2 and 3 are written.
     */
    @Override
    public final void b(StructureEncoder encoder, Object obj) {
        TmdbEpisode value = (TmdbEpisode) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        StructureEncoder composite = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        // id, episode_number and season_number are primitive ints with no null or default check,
        // so a value of 0 is still written.
        composite.encodeIntElement(pluginGeneratedSerialDescriptor, 0, value.a);
        // Optional elements are skipped while null, unless the encoder asks for defaults.
        if (composite.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor) || value.b != null) {
            composite.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, StringSerializer.a, value.b);
        }
        composite.encodeIntElement(pluginGeneratedSerialDescriptor, 2, value.c);
        composite.encodeIntElement(pluginGeneratedSerialDescriptor, 3, value.d);
        if (composite.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor) || value.e != null) {
            // The serializers for air_date, crew and guest_stars come from TmdbEpisode.l at the
            // matching index.
            composite.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 4, TmdbEpisode.l[4], value.e);
        }
        if (composite.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor) || value.f != null) {
            composite.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 5, StringSerializer.a, value.f);
        }
        if (composite.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor) || value.g != null) {
            composite.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 6, FloatSerializer.a, value.g);
        }
        if (composite.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor) || value.h != null) {
            // vote_count goes through IntSerializer as a nullable element instead of
            // encodeIntElement, because this field is a boxed Integer that is compared with null.
            composite.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 7, IntSerializer.a, value.h);
        }
        if (composite.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor) || value.i != null) {
            composite.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 8, StringSerializer.a, value.i);
        }
        if (composite.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor) || value.j != null) {
            composite.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 9, TmdbEpisode.l[9], value.j);
        }
        if (composite.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor) || value.k != null) {
            composite.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 10, TmdbEpisode.l[10], value.k);
        }
        composite.endStructure(pluginGeneratedSerialDescriptor);
    }

    /**
     * Returns 11 serializers by index. Every optional slot (1 and 4 through 10) is wrapped by
     * ChannelFactory.nullable, while 0, 2 and 3 share the one IntSerializer. Separate nullable
     * string wrappers are built for indices 1, 5 and 8.
     */
    @Override
    public final KSerializer[] c() {
        KSerializer[] kSerializerArr = TmdbEpisode.l;
        IntSerializer intSerializer = IntSerializer.a;
        KSerializer nullable = ChannelFactory.nullable(StringSerializer.a);
        KSerializer nullable2 = ChannelFactory.nullable(kSerializerArr[4]);
        KSerializer nullable3 = ChannelFactory.nullable(StringSerializer.a);
        KSerializer nullable4 = ChannelFactory.nullable(FloatSerializer.a);
        KSerializer nullable5 = ChannelFactory.nullable(intSerializer);
        KSerializer nullable6 = ChannelFactory.nullable(StringSerializer.a);
        KSerializer nullable7 = ChannelFactory.nullable(kSerializerArr[9]);
        return new KSerializer[]{intSerializer, nullable, intSerializer, intSerializer, nullable2, nullable3, nullable4, nullable5, nullable6, nullable7, ChannelFactory.nullable(kSerializerArr[10])};
    }

    /**
     * If an index appears twice, its mask bit is only set again, so the mask shows which elements
     * appeared at least once and not how often.
     */
    @Override
    public final Object d(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder composite = decoder.q(pluginGeneratedSerialDescriptor);
        KSerializer[] kSerializerArr = TmdbEpisode.l;
        // Elements absent from the input stay null, or 0 for the three ints.
        String stillPath = null;
        List guestStars = null;
        List crew = null;
        String overview = null;
        AirDate airDate = null;
        String name = null;
        Float voteAverage = null;
        Integer voteCount = null;
        // bit set of the elements that were read
        int mask = 0;
        // The required ints have no null state, so an input missing id decodes to 0 and only the
        // clear mask bit shows that it was absent.
        int id = 0;
        int episodeNumber = 0;
        int seasonNumber = 0;
        boolean reading = true;
        // Reads elements in input order until -1 is returned. An index outside 0 to 10 throws
        // UnknownFieldException.
        while (reading) {
            int index = composite.e(pluginGeneratedSerialDescriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    id = composite.o(pluginGeneratedSerialDescriptor, 0);
                    // Bit values double with the index: id gives 1, overview gives 2, and so on up
                    // to guest_stars at 1024. All eleven present give 2047, and required plus name
                    // and vote_average give 13 + 32 + 64 = 109.
                    mask |= 1;
                    break;
                case 1:
                    overview = (String) composite.u(pluginGeneratedSerialDescriptor, 1, StringSerializer.a, overview);
                    mask |= 2;
                    break;
                case 2:
                    episodeNumber = composite.o(pluginGeneratedSerialDescriptor, 2);
                    mask |= 4;
                    break;
                case 3:
                    seasonNumber = composite.o(pluginGeneratedSerialDescriptor, 3);
                    mask |= 8;
                    break;
                case 4:
                    // air_date, crew and guest_stars take their serializers from TmdbEpisode.l at
                    // the same index used in b and c, so a change in that array affects all three
                    // methods.
                    airDate = (AirDate) composite.u(pluginGeneratedSerialDescriptor, 4, kSerializerArr[4], airDate);
                    mask |= 16;
                    break;
                case 5:
                    name = (String) composite.u(pluginGeneratedSerialDescriptor, 5, StringSerializer.a, name);
                    mask |= 32;
                    break;
                case 6:
                    voteAverage = (Float) composite.u(pluginGeneratedSerialDescriptor, 6, FloatSerializer.a, voteAverage);
                    mask |= 64;
                    break;
                case 7:
                    voteCount = (Integer) composite.u(pluginGeneratedSerialDescriptor, 7, IntSerializer.a, voteCount);
                    mask |= 128;
                    break;
                case 8:
                    stillPath = (String) composite.u(pluginGeneratedSerialDescriptor, 8, StringSerializer.a, stillPath);
                    mask |= 256;
                    break;
                case 9:
                    crew = (List) composite.u(pluginGeneratedSerialDescriptor, 9, kSerializerArr[9], crew);
                    mask |= 512;
                    break;
                case 10:
                    guestStars = (List) composite.u(pluginGeneratedSerialDescriptor, 10, kSerializerArr[10], guestStars);
                    mask |= 1024;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        composite.j(pluginGeneratedSerialDescriptor);
        // With only the required elements read, the mask is 1 + 4 + 8 = 13. Each optional element
        // present adds its bit, for example air_date adds 16.
        return new TmdbEpisode(mask, id, overview, episodeNumber, seasonNumber, airDate, name, voteAverage, voteCount, stillPath, crew, guestStars);
    }

    /**
     * Exposes the static descriptor, the same object that b and d pass to every element call.
     */
    @Override
    public final SerialDescriptor e() {
        return descriptor;
    }
}
