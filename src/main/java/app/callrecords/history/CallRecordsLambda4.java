package app.callrecords.history;

import androidx.compose.foundation.layout.j_2;
import androidx.compose.foundation.layout.m_2;

import c1.l1_2;

import f0.n1_2;

import j0.v1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import l0.l_2;
import l0.n_2;

import x0.h_2;

final class CallRecordsLambda4 extends Lambda implements Function2 {

    public static final CallRecordsLambda4 instance = new CallRecordsLambda4();

    public final void content(l_2 $composer, int $changed) {
        // Same skip test as CallRecordsLambda3: bits 0, 1 and 3 masked, value 2 required.
        if (($changed & 0xb) == 2 && $composer.j()) {
            $composer.J();
        } else {
            if (n_2.K()) {
                n_2.V(-617344363, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.history.ComposableSingletons$CallRecordsScreenKt.lambda-4.<anonymous> (CallRecordsScreen.kt:473)");
            }
            // Rebuilt on every run of content; nothing keeps it between runs. Only the first
            // numeric argument of j_2.m is given, via l2.h_2.k(0).
            h_2 boundedUnboundTab =
                    m_2.r(
                            j_2.m(
                                    h_2.b, l2.h_2.k(0),
                                    0.0F, 0.0F, 0.0F, 14, null),
                            l2.h_2.k(32));
            // Unlike CallRecordsLambda3, this passes the built value and l1_2.b.d() instead of
            // null and 0L.
            n1_2.b(
                    v1_2.a(g0.a_2.c_2.a),
                    "", boundedUnboundTab, l1_2.b.d(),
                    $composer, 3504, 0);
            if (n_2.K()) {
                n_2.U();
            }
        }
    }

    CallRecordsLambda4() {
        super(2);
    }

    public Object invoke(Object o, Object o2) {
        this.content((l_2) o, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }
}
