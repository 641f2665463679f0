/*
 * Sits between the app default theme and the preferences body, passing the MaterialTheme
 * background colour and a ThemeInnerContent lambda to SurfaceKt.a.
 */
package net.pelrelin.pelrelin_features.application.framework.compose.preferences;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import material.MaterialTheme;
import f0.SurfaceKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

final class ThemeContent extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {

    private final PreferencesComposeActivity activity;

    ThemeContent(PreferencesComposeActivity activity) {
        super(2);
        this.activity =activity;
    }

    public final void renderContent(Composer $this$setContent, int it) {
        // Returns early when (it & 11) == 2 and the composer is skipping; with it=2 the check can
        // pass, while with it=0 the result is 0 and the body runs.
        if ((it & 11) == 2 && $this$setContent.getSkipping()) {
            $this$setContent.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-943851643, it, -1, "net.pelrelin.pelrelin_features.application.framework.compose.preferences.PreferencesComposeActivity.onCreate.<anonymous>.<anonymous> (PreferencesComposeActivity.kt:115)");
        }
        // The inner lambda is keyed -822339127, the key ThemeInnerContent uses for its trace
        // event; the background colour is read from the current theme on each run.
        SurfaceKt.a(null, null, MaterialTheme.INSTANCE.getColors($this$setContent, MaterialTheme.$stable).getBackground(), 0L, null, 0.0f, (Function2) ComposableLambdaKt.composableLambda($this$setContent, -822339127, true, new ThemeInnerContent(activity)), $this$setContent, 1572864, 59);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Unit invoke(Composer $this$setContent, Integer it) {
        renderContent($this$setContent, it);
        return Unit.INSTANCE;
    }

}
