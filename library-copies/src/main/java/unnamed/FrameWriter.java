/*
 * Declares the write side of a framed, stream-multiplexed connection: a connection preface,
 * per-stream data and header blocks, stream resets, window-size increments, a maximum data length,
 * flushing and closing. Every write may throw IOException.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.util.ArrayList;

public interface FrameWriter extends Closeable {
    void Q(eq0 settings) throws IOException;

    void connectionPreface() throws IOException;

    void data(boolean outFinished, int streamId, Oo source, int byteCount) throws IOException;

    void flush() throws IOException;

    void o0(boolean outFinished, int streamId, ArrayList headerBlock) throws IOException;

    int maxDataLength();

    void H(int payload1, int payload2, boolean ack) throws IOException;

    void rstStream(int streamId, Y00 errorCode) throws IOException;

    void U(eq0 settings) throws IOException;

    void o(Y00 errorCode, byte[] debugData) throws IOException;

    void windowUpdate(int streamId, long windowSizeIncrement) throws IOException;
}
