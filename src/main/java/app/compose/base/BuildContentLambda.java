package app.compose.base;

import android.app.Activity;
import android.content.Context;

import app.storage.ViewUtilsKt;
import app.ui.dialogs.DialogScreens;

import b0.g_2;

import f0.c2_2;
import f0.l2_2;

import app.functions.p_2;

import collections.q_2;
import collections.r_2;

import l0.l_2;
import l0.n_2;

import l2.h_2;

import sm.l0_2;

import ul.x_2;

import z3.y_2;

/**
 * Root content inside the theme: the bottom sheet layout, then one dialog for each view model flag
 * that is set.
 */
final class BuildContentLambda extends r_2 implements p_2 {
    final qc.b_2 state;
    final BaseComposeActivity composeActivity;
    final Context context;
    final y_2 callRecord;
    final l0_2 scope;
    final l2_2 scaffoldState;
    final c2_2 lifecycle;

    public final void Content(l_2 composer, int i2) {
        if ((i2 & 11) == 2 && composer.j()) {
            composer.J();
        } else {
            if (n_2.K()) {
                n_2.V(1869522501, i2, -1, "net.pelrelin.pelrelin_features.application.framework.compose.base.BaseComposeActivity.BuildContent.<anonymous> (BaseComposeActivity.kt:49)");
            }
            float elevation = h_2.k(5);
            // Only the top corners are rounded (10 each, bottom 0), which suits a sheet rising
            // from the bottom edge.
            qc.a_2.a(this.state, null, g_2.e(h_2.k(10), h_2.k(10), 0.0f, 0.0f, 12, null), elevation, 0L, 0L, 0L, s0.c_2.b(composer, -1690897728, true, new InnerContentLambda(this.composeActivity, this.callRecord, this.context, this.scope, this.scaffoldState, this.lifecycle)), composer, qc.b_2.g | 12585984, 114);
            composer.y(-1679649242);
            // Each dialog group opens a replaceable group and closes it with P, so showing or
            // hiding a dialog leaves the other slots in place.
            if ((Boolean) this.composeActivity.getViewModel().getPremiumState().getValue_2()) {
                Activity findActivity = ViewUtilsKt.findActivity(this.context);
                // findActivity must resolve a host activity; the check fails fast when the context
                // wraps none.
                q_2.f(findActivity);
                DialogScreens.showPremiumDialog(findActivity, this.composeActivity.getViewModel(), composer, 72);
            }
            composer.P();
            composer.y(-1679649069);
            if ((Boolean) this.composeActivity.getViewModel().getLoggedState().getValue_2()) {
                Activity findActivity2 = ViewUtilsKt.findActivity(this.context);
                q_2.f(findActivity2);
                DialogScreens.showLoggedDialog(findActivity2, this.composeActivity.getViewModel(), composer, 72);
            }
            composer.P();
            composer.y(-1679648864);
            if ((Boolean) this.composeActivity.getViewModel().getSyncState().getValue_2()) {
                Activity findActivity3 = ViewUtilsKt.findActivity(this.context);
                q_2.f(findActivity3);
                DialogScreens.showSyncDialog(findActivity3, this.composeActivity.getViewModel(), composer, 72);
            }
            composer.P();
            // The recording dialog has no group of its own, unlike the three dialogs above it.
            if ((Boolean) this.composeActivity.getViewModel().getRecordingState().getValue_2()) {
                Activity findActivity4 = ViewUtilsKt.findActivity(this.context);
                q_2.f(findActivity4);
                DialogScreens.showRecordingDialog(findActivity4, this.composeActivity.getViewModel(), composer, 72);
            }
            if (n_2.K()) {
                n_2.U();
            }
        }
    }

    BuildContentLambda(qc.b_2 sheetNavigator, BaseComposeActivity baseComposeActivity, Context context, y_2 callRecord, l0_2 coroutineScope, l2_2 scaffoldState, c2_2 lifecycle) {
        this.state = sheetNavigator;
        this.composeActivity = baseComposeActivity;
        this.context = context;
        this.callRecord = callRecord;
        this.scope = coroutineScope;
        this.scaffoldState = scaffoldState;
        this.lifecycle = lifecycle;
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Content((l_2) composer, ((Number) changed).intValue());
        return x_2.a;
    }
}
