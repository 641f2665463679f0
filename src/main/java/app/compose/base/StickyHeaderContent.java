/*
 * Wraps the caller's header lambda so buildBaseList can register it as a LazyColumn sticky header.
 * On each render it skips when its flags show no change and the composer can skip. Otherwise it
 * calls the header with flags taken from the changed value captured from buildBaseList.
 */
package app.compose.base;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

final class StickyHeaderContent extends Lambda implements Function3 {
    final Function2<Composer, Integer, Unit> header;
    final int changed;

    public final void renderHeader(androidx.compose.foundation.lazy.LazyItemScope $this$stickyHeader, Composer composer, int changedFlags) {
        Intrinsics.checkNotNullParameter($this$stickyHeader, "$this$stickyHeader");
        if ((changedFlags & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(389730150, changedFlags, -1, "net.pelrelin.pelrelin_features.application.framework.compose.base.BuildBaseList.<anonymous>.<anonymous>.<anonymous> (BaseScreen.kt:112)");
        }
        // (changed >> 18) & 14 takes bits 19 to 21 of buildBaseList's flags and moves them into
        // the header's first slot. For example, changed = 0x100000 gives 4.
        this.header.invoke(composer, Integer.valueOf((this.changed >> 18) & 14));
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    StickyHeaderContent(Function2<? super Composer, ? super Integer, Unit> header, int changed) {
        super(3);
        this.header = (Function2<Composer, Integer, Unit>) header;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        renderHeader((androidx.compose.foundation.lazy.LazyItemScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }
}
