/*
 * Immutable text weight from 1 to 1000 that compares, hashes and prints by its number alone. The
 * static block builds the nine standard weights from 100 to 900, exposes some of them as named
 * constants with aliases, and lists all nine in ascending order in AllWeights.
 */
package unnamed;

import java.util.List;

public final class FontWeight implements Comparable {
   public static final FontWeight Normal;
   public static final FontWeight Medium;
   public static final FontWeight SemiBold;
   public static final FontWeight Regular;
   public static final FontWeight MediumWeight;
   public static final FontWeight Bold;
   public static final List AllWeights;
   public final int weight;

   public FontWeight(int weight) {
      super();
      this.weight = weight;
      // Weights outside [1, 1000] throw: 0 and 1001 fail, while 1 and 1000 pass.
      if (1 > weight || weight >= 1001) {
         String message = SharedHelpers.concatWithNumber(weight, "Font weight can be in range [1, 1000]. Current value: ");
         throw new IllegalArgumentException(message);
      }
   }

   public final int compareWeight(FontWeight other) {
      return Intrinsics.compare(this.weight, other.weight);
   }

   @Override public final int compareTo(Object other) {
      // Because of the cast, comparing with anything but a FontWeight throws ClassCastException.
      return this.compareWeight((FontWeight)other);
   }

   @Override public final boolean equals(Object other) {
      boolean same;
      if (this == other) {
         same = true;
      } else {
         if (!(other instanceof FontWeight)) {
            return false;
         }

         if (this.weight != ((FontWeight)other).weight) {
            same = false;
         } else {
            same = true;
         }
      }

      return same;
   }

   @Override public final int hashCode() {
      // Returning the weight keeps hashCode consistent with equals, which also compares only the
      // weight.
      return this.weight;
   }

   @Override public final String toString() {
      StringBuilder builder = new StringBuilder("FontWeight(weight=");
      return StringFormatter.appendWithSuffix(builder, this.weight, ')');
   }

   static {
      FontWeight thin = new FontWeight(100);
      FontWeight extraLight = new FontWeight(200);
      FontWeight light = new FontWeight(300);
      Normal = new FontWeight(400);
      Medium = new FontWeight(500);
      SemiBold = new FontWeight(600);
      FontWeight bold = new FontWeight(700);
      FontWeight extraBold = new FontWeight(800);
      FontWeight black = new FontWeight(900);
      // Regular and MediumWeight are the same objects as Normal and Medium, so identity checks
      // between the aliases hold.
      Regular = Normal;
      MediumWeight = Medium;
      Bold = bold;
      AllWeights = ArraysKt.asList(new FontWeight[]{thin, extraLight, light, Regular, MediumWeight, SemiBold, Bold, extraBold, black});
   }
}
