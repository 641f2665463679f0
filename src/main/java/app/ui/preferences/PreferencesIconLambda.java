/*
 * Composable icon lambda whose render passes the filled ArrowBack icon and the composer to n1_2.b,
 * wrapped in optional tracing, unless Compose can skip it.
 */
package app.ui.preferences;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.material.icons.filled.ArrowBackKt;

import androidx.compose.material.icons.Icons;

import kotlin.Unit;

import f0.n1_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

final class PreferencesIconLambda extends Lambda implements Function2 {
    public static final PreferencesIconLambda INSTANCE = new PreferencesIconLambda();
    
    PreferencesIconLambda() {
        super(2);
    }
    @Override
    public Object invoke(Object p1, Object p2) {
        render((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }
    public final void render(Composer $composer, int $changed) {
        // Same skip rule as the other preferences lambdas: only when $changed & 0xb equals 2 and
        // the composer is skipping is the icon call left out.
        if (($changed & 0xb) != 2 || !$composer.getSkipping()) {
            // Trace events are started and ended only while a trace is in progress, so the two
            // checks must stay paired.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1649136266, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.preferences.ComposableSingletons$PreferencesComposeActivityKt.lambda-2.<anonymous> (PreferencesComposeActivity.kt:158)");
            }
            n1_2.b(ArrowBackKt.getArrowBack(Icons.Filled.INSTANCE), null, 
                    null, 0L, $composer, 48, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
    }
}
