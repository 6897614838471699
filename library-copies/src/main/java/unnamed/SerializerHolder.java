/*
 * Returns the serializer kept in a lazy companion value, created on first request.
 */
package unnamed;

public final class SerializerHolder {
    public final KSerializer serializer() {
        return (KSerializer) SerializerHolderCompanion.serializerLazy.getValue();
    }
}
