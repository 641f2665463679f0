package app.callrecords.history;

import androidx.compose.material.IconButtonKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

final class CallRecordEditLambda3 extends Lambda implements Function2 {

    public static final CallRecordEditLambda3 instance = new CallRecordEditLambda3();

    /**
     * Skips only when ($changed & 0xb) is 2 and $composer.j() is true.
     */
    public final void content(Composer $composer, int $changed) {
        if (($changed & 0xb) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-636023978, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.history.ComposableSingletons$CallRecordEditScreenKt.lambda-3.<anonymous> (CallRecordEditScreen.kt:147)");
            }
            // Passes the shared no-op CallRecordEditLambda3Action plus lambda2. getLambda2 is read
            // on every run, so a reassigned lambda2 takes effect.
            IconButtonKt.IconButton(
                    CallRecordEditLambda3Action.instance, null,
                    false, null,
                    CallRecordEditSingletons.instance.getLambda2(), $composer, 24582, 14);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    CallRecordEditLambda3() {
        super(2);
    }

    public Object invoke(Object o, Object o2) {
        this.content((Composer) o, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }

}
