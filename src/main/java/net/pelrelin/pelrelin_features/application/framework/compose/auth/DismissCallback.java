package net.pelrelin.pelrelin_features.application.framework.compose.auth;

import android.app.Activity;
import android.content.Intent;

import app.functions.a_2;

import collections.r_2;

import ul.x_2;

import app.storage.ViewUtilsKt;

/**
 * Dismiss handler; it also reports RESULT_OK (-1), so the caller cannot tell a dismiss from a
 * result.
 */
final class DismissCallback extends r_2 implements a_2 {

    @Override
    public Object invoke() {
        invokeAction();
        return x_2.a;
    }

    public final void invokeAction() {
        Intent intent = new Intent();
        activity.setResult(-1, intent);
        // No Activity found means the screen stays open.
        Activity findActivity = ViewUtilsKt.findActivity(activity);
        if (findActivity != null) {
            findActivity.finish();
        }
    }

    final AuthComposeActivity activity;

    DismissCallback(AuthComposeActivity authComposeActivity) {
        super(0);
        this.activity = authComposeActivity;
    }

}
