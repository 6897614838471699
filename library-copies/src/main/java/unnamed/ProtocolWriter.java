/*
 * Contract for writing protocol output: data and header frames, settings acknowledgement, window
 * size, flushing and closing.
 */
package unnamed;

import java.io.IOException;

public interface ProtocolWriter {
    void setWindowSize(int size);

    void close();

    void flush() throws IOException;

    void writeHeaders(HeaderBlock headers);

    void ackSettings();

    void writeData(DataFrame data) throws IOException;
}
