/*
 * Supplies the navigation-icon slot of the preferences top bar. BuildBody's TopBar wraps an
 * instance in a composable lambda. Each invoke unboxes the composer and change mask and draws an
 * IconButton whose click runs FinishActivityAction on the captured activity.
 */
package app.ui.preferences;

import android.app.Activity;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.compose.material.IconButtonKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.internal.Lambda;

/* Navigation icon of the preferences top bar; closes the screen when clicked. */
final class BuildBodyTopBar extends Lambda implements Function2 {
    final Activity activity;

    public final void renderNavigationIcon(Composer composer, int mask) {
        // When the mask shows no changed inputs and the composer allows skipping, the body is
        // skipped and the icon from the previous composition is kept.
        if ((mask & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1253293330, mask, -1, "net.pelrelin.pelrelin_features.application.framework.compose.preferences.BuildBody.<anonymous>.<anonymous> (PreferencesComposeActivity.kt:155)");
            }
            // The activity may be null if none was found from the context; the click action then
            // does nothing.
            IconButtonKt.IconButton(new FinishActivityAction(activity), null, false, null, PreferencesComposables.INSTANCE.getIconLambda(), composer, 24576, 14);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    BuildBodyTopBar(Activity activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object parameter, Object mask) {
        renderNavigationIcon((Composer) parameter, ((Number) mask).intValue());
        return Unit.INSTANCE;
    }
}
