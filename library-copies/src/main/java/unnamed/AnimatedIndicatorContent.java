/*
 * Composable body that draws an indicator box whose graphics layer is driven by an animated
 * progress State, filled with the indicator colour and clipped to a resolved shape token. The
 * graphics block is remembered inside a replaceable group, so recompositions reuse it unless the
 * progress State changes.
 */
package unnamed;

public final class AnimatedIndicatorContent extends Lambda implements Function2 {
    final State animationProgress;
    final IndicatorColors colors;

    public AnimatedIndicatorContent(State animationProgress, IndicatorColors colors) {
        super(2);
        this.animationProgress = animationProgress;
        this.colors = colors;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // The body is skipped only when the low two change bits equal 2 and the composer also
        // reports it is skipping; otherwise everything below runs.
        if ((changed & 3) == 2) {
            ComposerImpl skippingComposer = (ComposerImpl) composer;
            if (skippingComposer.isSkipping()) {
                skippingComposer.skipToGroupEnd();
                return;
            }
        }
        Modifier modifier = androidx.compose.ui.layout.a.c(ModifierCompanion.INSTANCE, "indicator");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceableGroup(1844203561);
        boolean progressChanged = composerImpl.changed(this.animationProgress);
        State progress = this.animationProgress;
        Object rememberedValue = composerImpl.rememberedValue();
        // A new IndicatorGraphicsBlock is built only when a different State instance arrives or
        // the slot still holds Empty on first composition.
        if (progressChanged || rememberedValue == ComposerCompanion.Empty) {
            rememberedValue = new IndicatorGraphicsBlock(progress);
            composerImpl.updateRememberedValue(rememberedValue);
        }
        Function1 graphicsBlock = (Function1) rememberedValue;
        // This must pair with startReplaceableGroup above, or the composer's group structure falls
        // out of step.
        composerImpl.endGroup(false);
        IndicatorBox.render(androidx.compose.foundation.a.b(androidx.compose.ui.graphics.a.a(modifier, graphicsBlock), this.colors.indicatorColor,
                ShapeResolver.resolve(ShapeTokens.indicatorShape, composerImpl)), composerImpl, 0);
    }
}
