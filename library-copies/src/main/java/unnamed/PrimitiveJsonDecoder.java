/*
 * Decodes a single JSON primitive: the value is reachable only under the "primitive" tag, and
 * every element index request answers 0.
 */
package unnamed;

public final class PrimitiveJsonDecoder extends AbstractJsonDecoder {
   public final JsonTreeElement primitiveValue;

   public PrimitiveJsonDecoder(Json json, JsonTreeElement value, String discriminator) {
		super(json, discriminator);
      this.primitiveValue = value;
		// Pushes the only tag this decoder accepts, so tagged reads resolve to primitiveValue; any
		// other tag throws IllegalArgumentException.
		this.tags.add("primitive");
	}

	// identity comparison: the tag is the same literal pushed in the constructor
	@Override
	public final JsonTreeElement decodeTaggedPrimitive(String tag) {
		if (tag == "primitive") {
         return this.primitiveValue;
      } else {
         throw new IllegalArgumentException("This input can only handle primitives with 'primitive' tag");
		}
	}

	@Override
	public final JsonTreeElement currentPrimitive() {
		return this.primitiveValue;
	}

	@Override
	public final int decodeElementIndex(SerialDescriptor descriptor) {
		return 0;
	}
}
