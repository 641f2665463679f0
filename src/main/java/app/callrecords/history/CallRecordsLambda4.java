/*
 * Passes the rounded PlayArrow vector from the material icons library to n1_2.b, along with an
 * empty string, a Modifier built by j_2.m and m_2.r, and l1_2.b.d(). CallRecordsSingletons exposes
 * it as lambda4 under key -617344363.
 */
package app.callrecords.history;

import androidx.compose.foundation.layout.j_2;
import androidx.compose.foundation.layout.m_2;

import c1.l1_2;

import f0.n1_2;

import androidx.compose.material.icons.rounded.PlayArrowKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.ui.Modifier;

final class CallRecordsLambda4 extends Lambda implements Function2 {

    public static final CallRecordsLambda4 instance = new CallRecordsLambda4();

    public final void content(Composer $composer, int $changed) {
        // With bit 1 set and bits 0 and 3 clear, and the composer skipping, the whole Modifier
        // construction below is skipped too.
        if (($changed & 0xb) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-617344363, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.history.ComposableSingletons$CallRecordsScreenKt.lambda-4.<anonymous> (CallRecordsScreen.kt:473)");
            }
            // The chain is built inside content, so it is created again on every pass that is not
            // skipped. j_2.m receives Modifier.Companion, l2.h_2.k(0), three 0.0F values and 14,
            // and m_2.r then takes that result with l2.h_2.k(32).
            Modifier boundedUnboundTab =
                    m_2.r(
                            j_2.m(
                                    Modifier.Companion, l2.h_2.k(0),
                                    0.0F, 0.0F, 0.0F, 14, null),
                            l2.h_2.k(32));
            // The Modifier is passed third and l1_2.b.d() fourth, which is why the trailing ints
            // here are 3504 and 0 rather than CallRecordsLambda3's 48 and 12.
            n1_2.b(
                    PlayArrowKt.getPlayArrow(androidx.compose.material.icons.Icons.Rounded.INSTANCE),
                    "", boundedUnboundTab, l1_2.b.d(),
                    $composer, 3504, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    CallRecordsLambda4() {
        super(2);
    }

    public Object invoke(Object o, Object o2) {
        this.content((Composer) o, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }
}
