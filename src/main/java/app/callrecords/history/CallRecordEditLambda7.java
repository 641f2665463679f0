/*
 * Renders the text resolved from StringRes.editBottomTitle through v3_2.b, with the same argument
 * pattern as the top and middle titles. CallRecordEditSingletons wraps this instance with c_2.c
 * under key 187482540 and exposes it as lambda7.
 */
package app.callrecords.history;

import app.res.ids.StringRes;

import f0.v3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import l0.l_2;
import l0.n_2;

import u1.i_2;

final class CallRecordEditLambda7 extends Lambda implements Function2 {

    public static final CallRecordEditLambda7 instance = new CallRecordEditLambda7();

    CallRecordEditLambda7() {
        super(2);
    }

    public final void content(l_2 $composer, int $changed) {
        // $changed & 0xb equal to 2, meaning bit 1 set and bits 0 and 3 clear, plus a true
        // $composer.j(), leads to J(); otherwise the text is rendered.
        if (($changed & 0xb) == 2 && $composer.j()) {
            $composer.J();
        } else {
            if (n_2.K()) {
                n_2.V(187482540, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.history.ComposableSingletons$CallRecordEditScreenKt.lambda-7.<anonymous> (CallRecordEditScreen.kt:195)");
            }
            v3_2.b(
                    i_2.b(StringRes.editBottomTitle, $composer, 0),
                    null, 0L, 0L, null, null,
                    null, 0L, null, null, 0L, 0, false,
                    0, 0, null, null, $composer, 0, 0, 131070);
            if (n_2.K()) {
                n_2.U();
            }
        }
    }

    public Object invoke(Object o, Object o2) {
        this.content((l_2) o, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }
}
