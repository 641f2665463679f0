/*
 * Composable body that passes the filled MailOutline vector to n1_2.b, with the value of
 * l1_2.b.d() as the fourth argument. PersonEditComposables wraps this singleton as iconLambda2
 * under -2072212674, the key it traces with, and ButtonContent reads that wrapper through
 * getIconLambda2 as its IconButton content.
 */
package app.people;

import c1.l1_2;

import f0.n1_2;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.material.icons.filled.MailOutlineKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

final class IconTintContent4 extends Lambda
        implements Function2 {

    public static final IconTintContent4 INSTANCE = new IconTintContent4();

    public final void invoke(Composer composer, int changed) {
        // Skips only when changed & 11 equals 2, for example changed 2, and the composer allows
        // it; changed 3 yields 3 and renders.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventStart(
                    -2072212674,
                    changed,
                    -1,
                    "net.pelrelin.pelrelin_features.application.framework.compose.people.ComposableSingletons$PersonEditScreenKt.lambda-9.<anonymous> (PersonEditScreen.kt:217)"
            );
            // l1_2.b.d() is called again on each rendering pass rather than cached here.
            n1_2.b(
                    MailOutlineKt.getMailOutline(androidx.compose.material.icons.Icons.Filled.INSTANCE),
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

    IconTintContent4() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
