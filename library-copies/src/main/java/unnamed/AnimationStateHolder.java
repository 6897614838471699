/*
 * Holds one animated value: an AnimationCore with its value and velocity, snapshot states for the
 * running flag and the value, and a mutex through which both animateTo and snapToValue run their
 * blocks via gU0.a. Lower and upper bound vectors are picked from the dimension of the velocity
 * vector, and coerceWithinBounds uses them to clamp values.
 */
package unnamed;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

public final class AnimationStateHolder {
	public final Object targetValue;
	public final AnimationCore animation;

	public final VectorConverter typeConverter;
	public final X9 lastEndVector;
	public final X9 lastStartVector;
	public final X9 startVector;
	public final X9 endVector;
	public final gU0 mutex;
	public final ParcelableSnapshotMutableState isRunning;
	public final ParcelableSnapshotMutableState currentValue;

	public AnimationStateHolder(Object initialValue, VectorConverter typeConverter, Object targetValue) {
		this.typeConverter = typeConverter;
		this.targetValue = targetValue;

		this.animation = new AnimationCore(typeConverter, initialValue, null, 60);

		Boolean valueOf = Boolean.FALSE;
		zX policy = zX.e0;
		this.isRunning = ComposeUtils.mutableStateOf(valueOf, policy);
		this.currentValue = ComposeUtils.mutableStateOf(initialValue, policy);

		this.mutex = new gU0();
		new ValueTracker(targetValue, 3);
		X9 velocityVector = this.animation.velocity;

		// Bounds follow the runtime class of the velocity vector: T9, U9 and V9 get the 1D, 2D and
		// 3D defaults, and any other class gets the 4D ones.
		X9 startBounds;
		X9 endBounds;
		if (velocityVector instanceof T9) {
			startBounds = Defaults.START_1D;
		} else if (velocityVector instanceof U9) {
			startBounds = Defaults.START_2D;
		} else if (velocityVector instanceof V9) {
			startBounds = Defaults.START_3D;
		} else {
			startBounds = Defaults.START_4D;
		}

		if (velocityVector instanceof T9) {
			endBounds = Defaults.END_1D;
		} else if (velocityVector instanceof U9) {
			endBounds = Defaults.END_2D;
		} else if (velocityVector instanceof V9) {
			endBounds = Defaults.END_3D;
		} else {
			endBounds = Defaults.END_4D;
		}

		// The last bounds start out as the same vectors as the current bounds.
		this.startVector = startBounds;
		this.endVector = endBounds;
		this.lastStartVector = startBounds;
		this.lastEndVector = endBounds;
	}

	public static final Object coerceWithinBounds(AnimationStateHolder animationStateHolder, Object obj) {
		X9 animationVector = animationStateHolder.startVector;
		X9 animationVector2 = animationStateHolder.lastStartVector;
		boolean areEqual = Kr0.r(animationVector2, animationVector);
		X9 animationVector3 = animationStateHolder.lastEndVector;
		// Clamping is attempted only when Kr0.r reports that a last bound differs from its current
		// bound; the value is then turned into a vector through the converter's a function.
		if (!areEqual || !Kr0.r(animationVector3, animationStateHolder.endVector)) {
			SZ1 twoWayConverter = (SZ1) animationStateHolder.typeConverter;
			X9 animationVector4 = (X9) twoWayConverter.a.invoke(obj);
			int size = animationVector4.b();
			boolean clamped = false;
			for (int i = 0; i < size; i++) {
				// Each component outside [lastStart, lastEnd] is coerced into that range in place,
				// e.g. bounds 0..1 turn 1.5 into 1; the vector is converted back through b only
				// when something was clamped, and otherwise the original object is returned.
				if (animationVector4.a(i) < animationVector2.a(i) || animationVector4.a(i) > animationVector3.a(i)) {
					animationVector4.e(ComposeUtils.coerceIn(animationVector4.a(i), animationVector2.a(i), animationVector3.a(i)), i);
					clamped = true;
				}
			}
			if (clamped) {
				return twoWayConverter.b.invoke(animationVector4);
			}
		}

		return obj;
	}

	public static final void reset(AnimationStateHolder animationStateHolder) {
		AnimationCore animation = animationStateHolder.animation;
		// Calls d on the velocity vector and sets the frame time to Long.MIN_VALUE before the
		// running flag is set to false.
		animation.velocity.d();
		animation.lastFrameTimeNanos = Long.MIN_VALUE;
		animationStateHolder.isRunning.setValue(Boolean.FALSE);
	}

	public static Object animateTo(AnimationStateHolder animationStateHolder, Object obj, Q9 animationSpec, kd0 function1, Continuation2 continuation, int defaults) {
		Object invoke = ((SZ1) animationStateHolder.typeConverter).b.invoke(animationStateHolder.animation.velocity);
		// Bit 8 of defaults means the callback argument was left out, so it becomes null.
		if ((defaults & 8) != 0) {
			function1 = null;
		}

		// The run block gets the current state as the start, obj as the target, the velocity
		// converted through b and back through a, and the last frame time; it is run through gU0.a
		// with the shared mutex.
		return gU0.a(animationStateHolder.mutex, new RunAnimationBlock(animationStateHolder, invoke, new AnimationStateData(animationSpec, animationStateHolder.typeConverter, animationStateHolder.getCurrentState(), obj, (X9) ((SZ1) animationStateHolder.typeConverter).a.invoke(invoke)), animationStateHolder.animation.lastFrameTimeNanos, function1, null), continuation);
	}

	public final Object getCurrentState() {
		return this.animation.valueState.getValue();
	}

	public final Object snapToValue(Continuation2 continuation, Object value) {
		gU0 mutex = this.mutex;
		Object withLock = gU0.a(mutex, new SnapToBlock(this, value, null), continuation);

		// A suspension marker from the locked block is passed straight up; otherwise e32.a is
		// returned in place of the block's result.
		if (withLock == XH.COROUTINE_SUSPENDED) {
			return withLock;
		}

		return e32.a;
	}

	public AnimationStateHolder(Object initialValue, SZ1 typeConverter, Object targetValue, int defaults) {
		// Bit 4 of defaults means targetValue was left out, so null is passed; e.g. defaults 4
		// gives a null target.
		this(initialValue, typeConverter, (defaults & 4) != 0 ? null : targetValue);
	}
}
