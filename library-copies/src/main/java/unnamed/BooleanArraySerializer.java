/*
 * Turns boolean arrays into element calls on an encoder and back, one element at a time through a
 * BooleanArrayBuilder. Decoding starts from toBuilder or from empty, and readElement appends each
 * decoded value. Encoding has writeContent write the first size entries.
 */
package unnamed;

public final class BooleanArraySerializer extends PrimitiveArraySerializer {

  public static final BooleanArraySerializer INSTANCE = new BooleanArraySerializer(BooleanSerializer.INSTANCE);

  public BooleanArraySerializer(ElementSerializer elementSerializer) {
    super(elementSerializer);
  }

  @Override
  public final int collectionSize(Object obj) {
    boolean[] array = (boolean[]) obj;
    Intrinsics.checkNotNullParameter(array, "<this>");
    return array.length;
  }

  @Override
  public final void readElement(CompositeDecoder decoder, int index, Object obj, boolean checkIndex) {
    BooleanArrayBuilder builder = (BooleanArrayBuilder) obj;
    Intrinsics.checkNotNullParameter(builder, "builder");
    boolean decodeBooleanElement = decoder.decodeBooleanElement(descriptor, index);
    // Capacity is checked before the store so the buffer has a free slot at position, which then
    // moves up by one.
    ArrayBuilderDefaults.ensureCapacity(builder);
    builder.buffer[builder.position++] = decodeBooleanElement;
  }

  @Override
  public final Object toBuilder(Object obj) {
    boolean[] array = (boolean[]) obj;
    Intrinsics.checkNotNullParameter(array, "<this>");
    BooleanArrayBuilder booleanArrayBuilder = new BooleanArrayBuilder();
    // The builder takes the given array itself, with position at its length, so later elements are
    // appended after the existing ones.
    booleanArrayBuilder.buffer = array;
    booleanArrayBuilder.position = array.length;
    booleanArrayBuilder.ensureCapacity(10);
    return booleanArrayBuilder;
  }

  @Override
  public final Object empty() {
    return new boolean[0];
  }

  @Override
  public final void writeContent(CompositeEncoder encoder, Object obj, int size) {
    boolean[] array = (boolean[]) obj;
    Intrinsics.checkNotNullParameter(encoder, "encoder");
    Intrinsics.checkNotNullParameter(array, "content");
    // Only indices below size are written; a size above the array length throws
    // ArrayIndexOutOfBoundsException.
    for (int index = 0; index < size; index++) {
      boolean element = array[index];
      encoder.encodeBooleanElement(descriptor, index, element);
    }
  }
}
