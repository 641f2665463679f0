/*
 * The object edit screen's back callback. invoke pops the nav controller's back stack and closes
 * the ceilings activity when popBackStack returns false.
 */
package net.pelrelin.pelrelin_features.application.framework.compose.ceilings;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import androidx.navigation.NavHostController;

import kotlin.Unit;

final class CeilingsConditionalFinishAction extends Lambda implements Function0 {
    final NavHostController navController;
    final CeilingsComposeActivity activity;

    @Override
    public Object invoke() {
        invokeConditional();
        return Unit.INSTANCE;
    }

    // Finishes the activity only when there is nothing left to go back to.
    public final void invokeConditional() {
        // A true result means a destination was popped and navigation continues inside this
        // activity, so finish is skipped.
        if (this.navController.popBackStack()) {
            return;
        }
        this.activity.finish();
    }

    CeilingsConditionalFinishAction(NavHostController navController, CeilingsComposeActivity ceilingsComposeActivity) {
        super(0);
        this.navController = navController;
        this.activity = ceilingsComposeActivity;
    }
}
