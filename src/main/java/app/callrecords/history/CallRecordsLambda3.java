package app.callrecords.history;

import f0.n1_2;

import j0.f1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import l0.l_2;
import l0.n_2;

final class CallRecordsLambda3 extends Lambda implements Function2 {

    public static final CallRecordsLambda3 instance = new CallRecordsLambda3();

    public final void content(l_2 $composer, int $changed) {
        // Skips only when ($changed & 0xb) is 2 and $composer.j() is true.
        if (($changed & 0xb) == 2 && $composer.j()) {
            $composer.J();
        } else {
            if (n_2.K()) {
                n_2.V(-2113466654, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.history.ComposableSingletons$CallRecordsScreenKt.lambda-3.<anonymous> (CallRecordsScreen.kt:361)");
            }
            // An empty string goes in as the second argument. 48 and 12 are passed through
            // unchanged.
            n1_2.b(
                    f1_2.a(g0.a_2.c_2.a),
                    "", null,
                    0L, $composer, 48, 12);
            if (n_2.K()) {
                n_2.U();
            }
        }
    }

    CallRecordsLambda3() {
        super(2);
    }

    public Object invoke(Object o, Object o2) {
        this.content((l_2) o, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }
}
