package unnamed;

/**
 * Property writer whose value is the provider attribute stored under {@link #_attrName}.
 */
public final class AttributePropertyWriter extends ga2
{
    /**
     * Key this writer uses to find attribute from provider to
     * output to generator.
     */
    protected final String _attrName;

    public AttributePropertyWriter(String attrName, Tl propDef,
            La member, ct0 contentTypeSerializer) {
        this(attrName, propDef, member, contentTypeSerializer, propDef.d());
    }

    /**
     * Factory method for constructing instances.
     */
    public static AttributePropertyWriter construct(String attrName, Tl propDef,
            La mutator,
            ct0 contentTypeSer)
    {
        return new AttributePropertyWriter(attrName, propDef, mutator, contentTypeSer);
    }

    public AttributePropertyWriter(String attrName, Tl propDef,
            La member, ct0 contentTypeSerializer,
            dv0 metaData)
    {
        super(propDef, member, contentTypeSerializer, null, null, null, metaData, null);
        _attrName = attrName;
    }

    public AttributePropertyWriter(AttributePropertyWriter base)
    {
        super(base);
        _attrName = base._attrName;
    }

    @Override
    public ga2 withConfig(fM0 config,
            ea intr,
            Tl rename, ct0 contentTypeOverride) {
        throw new IllegalStateException("Should not be called on this type");
    }

    @Override
    public Object value(Object bean, Ru0 g, hy1 ctxt)
        throws Exception
    {
        return ctxt.getAttribute(_attrName);
    }
}
