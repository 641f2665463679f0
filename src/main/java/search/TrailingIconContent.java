/*
 * Composable for the trailing slot of the search bar. When the captured showClear is true it shows
 * an icon button that calls the captured clear callback. Otherwise it shows a padded icon button
 * whose click does nothing. The two branches use separate group keys, so changing the flag swaps
 * one button for the other.
 */
package search;

import androidx.compose.foundation.layout.j_2;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.material.IconButtonKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.ui.Modifier;

import l2.h_2;

final class TrailingIconContent extends Lambda implements Function2 {
    final boolean showClear;
    final Function0<Unit> onClear;
    final int flags;

    TrailingIconContent(boolean showClear, Function0<Unit> onClear, int flags) {
        super(2);
        this.showClear = showClear;
        this.onClear = onClear;
        this.flags = flags;
    }

    public final void render(Composer composer, int changed) {
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-242126189, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.search.SearchScreen.<anonymous>.<anonymous> (SearchScreen.kt:70)");
        }
        // showClear is fixed when this object is built. A new value takes effect only when the top
        // bar builds a new instance.
        if (this.showClear) {
            composer.startReplaceableGroup(57505185);
            // Shifting the outer flags right by 15 moves bits 16–18, the onClear group of the
            // outer call, into bits 1–3 for the button's click argument. For example, outer 4 <<
            // 16 gives ((262144 >> 15) & 14) | 24576 = 8 | 24576 = 24584.
            IconButtonKt.IconButton(this.onClear, null, false, null, SearchScreenSingletons.INSTANCE.getSearchLambda1(), composer, ((this.flags >> 15) & 14) | 24576, 14);
            composer.endReplaceableGroup();
        } else {
            composer.startReplaceableGroup(57505455);
            Modifier modifier = j_2.m(Modifier.Companion, h_2.k(12), 0.0f, 0.0f, 0.0f, 14, null);
            // This branch always passes EmptyClickAction, so tapping the button does nothing,
            // whatever onClear holds.
            IconButtonKt.IconButton(EmptyClickAction.INSTANCE, modifier, false, null, SearchScreenSingletons.INSTANCE.getSearchLambda2(), composer, 24630, 12);
            composer.endReplaceableGroup();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Unboxes the second argument through Number into the int change flags before rendering.
        render((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
