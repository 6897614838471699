/*
 * Parses the running JVM's java.version system property once, at class load, into
 * JAVA_MAJOR_VERSION.
 */
package unnamed;

public abstract class JavaMajorVersion {
  public static final int JAVA_MAJOR_VERSION;

  // Reads "1.x" and "x.y" forms, else the leading digits, else falls back to 6.
  static {
    final String version;
    int parsed;
    var lastParsed = -1;
    version = System.getProperty("java.version");
    try {
      // Splits on dots and underscores into at most three parts: "1.8.0_292" gives
      // ["1","8","0_292"] and major 8, while "17.0.2" gives 17.
      String[] versionParts = version.split("[._]", 3);
      int major = Integer.parseInt(versionParts[0]);
      if (major == 1 && versionParts.length > 1) {
        major = Integer.parseInt(versionParts[1]);
      }

      parsed = major;
      lastParsed = major;
    } catch (NumberFormatException e) {
      parsed = lastParsed;
    }
    // A version such as "21-ea" fails parseInt, leaving -1, so the scan below takes its leading
    // digits and yields 21.
    if (parsed == -1) {
      try {
        final StringBuilder digits = new StringBuilder();
        for (int i = 0; i < version.length(); i++) {
          final char ch = version.charAt(i);
          if (!Character.isDigit(ch)) {
            break;
          }
          digits.append(ch);
        }
        parsed = Integer.parseInt(digits.toString());
        lastParsed = parsed;
      } catch (NumberFormatException e) {
        parsed = lastParsed;
      }
    }
    JAVA_MAJOR_VERSION = parsed == -1 ? 6 : parsed;
  }
}
