/*
 * Converts a TmdbAggregateCrew value to and from a structured encoding, addressing each field by
 * its position in one shared descriptor built once in the static block. The encoder b walks the
 * fields from first to last and leaves out optional ones that still hold their default. The
 * decoder d accepts fields in any order, keeps them in locals, records which arrived in an int bit
 * set and hands everything to the model's constructor. The gender, department and jobs fields use
 * serializers from the shared array TmdbAggregateCrew.l, and the rest use the built-in boolean,
 * int, string and float serializers, so b, c and d must agree index by index.
 */
package unnamed;

import java.util.List;

/**
 * Serializer for TmdbAggregateCrew with 11 elements. The indices used in encoding, decoding and
 * the serializer array all follow the descriptor order.
 */
public final class TmdbAggregateCrewSerializer implements GeneratedSerializer {
    /**
     * Single shared instance: the static block assigns it before building the descriptor, and the
     * same object is passed to the descriptor constructor.
     */
    public static final TmdbAggregateCrewSerializer INSTANCE;
    /**
     * The one descriptor that b, d and e all use, so renaming or reordering an element in the
     * static block changes its index in all three and in c.
     */
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        TmdbAggregateCrewSerializer tmdbAggregateCrewSerializer = new TmdbAggregateCrewSerializer();
        INSTANCE = tmdbAggregateCrewSerializer;
        // The element count 11 must match the number of names added below and the length of the
        // array returned by c.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("app.moviebase.tmdb.model.TmdbAggregateCrew", tmdbAggregateCrewSerializer, 11);
        // The order fixes the indices: adult is 0 and total_episode_count is 10. The entries
        // flagged false are gender, id, name, jobs and total_episode_count, and these are the ones
        // the encoder always writes.
        pluginGeneratedSerialDescriptor.l("adult", true);
        pluginGeneratedSerialDescriptor.l("gender", false);
        pluginGeneratedSerialDescriptor.l("id", false);
        pluginGeneratedSerialDescriptor.l("known_for_department", true);
        pluginGeneratedSerialDescriptor.l("name", false);
        pluginGeneratedSerialDescriptor.l("original_name", true);
        pluginGeneratedSerialDescriptor.l("popularity", true);
        pluginGeneratedSerialDescriptor.l("profile_path", true);
        pluginGeneratedSerialDescriptor.l("jobs", false);
        pluginGeneratedSerialDescriptor.l("department", true);
        pluginGeneratedSerialDescriptor.l("total_episode_count", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    /**
     * Returns the shared empty constant and not per-element serializers; those are listed by c.
     */
    @Override
    public final KSerializer[] a() {
        return SerializerDefaults.EMPTY_SERIALIZERS;
    }

    /**
     * Writes elements in ascending index order between beginStructure and endStructure. Example:
     * with adult false, every nullable field null and an encoder that does not ask for defaults,
     * only indices 1, 2, 4, 8 and 10 are written.
     */
    @Override
    public final void b(StructureEncoder encoder, Object obj) {
        TmdbAggregateCrew value = (TmdbAggregateCrew) obj;
        // Both checks run before beginStructure, so a null encoder or value fails before any
        // output is started.
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        StructureEncoder composite = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        TmdbAggregateCrewCompanion companion = TmdbAggregateCrew.Companion;
        // Optional elements are written only when they differ from their default (false or null),
        // or when the encoder asks for defaults.
        if (composite.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor) || value.a) {
            composite.encodeBooleanElement(pluginGeneratedSerialDescriptor, 0, value.a);
        }
        // The serializers for gender, known_for_department, jobs and department come from
        // TmdbAggregateCrew.l at the same index as the element.
        KSerializer[] kSerializerArr = TmdbAggregateCrew.l;
        // gender and jobs are written with encodeSerializableElement and no null check because
        // they are required, and c lists the same two entries without a nullable wrapper.
        composite.encodeSerializableElement(pluginGeneratedSerialDescriptor, 1, kSerializerArr[1], value.b);
        composite.encodeIntElement(pluginGeneratedSerialDescriptor, 2, value.c);
        if (composite.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor) || value.d != null) {
            composite.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, kSerializerArr[3], value.d);
        }
        // name is written as a plain string with no null check, which matches the unwrapped
        // StringSerializer at index 4 in c.
        composite.encodeStringElement(pluginGeneratedSerialDescriptor, 4, value.e);
        if (composite.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor) || value.f != null) {
            composite.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 5, StringSerializer.a, value.f);
        }
        if (composite.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor) || value.g != null) {
            composite.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 6, FloatSerializer.a, value.g);
        }
        if (composite.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor) || value.h != null) {
            composite.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 7, StringSerializer.a, value.h);
        }
        composite.encodeSerializableElement(pluginGeneratedSerialDescriptor, 8, kSerializerArr[8], value.i);
        if (composite.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor) || value.j != null) {
            composite.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 9, kSerializerArr[9], value.j);
        }
        // total_episode_count has no default check, so it is written even when it is 0.
        composite.encodeIntElement(pluginGeneratedSerialDescriptor, 10, value.k);
        composite.endStructure(pluginGeneratedSerialDescriptor);
    }

    /**
     * Lists one serializer per index for 11 entries in descriptor order. Indices 3, 5, 6, 7 and 9
     * go through ChannelFactory.nullable, matching the nullable encode calls in b, while 1 and 8
     * use the entries from TmdbAggregateCrew.l directly.
     */
    @Override
    public final KSerializer[] c() {
        KSerializer[] kSerializerArr = TmdbAggregateCrew.l;
        KSerializer genderSerializer = kSerializerArr[1];
        KSerializer nullable = ChannelFactory.nullable(kSerializerArr[3]);
        StringSerializer stringSerializer = StringSerializer.a;
        return new KSerializer[]{BooleanSerializer.a, genderSerializer, IntSerializer.a, nullable, stringSerializer, ChannelFactory.nullable(stringSerializer), ChannelFactory.nullable(FloatSerializer.a), ChannelFactory.nullable(stringSerializer), kSerializerArr[8], ChannelFactory.nullable(kSerializerArr[9]), IntSerializer.a};
    }

    /**
     * Builds a TmdbAggregateCrew from whatever elements the input holds. If an index appears
     * twice, its mask bit is simply set again, so the mask records presence and not how many times
     * an element was seen.
     */
    @Override
    public final Object d(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder composite = decoder.q(pluginGeneratedSerialDescriptor);
        KSerializer[] kSerializerArr = TmdbAggregateCrew.l;
        // bit set of the elements that were read
        int mask = 0;
        boolean reading = true;
        int id = 0;
        // Required fields such as gender, name and jobs also start null. If the input omits them,
        // they reach the constructor as null with their mask bits clear.
        Gender gender = null;
        Department knownForDepartment = null;
        String name = null;
        String originalName = null;
        Float popularity = null;
        String profilePath = null;
        List jobs = null;
        Department department = null;
        // Elements absent from the input keep these values: false, 0 or null.
        boolean adult = false;
        int totalEpisodeCount = 0;
        while (reading) {
            // Reads elements in whatever order the input gives them until -1 is returned. Any
            // index above 10 throws UnknownFieldException.
            int index = composite.e(pluginGeneratedSerialDescriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    adult = composite.v(pluginGeneratedSerialDescriptor, 0);
                    // Each case ORs in 1 shifted left by its index, so adult sets bit 0 (value 1)
                    // and total_episode_count sets bit 10 (value 1024). With all 11 elements
                    // present the mask is 2047, and required plus adult and popularity gives 1302
                    // + 1 + 64 = 1367.
                    mask |= 1;
                    break;
                case 1:
                    gender = (Gender) composite.n(pluginGeneratedSerialDescriptor, 1, kSerializerArr[1], gender);
                    mask |= 2;
                    break;
                case 2:
                    id = composite.o(pluginGeneratedSerialDescriptor, 2);
                    mask |= 4;
                    break;
                case 3:
                    knownForDepartment = (Department) composite.u(pluginGeneratedSerialDescriptor, 3, kSerializerArr[3], knownForDepartment);
                    mask |= 8;
                    break;
                case 4:
                    name = composite.g(pluginGeneratedSerialDescriptor, 4);
                    mask |= 16;
                    break;
                case 5:
                    originalName = (String) composite.u(pluginGeneratedSerialDescriptor, 5, StringSerializer.a, originalName);
                    mask |= 32;
                    break;
                case 6:
                    popularity = (Float) composite.u(pluginGeneratedSerialDescriptor, 6, FloatSerializer.a, popularity);
                    mask |= 64;
                    break;
                case 7:
                    profilePath = (String) composite.u(pluginGeneratedSerialDescriptor, 7, StringSerializer.a, profilePath);
                    mask |= 128;
                    break;
                case 8:
                    jobs = (List) composite.n(pluginGeneratedSerialDescriptor, 8, kSerializerArr[8], jobs);
                    mask |= 256;
                    break;
                case 9:
                    department = (Department) composite.u(pluginGeneratedSerialDescriptor, 9, kSerializerArr[9], department);
                    mask |= 512;
                    break;
                case 10:
                    totalEpisodeCount = composite.o(pluginGeneratedSerialDescriptor, 10);
                    mask |= 1024;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        composite.j(pluginGeneratedSerialDescriptor);
        // If only the required elements were read, the mask is 2 + 4 + 16 + 256 + 1024 = 1302. The
        // constructor receives the mask so it can tell which fields were present.
        return new TmdbAggregateCrew(mask, adult, gender, id, knownForDepartment, name, originalName, popularity, profilePath, jobs, department, totalEpisodeCount);
    }

    /**
     * Returns the same static descriptor used by b and d, so callers see the element names and
     * order fixed in the static block.
     */
    @Override
    public final SerialDescriptor e() {
        return descriptor;
    }
}
