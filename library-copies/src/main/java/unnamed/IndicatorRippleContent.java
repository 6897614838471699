/*
 * Two-argument composable callback that draws an indicator ripple: it tags a modifier as
 * "indicatorRipple", attaches a ripple bound to the stored interaction source, and hands the
 * result to Zn.a with the composer.
 */
package unnamed;

public final class IndicatorRippleContent extends oz0 implements BinaryAction {
   final FlowPredicate offsetInteractionSource;

   public IndicatorRippleContent(FlowPredicate offsetInteractionSource) {
      super(2);
      this.offsetInteractionSource = offsetInteractionSource;
   }

   @Override
   public Object invoke(Object composerArg, Object changedArg) {
      this.invoke((wB)composerArg, ((Number)changedArg).intValue());
      return e32.a;
   }

   public final void invoke(wB composer, int changed) {
      // With changed = 6, 6 & 3 is 2, so if A() on the composer also returns true the body is
      // skipped through N().
      if ((changed & 3) != 2 || !((DB)composer).A()) {
         AR0 modifier = Kr0.A(androidx.compose.ui.layout.a.c(xR0.a, "indicatorRipple"), XA1.a(ZW0.d, composer));
         FlowPredicate interactionSource = this.offsetInteractionSource;
         Lb1 ripple = Tp1.a(0.0F, composer, 0, 7);
         bH1 defaultValue = jo0.a;
         int defaultFlags = rp0.a;
         Zn.a(CoroutineBuilders.S(modifier, new io0(ripple, interactionSource)), composer, 0);
      } else {
         ((DB)composer).N();
      }
   }
}
