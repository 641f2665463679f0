/*
 * Composable lambda for the navigation slot of the top bar: when invoked, it emits an IconButton
 * that shows the shared navigation icon from UiBuilderSingletons. Its click handler is a
 * FinishAction built from the captured activity.
 */
package app.uibuilder;

import android.app.Activity;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.material.IconButtonKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

// Button in the top bar that finishes the hosting activity.
final class BuildBodyContent extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    /**
     * The activity may be null; FinishAction checks for null before finishing it.
     */
    final Activity $activity;

    BuildBodyContent(Activity activity) {
        super(2);
        this.$activity = activity;
    }

    @Override
    public Unit invoke(Composer composer, Integer num) {
        content(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void content(Composer $composer, int $changed) {
        // When the changed flags show no change and the composer allows skipping, the body is
        // skipped and the previously emitted button is kept.
        if (($changed & 0xb) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        // Tracing calls run only while a trace is in progress, and each start is matched by the
        // end call after the button.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-656243597, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.uibuilder.BuildBody.<anonymous>.<anonymous> (UiBuilderActivity.kt:80)");
        }
        // A new FinishAction is created each time this body runs, and it always wraps the same
        // captured activity.
        IconButtonKt.IconButton(new FinishAction(this.$activity), null, false, null, UiBuilderSingletons.INSTANCE.getNavigationIcon(), $composer, 24576, 14);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
