/*
 * Supplies one shared function that, for any navigation transition scope, returns a fade-in that
 * lasts 200 ms with no delay, uses fast-out-slow-in easing and starts from alpha 0.
 */
package app.navigation;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterExitTransitionKt;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;

import androidx.navigation.NavBackStackEntry;

final class EnterTransition extends Lambda<androidx.compose.animation.EnterTransition> implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, androidx.compose.animation.EnterTransition> {
	/**
	 * Holds no state, so NavHostTransitionsKt hands out this same object on every call.
	 */
	public static final EnterTransition instance = new EnterTransition();

	EnterTransition() {
		// The arity of 1 matches the single scope argument of invoke.
		super(1);
	}

	@Override
	public final androidx.compose.animation.EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> scope) {
		// The result does not depend on the scope, so every destination fades in the same way.
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$null");
		return EnterExitTransitionKt.fadeIn(AnimationSpecKt.<Float>tween(200, 0, EasingKt.getFastOutSlowInEasing()), 0.0f);
	}
}
