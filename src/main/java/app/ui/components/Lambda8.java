/*
 * Supplies the block behind lambda8, which passes the Filled Search vector from SearchKt.getSearch
 * to n1_2.b, with null for the second and third arguments and 0L for the fourth; Lambda10 is
 * identical apart from its key.
 */
package app.ui.components;

import f0.n1_2;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.material.icons.filled.SearchKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

final class Lambda8 extends Lambda implements Function2 {
    public static final Lambda8 instance = new Lambda8();

    public final void content(Composer composer, int i) {
        // A skipping composer with the flags masked to 2 keeps the output it emitted before and
        // does not call getSearch again.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1733913413, i, -1, "net.pelrelin.pelrelin_features.application.framework.compose.components.general.ComposableSingletons$ComponentsKt.lambda-8.<anonymous> (Components.kt:732)");
        }
        n1_2.b(SearchKt.getSearch(androidx.compose.material.icons.Icons.Filled.INSTANCE), null, null, 0L, composer, 48, 12);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    Lambda8() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        content((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
