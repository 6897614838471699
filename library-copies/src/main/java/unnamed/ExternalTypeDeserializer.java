/*
 * Type deserializer variant that reports external-property inclusion and says it uses an external
 * id. All other behaviour is inherited from Le through the two constructors.
 */
package unnamed;

public final class ExternalTypeDeserializer extends Le {
    public ExternalTypeDeserializer(ct0 baseType, O02 idResolver, String typePropertyName, boolean typeIdVisible, ct0 defaultImpl) {
        super(baseType, idResolver, typePropertyName, typeIdVisible, defaultImpl);
    }

    @Override // unnamed.Le
    public boolean _usesExternalId() {
        return true;
    }

    @Override // unnamed.K02
    public K02 forProperty(Sl property) {
        // Bound to the same property (compared by reference), it returns itself; otherwise the
        // copying constructor builds an instance bound to the new property.
        return property == this._property ? this : new ExternalTypeDeserializer(this, property);
    }

    @Override // unnamed.K02
    public dx0 getTypeInclusion() {
        return dx0.EXTERNAL_PROPERTY;
    }

    public ExternalTypeDeserializer(ExternalTypeDeserializer source, Sl property) {
        super(source, property);
    }
}
