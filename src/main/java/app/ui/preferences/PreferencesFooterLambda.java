/*
 * Composable footer lambda whose render calls PreferencesComposeKt.BuildBody with a null first
 * argument, wrapped in optional tracing, unless Compose can skip it.
 */
package app.ui.preferences;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

final class PreferencesFooterLambda extends Lambda implements Function2 {
    public static final PreferencesFooterLambda INSTANCE = new PreferencesFooterLambda();
    
    PreferencesFooterLambda() {
        super(2);
    }
    /**
     * invoke unboxes the flags Number and returns Unit so the lambda fits Function2.
     */
    @Override
    public Object invoke(Object p1, Object p2) {
        render((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }
    public final void render(Composer $composer, int $changed) {
        // With $changed = 2, 2 & 0xb equals 2, so a composer that is skipping jumps to the end of
        // the group and BuildBody is not called.
        if (($changed & 0xb) != 2 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(414738085, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.preferences.ComposableSingletons$PreferencesComposeActivityKt.lambda-4.<anonymous> (PreferencesComposeActivity.kt:427)");
            }
            PreferencesComposeKt.BuildBody(null, $composer, 0, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
    }
}
