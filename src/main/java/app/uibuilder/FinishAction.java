/*
 * No-argument callback used as a click handler that finishes the captured activity. With a null
 * activity it does nothing and still returns Unit.
 */
package app.uibuilder;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class FinishAction extends Lambda<Unit> implements Function0<Unit> {
    final Activity $activity;

    FinishAction(Activity activity) {
        super(0);
        this.$activity = activity;
    }

    @Override
    public Unit invoke() {
        finishActivity();
        return Unit.INSTANCE;
    }

    public final void finishActivity() {
        Activity it = this.$activity;
        if (it != null) {
            it.finish();
        }
    }
}
