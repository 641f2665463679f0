/*
 * Passes the value f1_2.a builds from Icons.Rounded to n1_2.b, with an empty string as the second
 * argument. CallRecordsSingletons exposes it as lambda3 under key -2113466654.
 */
package app.callrecords.history;

import f0.n1_2;

import j0.f1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

final class CallRecordsLambda3 extends Lambda implements Function2 {

    public static final CallRecordsLambda3 instance = new CallRecordsLambda3();

    public final void content(Composer $composer, int $changed) {
        // The 0xb mask keeps bits 0, 1 and 3. A result of 2 together with getSkipping() skips, so
        // $changed = 2 can skip while $changed = 3 always reaches n1_2.b.
        if (($changed & 0xb) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2113466654, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.history.ComposableSingletons$CallRecordsScreenKt.lambda-3.<anonymous> (CallRecordsScreen.kt:361)");
            }
            // Unlike CallRecordsLambda4, no Modifier or l1_2 value is given here: the third and
            // fourth arguments stay null and 0L, and 48 and 12 are the trailing ints.
            n1_2.b(
                    f1_2.a(androidx.compose.material.icons.Icons.Rounded.INSTANCE),
                    "", null,
                    0L, $composer, 48, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    CallRecordsLambda3() {
        super(2);
    }

    public Object invoke(Object o, Object o2) {
        this.content((Composer) o, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }
}
