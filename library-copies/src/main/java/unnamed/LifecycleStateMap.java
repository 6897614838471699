/*
 * Maps each Aa0 ordinal to a switch case number: ActiveParent 1, Active 2, Captured 3, Inactive 4.
 * A constant absent at run time is skipped through the caught NoSuchFieldError, leaving its slot
 * at 0.
 */
package unnamed;

public abstract class LifecycleStateMap {
   public static final int[] $SwitchMap$unnamed$Aa0;

   static {
      int[] ordinals = new int[Aa0.values().length];
      try {
         ordinals[Aa0.ActiveParent.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         ordinals[Aa0.Active.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         ordinals[Aa0.Captured.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      try {
         ordinals[Aa0.Inactive.ordinal()] = 4;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$unnamed$Aa0 = ordinals;
   }
}
