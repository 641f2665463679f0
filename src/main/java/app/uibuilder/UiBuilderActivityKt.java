/*
 * Composable entry point that builds a screen from values held in UiBuilderSingletons: the title,
 * the actions, the navigation icon and the body content. BuildBody resolves the activity from the
 * local context and wraps a TopBar lambda, which in turn wraps BuildBodyContent for its navigation
 * slot. It then passes the top bar and the shared content to j2_2.a. Each composableLambda key
 * matches the key its body uses for tracing. After the restart group ends, a Recompose lambda is
 * registered so that BuildBody can run again when its scope is invalidated.
 */
package app.uibuilder;

import android.app.Activity;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import f0.j2_2;
import f0.j_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.storage.ViewUtilsKt;

import theme.AppTheme;

public final class UiBuilderActivityKt {

    /**
     * Takes no arguments of its own, so only the changed flags and the composer's skipping state
     * decide whether the body runs.
     */
    public static final void BuildBody(Composer $composer, int $changed) {
        Composer $composer2 = $composer.startRestartGroup(655686226);
        // The body runs when any changed flag is set or when the composer cannot skip. Otherwise
        // skipToGroupEnd keeps the previously emitted output.
        if ($changed != 0 || !$composer2.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(655686226, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.uibuilder.BuildBody (UiBuilderActivity.kt:52)");
            }
            // The activity is looked up from LocalContext each time the body runs, and both nested
            // lambdas capture it so the close button can finish it.
            final Activity activity = ViewUtilsKt.findActivity($composer2.consume(AndroidCompositionLocals_androidKt.getLocalContext()));

            // Top bar of the scaffold; its navigation icon closes the activity.
            final class TopBar extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
                TopBar() {
                    super(2);
                }

                @Override
                public Unit invoke(Composer composer, Integer num) {
                    content(composer, num.intValue());
                    return Unit.INSTANCE;
                }

                public final void content(Composer $composer3, int $changed2) {
                    if (($changed2 & 0xb) == 2 && $composer3.getSkipping()) {
                        $composer3.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(509337773, $changed2, -1, "net.pelrelin.pelrelin_features.application.framework.compose.uibuilder.BuildBody.<anonymous> (UiBuilderActivity.kt:57)");
                    }
                    // The bar background is read from AppTheme.colors through this composer. It is
                    // passed to j_2.c together with the shared title and actions.
                    long background = AppTheme.colors.getColor($composer3, 6);
                    // BuildBodyContent is wrapped under the same key that its own body uses for
                    // tracing.
                    j_2.c(UiBuilderSingletons.INSTANCE.getTitle(), null, (Function2) ComposableLambdaKt.composableLambda($composer3, -656243597, true, new BuildBodyContent(activity)), UiBuilderSingletons.INSTANCE.getActions(), background, 0L, 0.0f, $composer3, 3462, 98);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }

            // The TopBar lambda goes into the third slot, and the shared body content from
            // UiBuilderSingletons is passed near the end.
            j2_2.a(null, null, (Function2) ComposableLambdaKt.composableLambda($composer2, 509337773, true, new TopBar()), null, null, null, 0, false, null, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L, UiBuilderSingletons.INSTANCE.getContent(), $composer2, 384, 12582912, 131067);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer2.skipToGroupEnd();
        }
        // A null scope means there is nothing to register, so the recompose callback is only
        // attached when a scope exists.
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {

            // Re-runs BuildBody when the scope is recomposed.
            final class Recompose extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
                Recompose() {
                    super(2);
                }

                @Override
                public Unit invoke(Composer composer, Integer num) {
                    content(composer, num.intValue());
                    return Unit.INSTANCE;
                }

                public final void content(Composer $composer3, int $changed2) {
                    // The original flags with bit 1 set are passed through updateChangedFlags
                    // before re-entering BuildBody.
                    UiBuilderActivityKt.BuildBody($composer3, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                }
            }

            endRestartGroup.updateScope(new Recompose());
        }
    }
}
