/*
 * Returns the serializer kept in a lazy companion value, created on first request.
 */
package unnamed;

public final class RegexSerializerHolder {
    public final KSerializer serializer() {
        return (KSerializer) RegexSerializerHolderCompanion.serializerLazy.getValue();
    }
}
