/*
 * Maps each AnchorType ordinal to a fixed case number, LEFT 1 through BOTTOM 5, for switch
 * dispatch; ordinals that are not filled stay 0.
 */
package unnamed;

public abstract class AlignmentSwitchMap {
   public static final int[] $SwitchMap$unnamed$AnchorType = new int[AnchorType.values().length];

   static {
      // Each entry is guarded on its own, so a constant missing at run time leaves only its slot
      // at 0.
      try {
         $SwitchMap$unnamed$AnchorType[AnchorType.LEFT.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$unnamed$AnchorType[AnchorType.RIGHT.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$unnamed$AnchorType[AnchorType.TOP.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$unnamed$AnchorType[AnchorType.BASELINE.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$unnamed$AnchorType[AnchorType.BOTTOM.ordinal()] = 5;
      } catch (NoSuchFieldError e) {}
   }
}
