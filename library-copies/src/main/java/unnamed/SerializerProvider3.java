/*
 * Returns the shared SerializerHolder singleton as the serializer.
 */
package unnamed;

public final class SerializerProvider3 {
    public final KSerializer serializer() {
        return SerializerHolder.INSTANCE;
    }
}
