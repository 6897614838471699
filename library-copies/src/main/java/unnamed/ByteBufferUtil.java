/*
 * Provides a shared empty big-endian buffer and a routine that copies a byte range between buffers
 * at absolute indices, leaving both buffers' own position and limit unchanged.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public abstract class ByteBufferUtil {

    public static final ByteBuffer EMPTY;

    static {
        ByteBuffer buffer = ByteBuffer.allocate(0).order(ByteOrder.BIG_ENDIAN);
        RuntimeChecks.checkExpressionNotNull(buffer, "allocate(0).order(ByteOrder.BIG_ENDIAN)");
        EMPTY = buffer;
    }

    public static final void copyBytes(ByteBuffer source, ByteBuffer destination, int srcPosition, int len, int dstPosition) {
        RuntimeChecks.checkParameterNotNull(destination, "destination");
        // Fast path for two writable array-backed buffers; arrayOffset is added because buffer
        // index 0 need not be array index 0. Read-only buffers take the slower path because
        // array() is not available on them.
        if (source.hasArray() && destination.hasArray() && !source.isReadOnly() && !destination.isReadOnly()) {
            System.arraycopy(source.array(), srcPosition + source.arrayOffset(), destination.array(), dstPosition + destination.arrayOffset(), len);
            return;
        }
        // Duplicates share content but have their own position and limit, so moving them leaves
        // the caller's buffers untouched; the limit makes put copy exactly len bytes.
        ByteBuffer byteBufferDuplicate = source.duplicate();
        ((Buffer) byteBufferDuplicate).position(srcPosition);
        ((Buffer) byteBufferDuplicate).limit(srcPosition + len);
        ByteBuffer byteBufferDuplicate2 = destination.duplicate();
        ((Buffer) byteBufferDuplicate2).position(dstPosition);
        byteBufferDuplicate2.put(byteBufferDuplicate);
    }
}
