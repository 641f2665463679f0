/*
 * Composable content that places an IconButton whose click action is EmptyAction and whose content
 * is the AddCircle lambda from CommentsScreenComposables. Tapping the button runs EmptyAction,
 * which does nothing.
 */
package app.people;

import androidx.compose.foundation.layout.j_2;

import androidx.compose.material.IconButtonKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

final class CommentsLambda4 extends Lambda implements Function2 {

    public static final CommentsLambda4 INSTANCE = new CommentsLambda4();

    CommentsLambda4() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Casts and unboxes the raw arguments, then returns Unit as the Function2 contract
        // requires.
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
            ComposerKt.traceEventStart(-956459373, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.people.ComposableSingletons$CommentsScreenKt.lambda-4.<anonymous> (CommentsScreen.kt:146)");
        }
        // Unlike the icon-only lambdas, this modifier passes l2.h_2.k(6) as the fourth value and 6
        // instead of 14 as the argument after it.
        Modifier modifier =
                j_2.m(Modifier.Companion, l2.h_2.k(0), 0.0f, 0.0f, l2.h_2.k(6), 6, null);
        // commentsLambda3 is fetched from the CommentsScreenComposables singleton at each
        // composition, so the button always gets the same wrapped AddCircle content.
        IconButtonKt.IconButton(EmptyAction.INSTANCE, modifier, false, null, CommentsScreenComposables.INSTANCE.getCommentsLambda3(), composer, 24630, 12);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
