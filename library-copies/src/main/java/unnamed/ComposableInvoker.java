/*
 * Two-argument function that re-runs popupLayout.Content with the composer it receives, using its
 * stored flags rather than the incoming ones.
 */
package unnamed;

public final class ComposableInvoker extends Lambda implements Function2 {
   final PopupLayout popupLayout;
   final int changedFlags;

   public ComposableInvoker(PopupLayout popupLayout, int changedFlags) {
      super(2);
      this.popupLayout = popupLayout;
      this.changedFlags = changedFlags;
   }

   @Override public Object invoke(Object composer, Object changed) {
      // Unboxes the generic arguments and always returns Unit.
      this.invoke((Composer)composer, ((Number)changed).intValue());
      return Unit.INSTANCE;
   }

   public final void invoke(Composer composer, int changed) {
      // The incoming changed value is ignored; the stored flags, with the lowest bit set, go
      // through ComposerUtils.updateChangedFlags.
      this.popupLayout.Content(composer, ComposerUtils.updateChangedFlags(this.changedFlags | 1));
   }
}
