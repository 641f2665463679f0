/*
 * Click callback for the top bar's navigation icon; invoke adapts the Kotlin Function0 call to
 * performAction and returns Unit.
 */
package app.ui.preferences;

import android.app.Activity;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/* Click action that finishes the given activity, if any. */
final class FinishActivityAction extends Lambda implements Function0 {
    final Activity activity;

    @Override
    public Object invoke() {
        performAction();
        return Unit.INSTANCE;
    }

    public final void performAction() {
        // A null activity makes the click a no-op instead of an exception.
        if (activity != null) {
            activity.finish();
        }
    }

    FinishActivityAction(Activity activity) {
        super(0);
        this.activity = activity;
    }
}
