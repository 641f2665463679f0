/*
 * Composable accessors hand the navigation host the shared EnterTransition and ExitTransition
 * objects. Each lookup is wrapped in a replaceable Compose group, and trace events are emitted
 * only while tracing is active.
 */
package app.navigation;

import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.ComposerKt;

import androidx.compose.animation.AnimatedContentTransitionScope;

import androidx.navigation.NavBackStackEntry;

public final class NavHostTransitionsKt {
	public static final Function1<AnimatedContentTransitionScope<NavBackStackEntry>, androidx.compose.animation.EnterTransition> enterTransition(androidx.compose.runtime.Composer composer, int changed) {
		// Every startReplaceableGroup must be matched by endReplaceableGroup before returning.
		// That is why the result is held in a local until the group is closed.
		composer.startReplaceableGroup(1713183803);
		if (ComposerKt.isTraceInProgress()) {
			ComposerKt.traceEventStart(1713183803, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.navigation.NavHostEnterTransition (NavHost.kt:13)");
		}

		// The same instance comes back on every recomposition, so callers that compare by identity
		// see no change.
		EnterTransition enterTransition = EnterTransition.instance;

		if (ComposerKt.isTraceInProgress()) {
			ComposerKt.traceEventEnd();
		}
		composer.endReplaceableGroup();
		return enterTransition;
	}

	public static final Function1<AnimatedContentTransitionScope<NavBackStackEntry>, androidx.compose.animation.ExitTransition> exitTransition(androidx.compose.runtime.Composer composer, int changed) {
		// The same constant goes to startReplaceableGroup and traceEventStart, pairing the group
		// with its trace event.
		composer.startReplaceableGroup(-952754085);
		if (ComposerKt.isTraceInProgress()) {
			ComposerKt.traceEventStart(-952754085, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.navigation.NavHostExitTransition (NavHost.kt:17)");
		}

		ExitTransition exitTransition = ExitTransition.instance;

		if (ComposerKt.isTraceInProgress()) {
			ComposerKt.traceEventEnd();
		}
		composer.endReplaceableGroup();
		return exitTransition;
	}
}
