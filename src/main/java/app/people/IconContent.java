/*
 * Composable body that passes the auto-mirrored filled ArrowBack vector to n1_2.b together with
 * null, null and 0L placeholder arguments. PersonEditComposables wraps this singleton as
 * iconLambda under 1439950201, the same key it traces with.
 */
package app.people;

import f0.n1_2;

import kotlin.jvm.functions.Function2;

import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

final class IconContent extends Lambda implements Function2 {

    public static final IconContent INSTANCE = new IconContent();

    IconContent() {
        super(2);
    }

    public final void invoke(Composer composer, int changed) {
        // Skip when the parameters are unchanged and recomposition can be skipped
        if ((changed & 11) == 2 && composer.getSkipping()) {
            // Reached for changed values such as 2, whose bits under mask 11 equal 2; changed 3 or
            // 10 fall through and pass the vector again.
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1439950201, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.people.ComposableSingletons$PersonEditScreenKt.lambda-1.<anonymous> (PersonEditScreen.kt:85)");
            }
            n1_2.b(
                    ArrowBackKt.getArrowBack(androidx.compose.material.icons.Icons.AutoMirrored.Filled.INSTANCE),
                    null,
                    null,
                    0L,
                    composer,
                    48,
                    12
            );
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Unboxing through Number means a null second argument throws NullPointerException and a
        // non-Number one ClassCastException.
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
