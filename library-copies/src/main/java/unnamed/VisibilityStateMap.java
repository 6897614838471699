/*
 * Switch lookup table for JZ: Visible maps to 1, PreEnter to 2, PostExit to 3, and any other
 * constant to 0.
 */
package unnamed;

public abstract class VisibilityStateMap {
   public static final int[] $SwitchMap$unnamed$JZ;

   static {
      int[] ordinals = new int[JZ.values().length];
      try {
         ordinals[JZ.Visible.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         ordinals[JZ.PreEnter.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         ordinals[JZ.PostExit.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$unnamed$JZ = ordinals;
   }
}
