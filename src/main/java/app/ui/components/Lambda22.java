/*
 * Supplies the block behind lambda22, which calls c3_2.a with null or zero leading arguments and
 * lambda21, so both buildTopAppBar calls from Lambda21 end up inside that one call.
 */
package app.ui.components;

import f0.c3_2;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

final class Lambda22 extends Lambda implements Function2 {
    public static final Lambda22 instance = new Lambda22();

    public final void content(Composer composer, int i) {
        // With the flags masked to 2 and skipping allowed, c3_2.a is not called and its earlier
        // output stays.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1727363669, i, -1, "net.pelrelin.pelrelin_features.application.framework.compose.components.general.ComposableSingletons$ComponentsKt.lambda-22.<anonymous> (Components.kt:1419)");
        }
        // getLambda21 is called each time this body runs; it reads the static field, which is set
        // once ComposableSingletons has finished loading.
        c3_2.a(null, null, 0L, 0L, null, 0.0f, ComposableSingletons.instance.getLambda21(), composer, 1572864, 63);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    Lambda22() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        content((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
