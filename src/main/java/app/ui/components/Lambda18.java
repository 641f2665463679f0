/*
 * Supplies the block behind lambda18, which calls c3_2.a with its leading arguments null or zero
 * and lambda17 as the seventh argument. The node built by Lambda17 therefore sits inside whatever
 * c3_2.a emits.
 */
package app.ui.components;

import f0.c3_2;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

final class Lambda18 extends Lambda implements Function2 {
    public static final Lambda18 instance = new Lambda18();

    public final void content(Composer composer, int i) {
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-299133217, i, -1, "net.pelrelin.pelrelin_features.application.framework.compose.components.general.ComposableSingletons$ComponentsKt.lambda-18.<anonymous> (Components.kt:1391)");
        }
        // lambda17 is fetched when this body runs, not at class load, so ComposableSingletons is
        // fully initialized by then even though its own initializer loads this class.
        c3_2.a(null, null, 0L, 0L, null, 0.0f, ComposableSingletons.instance.getLambda17(), composer, 1572864, 63);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    Lambda18() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        content((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
