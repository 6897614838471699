/*
 * Default base for serializers: no value counts as empty, and type-aware serialization ignores the
 * type serializer and writes plain output.
 */
package unnamed;

public abstract class SerializerBase implements JsonSerializable {
    /**
     * Not final, so a subclass can override it to report empty values.
     */
    public boolean isEmpty(SerializerProvider2 serializerProvider2) {
        return false;
    }

    @Override // unnamed.JsonSerializable
    public void serializeWithType(JsonGenerator jsonGenerator, SerializerProvider2 serializerProvider2, TypeSerializer typeSerializer) throws SerializationException {
        serialize(jsonGenerator, serializerProvider2);
    }
}
