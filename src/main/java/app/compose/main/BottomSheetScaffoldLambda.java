/*
 * Three-argument content block for the bottom sheet scaffold slot that draws nothing of its own.
 * Past the early-return test it only makes the paired n_2.V and n_2.U calls when n_2.K() is true.
 */
package app.compose.main;

import app.functions.Function3;

import collections.Intrinsics;
import collections.Lambda;

import l0.Composer;
import l0.n_2;

import u.i_2;

import ul.Unit;

final class BottomSheetScaffoldLambda extends Lambda implements Function3 {
    public static final BottomSheetScaffoldLambda INSTANCE = new BottomSheetScaffoldLambda();

    @Override // app.functions.Function3
    public Object x0(Object obj, Object obj2, Object obj3) {
        // The first argument arrives as Object and is cast to i_2 before content sees it.
        content((i_2) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    BottomSheetScaffoldLambda() {
        super(3);
    }

    public final void content(i_2 BottomSheetScaffold, Composer composer, int i) {
        Intrinsics.i(BottomSheetScaffold, "$this$BottomSheetScaffold");
        // Mask 81 keeps bits 0, 4 and 6, so i = 16 and i = 18 both give 16 and may return early,
        // while i = 17 gives 17 and goes on.
        if ((i & 81) == 16 && composer.j()) {
            composer.J();
            return;
        }
        if (n_2.K()) {
            n_2.V(-620106709, i, -1, "net.pelrelin.pelrelin_features.application.framework.compose.main.ComposableSingletons$MainComposeActivityKt.lambda-12.<anonymous> (MainComposeActivity.kt:1981)");
        }
        if (n_2.K()) {
            n_2.U();
        }
    }
}
