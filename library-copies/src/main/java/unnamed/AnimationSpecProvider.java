/*
 * A singleton one-argument function that ignores its scope and returns a fade-in enter transition
 * driven by a tween of duration 700 with no delay.
 */
package unnamed;

public final class AnimationSpecProvider extends Lambda implements Function1 {
    public static final AnimationSpecProvider INSTANCE = new AnimationSpecProvider();

    public AnimationSpecProvider() {
        super(1);
    }

    public final EnterTransition invoke(TransitionScope transitionScope) {
        return TransitionDefaults.fadeIn(AnimationSpecs.tween(700, 0, null, 6), 2);
    }

    @Override
    public Object invoke(Object obj) {
        return invoke((TransitionScope) obj);
    }
}
