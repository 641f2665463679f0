package app.callrecords.history;

import app.res.ids.StringRes;

import f0.v3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.ui.res.StringResources_androidKt;

final class CallRecordEditLambda4 extends Lambda implements Function2 {

    public static final CallRecordEditLambda4 instance = new CallRecordEditLambda4();

    CallRecordEditLambda4() {
        super(2);
    }

    /**
     * Content behind lambda4. Same skip test as lambda1, with editMiddleTitle as the first
     * argument of v3_2.b.
     */
    public final void content(Composer $composer, int $changed) {
        if (($changed & 0xb) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                // The key matches lambda4 in CallRecordEditSingletons.
                ComposerKt.traceEventStart(-33979083, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.history.ComposableSingletons$CallRecordEditScreenKt.lambda-4.<anonymous> (CallRecordEditScreen.kt:169)");
            }
            v3_2.b(
                    StringResources_androidKt.stringResource(StringRes.editMiddleTitle, $composer, 0),
                    null, 0L, 0L, null, null, null,
                    0L, null, null, 0L, 0, false, 0, 0,
                    null, null, $composer, 0, 0, 131070);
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
