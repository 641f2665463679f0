/*
 * Function0 that AuthScreenContent passes to AuthScreen as the dismiss handler. When invoked, it
 * sets RESULT_OK with an empty Intent on the activity, then finishes the Activity that
 * findActivity returns.
 */
package net.pelrelin.pelrelin_features.application.framework.compose.auth;

import android.app.Activity;
import android.content.Intent;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import app.storage.ViewUtilsKt;

/**
 * Dismiss handler; it also reports RESULT_OK, so the caller cannot tell a dismiss from a
 * result.
 */
final class DismissCallback extends Lambda implements Function0 {

    @Override
    public Object invoke() {
        invokeAction();
        return Unit.INSTANCE;
    }

    public final void invokeAction() {
        Intent intent = new Intent();
        // The result is set before finish, so the launching caller receives it when the activity
        // closes.
        activity.setResult(Activity.RESULT_OK, intent);
        // If findActivity returns null, the result has already been set but nothing is finished.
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
