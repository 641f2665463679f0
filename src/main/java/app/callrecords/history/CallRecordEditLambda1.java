/*
 * Renders the text that i_2.b resolves from StringRes.editTopTitle by passing it to v3_2.b.
 * CallRecordEditSingletons wraps the shared instance with c_2.c under key 704937425, the same key
 * this content passes to n_2.V.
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

final class CallRecordEditLambda1 extends Lambda implements Function2 {

    /**
     * CallRecordEditSingletons hands this one shared object to c_2.c.
     */
    public static final CallRecordEditLambda1 instance = new CallRecordEditLambda1();

    CallRecordEditLambda1() {
        super(2);
    }

    public final void content(l_2 $composer, int $changed) {
        // 0xb keeps bits 0, 1 and 3, so the test passes only with bit 1 set and bits 0 and 3
        // clear. For example, $changed = 2 or 6 gives 2 and calls J() when $composer.j() is true,
        // while $changed = 0 or 3 draws the text.
        if (($changed & 0xb) == 2 && $composer.j()) {
            $composer.J();
        } else {
            if (n_2.K()) {
                n_2.V(704937425, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.history.ComposableSingletons$CallRecordEditScreenKt.lambda-1.<anonymous> (CallRecordEditScreen.kt:136)");
            }
            v3_2.b(
                    i_2.b(StringRes.editTopTitle, $composer, 0),
                    null,
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    $composer,
                    0,
                    0,
                    131070);
            if (n_2.K()) {
                n_2.U();
            }
        }
    }

    @Override
    public Object invoke(Object o, Object o2) {
        // A null or non-numeric second argument fails at the Number cast before content runs.
        this.content((l_2) o, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }
}
