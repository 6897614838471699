/*
 * Maps each FocusStatus ordinal to case numbers 1 to 4 (Active, Captured, ActiveParent, Inactive)
 * for switch dispatch; unassigned slots stay 0, and each entry is guarded so a missing constant
 * skips only itself.
 */
package unnamed;

public abstract class StateSwitchMap {
   public static final int[] $SwitchMap$unnamed$FocusStatus;

   static {
      int[] ordinals = new int[FocusStatus.values().length];
      try {
         ordinals[FocusStatus.Active.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[FocusStatus.Captured.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[FocusStatus.ActiveParent.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[FocusStatus.Inactive.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$unnamed$FocusStatus = ordinals;
   }
}
