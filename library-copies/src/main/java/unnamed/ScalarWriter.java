/*
 * Writes one scalar to a ValueSink according to kind: a String through writeString or a Boolean
 * through writeBoolean; value and sink are cast, so mismatched types throw ClassCastException.
 */
package unnamed;

import java.io.IOException;

public final class ScalarWriter implements ValueWriter {
  // 0 writes strings, any other value writes booleans
  public final int kind;

  public ScalarWriter(int kind) {
    this.kind = kind;
  }

  @Override
  public final void write(Object value, Object sink) throws IOException {
    switch (this.kind) {
      case 0:
        final String s = (String) value;
        ((ValueSink) sink).writeString(s);
        break;
      default:
        final Boolean b = (Boolean) value;
        ((ValueSink) sink).writeBoolean(b);
        break;
    }
  }
}
