package unnamed;

public abstract class JsonEscapes {
    public static final String[] escapeStrings;
    public static final byte[] escapeFlags;

    static {
        String[] stringArray = new String[93];
        int i;

        for(i = 0; i < 32; ++i) {
            StringBuilder sb = new StringBuilder();
            sb.append("\\u");
            sb.append(toHexDigit(i >> 12));
            sb.append(toHexDigit(i >> 8));
            sb.append(toHexDigit(i >> 4));
            sb.append(toHexDigit(i));
            stringArray[i] = sb.toString();
        }
        stringArray[34] = "\\\"";
        stringArray[92] = "\\\\";
        stringArray[9] = "\\t";
        stringArray[8] = "\\b";
        stringArray[10] = "\\n";
        stringArray[13] = "\\r";
        stringArray[12] = "\\f";
        escapeStrings = stringArray;

        byte[] flags = new byte[93];
        for(i = 0; i < 32; ++i)
            flags[i] = 1;
        flags[34] = 34;
        flags[92] = 92;
        flags[9] = 116;
        flags[8] = 98;
        flags[10] = 110;
        flags[13] = 114;
        flags[12] = 102;
        escapeFlags = flags;
    }

    /**
     * Keeps only the low four bits, so 27 gives 11 and then 'b'.
     */
    public static final char toHexDigit(int i) {
        i &= 15;
        return i < 10 ? (char)(i + 48) : (char)(i + 87);
    }

    public static final void appendQuoted(StringBuilder stringBuilder, String value) {
        Checks.checkParameterNotNull(value, "value");
        stringBuilder.append('"');
        int length = value.length();
        // start of the not yet copied part of value
        int start = 0;

        for(int i = 0; i < length; ++i) {
            char character = value.charAt(i);
            if (character < escapeStrings.length && escapeStrings[character] != null) {
                stringBuilder.append(value, start, i);
                stringBuilder.append(escapeStrings[character]);
                start = i + 1;
            }
        }

        // start is still 0 only when nothing was escaped, so the value is appended whole.
        if (start != 0) {
            stringBuilder.append(value, start, value.length());
        } else {
            stringBuilder.append(value);
        }

        stringBuilder.append('"');
    }
}
