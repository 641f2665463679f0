package app.callrecords.history;

import c1.l1_2;

import f0.n1_2;

import androidx.compose.material.icons.rounded.PersonKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

/**
 * Content behind lambda2. CallRecordEditLambda3 reads it through getLambda2 on each run.
 */
final class CallRecordEditLambda2 extends Lambda implements Function2 {

    public static final CallRecordEditLambda2 instance = new CallRecordEditLambda2();

    CallRecordEditLambda2() {
        super(2);
    }

    public final void content(Composer $composer, int $changed) {
        // Same skip test as the other two-argument lambdas: bits 0, 1 and 3 masked, value 2
        // required.
        if (($changed & 0xb) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                // The key matches lambda2 in CallRecordEditSingletons.
                ComposerKt.traceEventStart(260884466, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.history.ComposableSingletons$CallRecordEditScreenKt.lambda-2.<anonymous> (CallRecordEditScreen.kt:150)");
            }
            n1_2.b(PersonKt.getPerson(androidx.compose.material.icons.Icons.Rounded.INSTANCE), null, null, l1_2.b.d(), $composer, 3120, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object o, Object o2) {
        this.content((Composer) o, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }
}
