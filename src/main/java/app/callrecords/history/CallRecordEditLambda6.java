package app.callrecords.history;

import androidx.compose.material.IconButtonKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

final class CallRecordEditLambda6 extends Lambda implements Function2 {

    public static final CallRecordEditLambda6 instance = new CallRecordEditLambda6();

    CallRecordEditLambda6() {
        super(2);
    }

    public final void content(Composer $composer, int $changed) {
        if (($changed & 0xb) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                // The key matches lambda6 in CallRecordEditSingletons.
                ComposerKt.traceEventStart(1442923405, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.history.ComposableSingletons$CallRecordEditScreenKt.lambda-6.<anonymous> (CallRecordEditScreen.kt:179)");
            }
            // Passes the no-op CallRecordEditLambda6Action plus lambda5, which is read from the
            // singletons on every run.
            IconButtonKt.IconButton(
                    CallRecordEditLambda6Action.instance, null, false,
                    null, CallRecordEditSingletons.instance.getLambda5(),
                    $composer, 24582, 14);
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
