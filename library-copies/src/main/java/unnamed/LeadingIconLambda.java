/*
 * Compose lambda that runs the captured icon content with the captured leading icon colour
 * supplied through ContentColorProvider, and skips itself when the composer reports no change.
 */
package unnamed;

public final class LeadingIconLambda extends ArityLambda implements TwoArgFunction {
  final long $leadingIconColor;
  final TwoArgFunction $it;

  public LeadingIconLambda(long leadingIconColor, TwoArgFunction icon) {
    super(2);
    this.$leadingIconColor = leadingIconColor;
    this.$it = icon;
  }

  @Override
  public Object invoke(Object composer, Object changed) {
    invoke((UiComposer) composer, ((Number) changed).intValue());
    return VoidResult.INSTANCE;
  }

  public final void invoke(UiComposer composer, int changed) {
    // The body is skipped only when the low two bits of changed are exactly 2 and the composer is
    // skipping. For example, changed 6 gives 6 & 3 = 2, while changed 1 always runs the body.
    if ((changed & 3) == 2) {
      UiComposerImpl composerImpl = (UiComposerImpl) composer;
      if (composerImpl.isSkipping()) {
        composerImpl.skipToGroupEnd();
        return;
      }
    }
    ContentColorProvider.provide(this.$leadingIconColor, null, this.$it, composer, 0, 2);
  }
}
