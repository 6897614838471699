/*
 * Writes a protobuf message to its file, replacing any earlier contents. It forces the bytes to
 * the storage device before the stream closes.
 */
package unnamed

import com.google.protobuf.CodedOutputStream
import java.io.File
import java.io.FileOutputStream

public class SyncedFileWriter(file: File, serializer: MessageSerializer) : FileScope(file, serializer), DataWriteScope {

  // Serializes the message into the file and syncs it to disk before closing.
  override suspend fun writeData(value: Any?) {
    check(!closed.get()) { "This scope has already been closed." }
    FileOutputStream(file).use { stream ->
      val output = WrappedOutputStream(stream, 4)
      // Any value that is not a StoredMessage, null included, fails this cast.
      val message = value as StoredMessage
      val bufferSize = CodedOutputStream.computePreferredBufferSize(message.serializedSize)
      val codedOutput = CodedOutputStream.newInstance(output, bufferSize)
      message.writeTo(codedOutput)
      // Flush first, or coded-output bytes still buffered would miss the sync.
      codedOutput.flush()
      stream.fd.sync()
    }
  }
}
