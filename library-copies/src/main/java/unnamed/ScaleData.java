/*
 * Immutable value holding a scale factor, a packed transform origin and an animation spec, with
 * equality, hashing and text built from all three.
 */
package unnamed;

public final class ScaleData {
   public final float scale;
   public final long transformOrigin;
   public final AnimationSettings animationSpec;

   public ScaleData(float scale, long transformOrigin, AnimationSettings animationSpec) {
	   this.scale = scale;
	   this.transformOrigin = transformOrigin;
	   this.animationSpec = animationSpec;
	}

   @Override
   public final boolean equals(Object other) {
	   if (this == other) {
	      return true;
	   } else if (!(other instanceof ScaleData)) {
	      return false;
	   } else {
	      ScaleData that = (ScaleData)other;
	      // Float.compare makes NaN equal to NaN and tells 0.0 from -0.0, unlike ==.
	      if (Float.compare(this.scale, that.scale) != 0) {
	         return false;
         } else if (this.transformOrigin != that.transformOrigin) {
	         return false;
         } else {
            return Intrinsics.areEqual(this.animationSpec, that.animationSpec);
	      }
	   }
	}

   @Override
   public final int hashCode() {
      // Folds the 64-bit origin into an int by XORing its halves, then combines the parts as
      // ((scaleBits*31)+origin)*31 + specHash.
      return this.animationSpec.hashCode() + (((Float.floatToIntBits(this.scale) * 31) + (int) (this.transformOrigin ^ this.transformOrigin >>> 32)) * 31);
	}

   @Override
   public final String toString() {
	   return "Scale(scale=" + this.scale + ", transformOrigin=" + TransformOrigins.toString(this.transformOrigin) + ", animationSpec=" + this.animationSpec + ")";
   }
}
