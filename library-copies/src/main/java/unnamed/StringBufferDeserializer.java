/*
 * Deserializes text into a StringBuffer. It reports a textual logical type, and a new empty
 * StringBuffer is the empty value.
 */
package unnamed;

import java.io.IOException;

public final class StringBufferDeserializer extends gd0 {
    public StringBufferDeserializer() {
        super(StringBuffer.class);
    }

    @Override
    public DI0 logicalType() {
        return DI0.Textual;
    }

    @Override
    public Object _deserialize(String text, NR context) throws IOException {
        return new StringBuffer(text);
    }

    @Override
    public Object getEmptyValue(NR context) {
        return new StringBuffer();
    }

    @Override
    public Object deserialize(Yv0 parser, NR context) throws IOException {
        // Non-null text from K0 is wrapped directly. A null result defers to the superclass
        // deserialize.
        String text = parser.K0();
        if (text != null) {
            return _deserialize(text, context);
        }
        return super.deserialize(parser, context);
    }
}
