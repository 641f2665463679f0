/*
 * Composable content that shows the rounded AddCircle icon with an empty description, tinted with
 * ThemeColors.primaryIconColor. CommentsScreenComposables wraps it as commentsLambda3, and
 * CommentsLambda4 passes that wrapper as the content of its icon button.
 */
package app.people;

import androidx.compose.foundation.layout.j_2;

import f0.n1_2;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import theme.ThemeColors;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

final class CommentsLambda3 extends Lambda implements Function2 {

    public static final CommentsLambda3 INSTANCE = new CommentsLambda3();

    CommentsLambda3() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Casts the composer, unboxes the change flags and returns Unit for the raw Function2
        // contract.
        Content((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void Content(Composer composer, int changed) {
        // Nothing changed and the composer may skip: leave this group as it is
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            // Tracing happens only while a trace is recording, keyed like the commentsLambda3
            // wrapper.
            ComposerKt.traceEventStart(-1413849041, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.people.ComposableSingletons$CommentsScreenKt.lambda-3.<anonymous> (CommentsScreen.kt:151)");
        }
        Modifier modifier = j_2.m(Modifier.Companion, l2.h_2.k(0), 0.0f, 0.0f, 0.0f, 14, null);
        // primaryIconColor takes the composer, so the color is resolved during composition rather
        // than fixed when this singleton is created.
        n1_2.b(androidx.compose.material.icons.rounded.AddCircleKt.getAddCircle(androidx.compose.material.icons.Icons.Rounded.INSTANCE), "", modifier, ThemeColors.primaryIconColor(composer, 0), composer, 432, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
