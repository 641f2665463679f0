/*
 * Calls n1_2.b with the Material filled Delete icon, inside trace markers keyed like
 * TaskEasyEditSingletons.lambda3. The single static instance holds no state, so every composition
 * can share it.
 */
package app.tasks;

import f0.n1_2;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

/* compiled from: TaskEasyEditScreen.kt */
final class IconAltLambda extends Lambda implements Function2 {
    public static final IconAltLambda instance = new IconAltLambda();

    IconAltLambda() {
        super(2);
    }

    public final void render(Composer composer, int changed) {
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1473370364, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.tasks.ComposableSingletons$TaskEasyEditScreenKt.lambda-3.<anonymous> (TaskEasyEditScreen.kt:91)");
        }
        // Only the icon and the composer are supplied. The other positions get null, null and 0L,
        // and the trailing ints are fixed at 48 and 12.
        n1_2.b(androidx.compose.material.icons.filled.DeleteKt.getDelete(androidx.compose.material.icons.Icons.Filled.INSTANCE), null, null, 0L, composer, 48, 12);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The second argument is unboxed with Number.intValue, so a null or non-Number value
        // throws before render runs.
        render((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
