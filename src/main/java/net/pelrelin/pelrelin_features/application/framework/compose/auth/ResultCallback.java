/*
 * Function0 that AuthScreenContent passes to AuthScreen as its result handler. invoke delegates to
 * invokeAction, which returns RESULT_OK with an empty Intent and closes the activity; the body
 * matches DismissCallback.
 */
package net.pelrelin.pelrelin_features.application.framework.compose.auth;

import android.app.Activity;
import android.content.Intent;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import app.storage.ViewUtilsKt;

/**
 * Called when the auth screen reports a result: sets RESULT_OK and closes the activity.
 */
final class ResultCallback extends Lambda implements Function0 {

    @Override
    public Object invoke() {
        invokeAction();
        return Unit.INSTANCE;
    }

    public final void invokeAction() {
        Intent intent = new Intent();
        // No extras are put in the Intent, so the caller learns only the result code.
        activity.setResult(Activity.RESULT_OK, intent);
        // finish runs only when findActivity returns non-null; otherwise the activity stays open
        // with the result already set.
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
