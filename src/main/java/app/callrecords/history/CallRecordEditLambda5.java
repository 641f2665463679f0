package app.callrecords.history;

import c1.l1_2;

import f0.n1_2;

import androidx.compose.material.icons.rounded.PhoneKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

/**
 * Content behind lambda5. CallRecordEditLambda6 reads it through getLambda5 on each run.
 */
final class CallRecordEditLambda5 extends Lambda implements Function2 {

    public static final CallRecordEditLambda5 instance = new CallRecordEditLambda5();

    CallRecordEditLambda5() {
        super(2);
    }

    public final void content(Composer $composer, int $changed) {
        if (($changed & 0xb) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                // The key matches lambda5 in CallRecordEditSingletons.
                ComposerKt.traceEventStart(83511593, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.history.ComposableSingletons$CallRecordEditScreenKt.lambda-5.<anonymous> (CallRecordEditScreen.kt:182)");
            }
            n1_2.b(
                    PhoneKt.getPhone(androidx.compose.material.icons.Icons.Rounded.INSTANCE),
                    null, null,
                    l1_2.b.d(), $composer, 3120, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    public Object invoke(Object o, Object o2) {
        this.content((Composer) o, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }
}
