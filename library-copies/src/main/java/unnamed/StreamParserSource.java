/*
 * Bundles an optional InputStream, a byte range and a codec, and creates a Yv0 parser from the
 * codec's factory on demand. With no codec it returns null; with no stream the factory parses
 * buffer from offset for length bytes directly.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class StreamParserSource {

    public final int length;
    public final int offset;
    public final V01 codec;
    public final byte[] buffer;
    public final InputStream stream;

    public final Yv0 createParser() throws IOException {
        V01 codec = this.codec;
        if (codec == null) {
            return null;
        }
        Eu0 factory = codec.getFactory();
        int length = this.length;
        int offset = this.offset;
        byte[] buffer = this.buffer;
        InputStream stream = this.stream;
        // If there is no stream, there must be bytes
        if (stream == null) {
            return factory.createParser(buffer, offset, length);
        }
        // The stream is non-null here, so it is wrapped in EP0 along with the buffer, offset and
        // length before parsing.
        stream = stream == null
                ? new ByteArrayInputStream(buffer, offset, length)
                : new EP0(null, this.stream, this.buffer, this.offset, this.length);
        return factory.createParser(stream);
    }

    public StreamParserSource(InputStream streamIn, byte[] bufferIn, int offsetIn, int lengthIn, V01 codecIn) {
        stream = streamIn;
        buffer = bufferIn;
        offset = offsetIn;
        length = lengthIn;
        codec = codecIn;
    }
}
