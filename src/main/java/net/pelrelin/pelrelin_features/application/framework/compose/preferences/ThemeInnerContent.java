/*
 * Innermost preferences layer: unless skipped, it hands the activity's MainViewModel to
 * PreferencesComposeKt.BuildBody, with optional trace events around the call.
 */
package net.pelrelin.pelrelin_features.application.framework.compose.preferences;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.ui.preferences.PreferencesComposeKt;

final class ThemeInnerContent extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {

    private final PreferencesComposeActivity activity;

    ThemeInnerContent(PreferencesComposeActivity activity) {
        super(2);
        this.activity =activity;
    }

    public final void renderContent(Composer $composer, int it) {
        // Same skip rule as the outer layers: low flag bits equal to 2 with a skipping composer
        // jump to the group end without calling BuildBody.
        if ((it & 11) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-822339127, it, -1, "net.pelrelin.pelrelin_features.application.framework.compose.preferences.PreferencesComposeActivity.onCreate.<anonymous>.<anonymous>.<anonymous> (PreferencesComposeActivity.kt:116)");
        }
        // viewModelOf reads the activity's lazy view model, which onCreate has already resolved
        // before setting content.
        PreferencesComposeKt.BuildBody(PreferencesComposeActivity.viewModelOf(activity), $composer, 8, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Unit invoke(Composer $composer, Integer it) {
        renderContent($composer, it);
        return Unit.INSTANCE;
    }

}
