/*
 * Converts TmdbCompany values to and from a structured format through a four-element descriptor:
 * id, logo_path, name and origin_country. The static block builds the descriptor before any method
 * can run. serialize writes elements by index, while deserialize reads them in whatever order the
 * decoder reports and records which ones appeared in a bitmask handed to the TmdbCompany
 * constructor. Of the four elements, only id is declared non-optional.
 */
package unnamed;

public final class TmdbCompanySerializer implements GeneratedSerializer {
    public static final TmdbCompanySerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        TmdbCompanySerializer tmdbCompanySerializer = new TmdbCompanySerializer();
        INSTANCE = tmdbCompanySerializer;
        // Element indices 0 to 3 follow the addElement order below and must match the indices used
        // in serialize, deserialize and childSerializers.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("app.moviebase.tmdb.model.TmdbCompany", tmdbCompanySerializer, 4);
        pluginGeneratedSerialDescriptor.addElement("id", false);
        // true marks the element optional, so input may omit it.
        pluginGeneratedSerialDescriptor.addElement("logo_path", true);
        pluginGeneratedSerialDescriptor.addElement("name", true);
        pluginGeneratedSerialDescriptor.addElement("origin_country", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return SerializerArrays.EMPTY;
    }

    @Override
    public final void serialize(StructureEncoder encoder, Object value) {
        TmdbCompany tmdbCompany = (TmdbCompany) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(tmdbCompany, "value");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        StructureEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // id is always written; each nullable string below is skipped when null unless the encoder
        // asks for defaults to be encoded.
        beginStructure.encodeInt(0, tmdbCompany.id, serialDescriptor);
        if (beginStructure.shouldEncodeDefault(serialDescriptor) || tmdbCompany.logoPath != null) {
            beginStructure.encodeNullable(serialDescriptor, 1, StringSerializer.INSTANCE, tmdbCompany.logoPath);
        }
        if (beginStructure.shouldEncodeDefault(serialDescriptor) || tmdbCompany.name != null) {
            beginStructure.encodeNullable(serialDescriptor, 2, StringSerializer.INSTANCE, tmdbCompany.name);
        }
        if (beginStructure.shouldEncodeDefault(serialDescriptor) || tmdbCompany.originCountry != null) {
            beginStructure.encodeNullable(serialDescriptor, 3, StringSerializer.INSTANCE, tmdbCompany.originCountry);
        }
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Order matches the descriptor indices: an int, then three nullable strings.
        return new KSerializer[]{IntSerializer.INSTANCE, ChannelFactory.nullable(StringSerializer.INSTANCE), ChannelFactory.nullable(StringSerializer.INSTANCE), ChannelFactory.nullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        int id = 0;
        boolean reading = true;
        Object logoPath = null;
        Object name = null;
        Object originCountry = null;
        int mask = 0;
        // mask collects a bit for every element that was present in the input
        while (reading) {
            // -1 signals the end of the structure; any index above 3 throws UnknownFieldException.
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex == -1) {
                reading = false;
            } else if (decodeElementIndex == 0) {
                id = beginStructure.decodeIntElement(serialDescriptor, 0);
                mask |= 1;
            } else if (decodeElementIndex == 1) {
                // The previous value is passed in, so a repeated element is decoded against what
                // was already read.
                logoPath = beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, logoPath);
                mask |= 2;
            } else if (decodeElementIndex == 2) {
                name = beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, name);
                mask |= 4;
            } else if (decodeElementIndex == 3) {
                originCountry = beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, originCountry);
                mask |= 8;
            } else {
                throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // Example: input holding only id and name gives mask 1 | 4 = 5, with logoPath and
        // originCountry still null.
        return new TmdbCompany(mask, id, (String) logoPath, (String) name, (String) originCountry);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
