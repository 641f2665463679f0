/*
 * Supplies one shared function that, for any navigation transition scope, returns a 200 ms
 * fade-out with no delay and fast-out-slow-in easing, ending at alpha 0.
 */
package app.navigation;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterExitTransitionKt;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;

import androidx.navigation.NavBackStackEntry;

final class ExitTransition extends Lambda<androidx.compose.animation.ExitTransition> implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, androidx.compose.animation.ExitTransition> {
	/**
	 * Holds no state, so NavHostTransitionsKt hands out this same object on every call.
	 */
	public static final ExitTransition instance = new ExitTransition();

	ExitTransition() {
		// The arity of 1 matches the single scope argument of invoke.
		super(1);
	}

	@Override
	public final androidx.compose.animation.ExitTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> scope) {
		Intrinsics.checkNotNullParameter(scope, "$this$null");
		// The target alpha of 0 fades the old screen out fully, on the same 200 ms curve as the
		// fade-in, so the two run in step.
		return EnterExitTransitionKt.fadeOut(AnimationSpecKt.<Float>tween(200, 0, EasingKt.getFastOutSlowInEasing()), 0.0f);
	}
}
