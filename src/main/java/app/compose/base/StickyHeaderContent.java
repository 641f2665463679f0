package app.compose.base;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import l0.l_2;
import l0.n_2;

/**
 * Sticky header slot for the lazy list. It forwards to the caller's header and skips when nothing
 * changed.
 */
final class StickyHeaderContent extends Lambda implements Function3 {
    final Function2<l_2, Integer, Unit> header;
    final int changed;

    public final void renderHeader(v.d_2 $this$stickyHeader, l_2 composer, int changedFlags) {
        Intrinsics.checkNotNullParameter($this$stickyHeader, "$this$stickyHeader");
        if ((changedFlags & 81) == 16 && composer.j()) {
            composer.J();
            return;
        }
        if (n_2.K()) {
            n_2.V(389730150, changedFlags, -1, "net.pelrelin.pelrelin_features.application.framework.compose.base.BuildBaseList.<anonymous>.<anonymous>.<anonymous> (BaseScreen.kt:112)");
        }
        // Passes on the caller's flag bits that belong to the header parameter, so the header can
        // skip when it did not change.
        this.header.invoke(composer, Integer.valueOf((this.changed >> 18) & 14));
        if (n_2.K()) {
            n_2.U();
        }
    }

    StickyHeaderContent(Function2<? super l_2, ? super Integer, Unit> header, int changed) {
        super(3);
        this.header = (Function2<l_2, Integer, Unit>) header;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        renderHeader((v.d_2) obj, (l_2) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }
}
