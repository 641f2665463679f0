/*
 * Supplies the block behind lambda10, which passes the Filled Search vector to n1_2.b with null
 * second and third arguments and 0L as the fourth; Lambda8 makes the very same call.
 */
package app.ui.components;

import f0.n1_2;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.material.icons.filled.SearchKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

final class Lambda10 extends Lambda implements Function2 {
    public static final Lambda10 instance = new Lambda10();

    public final void content(Composer composer, int i) {
        // When the masked flags equal 2 and the composer reports skipping, the group is jumped
        // over and n1_2.b is not called at all.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(634489487, i, -1, "net.pelrelin.pelrelin_features.application.framework.compose.components.general.ComposableSingletons$ComponentsKt.lambda-10.<anonymous> (Components.kt:897)");
        }
        n1_2.b(SearchKt.getSearch(androidx.compose.material.icons.Icons.Filled.INSTANCE), null, null, 0L, composer, 48, 12);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    Lambda10() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        content((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
