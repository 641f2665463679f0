/*
 * Composable body that passes the rounded Person vector to n1_2.b, with the value of l1_2.b.d() as
 * the fourth argument. PersonEditComposables wraps this singleton as tonalIconLambda under
 * 1938167430, the key it traces with, and ButtonContent3 reads that wrapper through
 * getTonalIconLambda as its IconButton content.
 */
package app.people;

import c1.l1_2;

import f0.n1_2;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.material.icons.rounded.PersonKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

final class IconTintContent2 extends Lambda
        implements Function2 {

    public static final IconTintContent2 INSTANCE = new IconTintContent2();

    public final void invoke(Composer composer, int changed) {
        // Skips only when changed & 11 equals 2, for example changed 2, and the composer allows
        // it; changed 3 yields 3 and renders.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventStart(
                    1938167430,
                    changed,
                    -1,
                    "net.pelrelin.pelrelin_features.application.framework.compose.people.ComposableSingletons$PersonEditScreenKt.lambda-3.<anonymous> (PersonEditScreen.kt:159)"
            );
            // l1_2.b.d() is called again on each rendering pass rather than cached here.
            n1_2.b(
                    PersonKt.getPerson(androidx.compose.material.icons.Icons.Rounded.INSTANCE),
                    null,
                    null,
                    l1_2.b.d(),
                    composer,
                    3120,
                    4
            );
            if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd();
        }
    }

    IconTintContent2() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
