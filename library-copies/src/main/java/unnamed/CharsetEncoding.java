/*
 * Lists five Unicode encodings, each pairing a code-unit width in bits with a charset name and a
 * byte-order flag, and exposes them through three read-only accessors.
 */
package unnamed;

/**
 * Arguments are bit width, Java charset name and big-endian flag; UTF8 reports false.
 */
public enum CharsetEncoding {
    UTF8(8, "UTF-8", false),
    UTF16_BE(16, "UTF-16BE", true),
    UTF16_LE(16, "UTF-16LE", false),
    UTF32_BE(32, "UTF-32BE", true),
    UTF32_LE(32, "UTF-32LE", false);
    
    private final String _javaName;
    private final boolean _bigEndian;
    private final int _bits;

    CharsetEncoding(int bits, String javaName, boolean bigEndian) {
        this._javaName = javaName;
        this._bigEndian = bigEndian;
        this._bits = bits;
    }

    public int bits() {
        return this._bits;
    }

    public String getJavaName() {
        return this._javaName;
    }

    /**
     * For UTF8 the false value does not mean little-endian, because UTF-8 has single-byte code
     * units and no byte order.
     */
    public boolean isBigEndian() {
        return this._bigEndian;
    }
}
