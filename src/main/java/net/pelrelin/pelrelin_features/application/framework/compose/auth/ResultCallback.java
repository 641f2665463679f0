package net.pelrelin.pelrelin_features.application.framework.compose.auth;

import android.app.Activity;
import android.content.Intent;

import app.functions.a_2;

import collections.r_2;

import ul.x_2;

import app.storage.ViewUtilsKt;

/**
 * Called when the auth screen reports a result: sets RESULT_OK (-1) and closes the activity.
 */
final class ResultCallback extends r_2 implements a_2 {

    @Override
    public Object invoke() {
        invokeAction();
        return x_2.a;
    }

    public final void invokeAction() {
        Intent intent = new Intent();
        activity.setResult(-1, intent);
        // The finish step is skipped when no Activity is found; the result is still set.
        Activity findActivity = ViewUtilsKt.findActivity(activity);
        if (findActivity != null) {
            findActivity.finish();
        }
    }

    final AuthComposeActivity activity;

    ResultCallback(AuthComposeActivity authComposeActivity) {
        super(0);
        this.activity = authComposeActivity;
    }

}
