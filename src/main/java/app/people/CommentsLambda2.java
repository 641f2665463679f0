/*
 * Composable content that shows the comments title text, read from the string resource
 * StringRes.commentsTitle, at a font size of 16 sp. It is a stateless singleton that
 * CommentsScreenComposables wraps as commentsLambda2, under the same key used in its trace call.
 */
package app.people;

import c1.l1_2;

import f0.v3_2;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import app.res.ids.StringRes;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.ui.unit.TextUnitKt;

import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;

final class CommentsLambda2 extends Lambda implements Function2 {

    public static final CommentsLambda2 INSTANCE = new CommentsLambda2();

    CommentsLambda2() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Casts the composer, unboxes the change flags and returns Unit, matching the raw
        // Function2 signature.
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
            // Runs only while tracing is on; the key equals the one given to
            // composableLambdaInstance for commentsLambda2.
            ComposerKt.traceEventStart(985649682, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.people.ComposableSingletons$CommentsScreenKt.lambda-2.<anonymous> (CommentsScreen.kt:183)");
        }
        String text = StringResources_androidKt.stringResource(StringRes.commentsTitle, composer, 0);
        // Sizes in sp scale with the user's font size setting, unlike dp.
        long fontSize = TextUnitKt.getSp(16);
        // Only the text, the value built from l1_2 and the font size are given. Every other
        // parameter is passed as null, zero or false.
        v3_2.b(
                text,
                null, l1_2.r(l1_2.b.d(), 0.8F, 0.0F, 0.0F, 0.0F, 14, null),
                fontSize,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                3456,
                0,
                131058
        );
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
