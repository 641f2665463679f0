/*
 * Composable content that shows the filled Delete icon with an empty description, a modifier built
 * from Modifier.Companion, and the icon color from AppColors. It is a stateless singleton that
 * CommentsScreenComposables wraps as commentsLambda1, using the same key as its trace call.
 */
package app.people;

import androidx.compose.foundation.layout.j_2;

import f0.n1_2;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import theme.AppColors;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

final class CommentsLambda1 extends Lambda implements Function2 {

    public static final CommentsLambda1 INSTANCE = new CommentsLambda1();

    CommentsLambda1() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Adapts the untyped Function2 call: the composer is cast, the boxed change flags are
        // unboxed, and Unit is returned.
        Content((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void Content(Composer composer, int changed) {
        // Nothing changed and the composer may skip: leave this group as it is
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // Tracing calls run only while a trace is recording. The key matches the one
        // CommentsScreenComposables registers for this lambda.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2103875308, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.people.ComposableSingletons$CommentsScreenKt.lambda-1.<anonymous> (CommentsScreen.kt:136)");
        }
        Modifier modifier = j_2.m(Modifier.Companion, l2.h_2.k(0), 0.0f, 0.0f, 0.0f, 14, null);
        n1_2.b(androidx.compose.material.icons.filled.DeleteKt.getDelete(androidx.compose.material.icons.Icons.Filled.INSTANCE), "", modifier, AppColors.INSTANCE.getIconColor(), composer, 3504, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
