package unnamed;

import java.io.IOException;

/**
 * Writes frames for one connection; only flush and writeData declare IOException.
 */
public interface ProtocolWriter {
    void setWindowSize(int i);

    void close();

    void flush() throws IOException;

    void writeHeaders(HeaderBlock warapper);

    void ackSettings();

    void writeData(DataFrame data) throws IOException;
}
