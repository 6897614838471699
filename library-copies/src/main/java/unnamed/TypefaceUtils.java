/*
 * Thin wrapper over the Android Typeface.create overload that takes a weight and an italic flag.
 */
package unnamed;

import android.graphics.Typeface;

public abstract class TypefaceUtils {
   public static Typeface create(Typeface typeface, int weight, boolean italic) {
      return Typeface.create(typeface, weight, italic);
   }
}
