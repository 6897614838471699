/*
 * Looks up UTF-8 once at class load and keeps it in UTF_8; five other standard charsets are looked
 * up and null-checked but not stored, so an unsupported name would fail class initialization.
 */
package unnamed;

import java.nio.charset.Charset;

public abstract class Charsets {
  public static final Charset UTF_8;

  static {
    Charset charset = Charset.forName("UTF-8");
    Checks.checkNotNullExpressionValue(charset, "forName(...)");
    UTF_8 = charset;
    Checks.checkNotNullExpressionValue(Charset.forName("UTF-16"), "forName(...)");
    Checks.checkNotNullExpressionValue(Charset.forName("UTF-16BE"), "forName(...)");
    Checks.checkNotNullExpressionValue(Charset.forName("UTF-16LE"), "forName(...)");
    Checks.checkNotNullExpressionValue(Charset.forName("US-ASCII"), "forName(...)");
    Checks.checkNotNullExpressionValue(Charset.forName("ISO-8859-1"), "forName(...)");
  }
}
