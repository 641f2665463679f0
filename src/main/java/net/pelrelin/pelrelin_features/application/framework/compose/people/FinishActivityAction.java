/*
 * Wraps a PeopleComposeActivity in a no-argument callback that finishes that activity, so screen
 * code can close it through a plain Function0.
 */
package net.pelrelin.pelrelin_features.application.framework.compose.people;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

final class FinishActivityAction extends Lambda<Unit> implements Function0<Unit> {

    private final PeopleComposeActivity activity;

    @Override
    public Unit invoke() {
        finishActivity();
        return Unit.INSTANCE;
    }

    public final void finishActivity() {
        this.activity.finish();
    }

    FinishActivityAction(PeopleComposeActivity activity) {
        // Arity 0 matches the Function0 interface this class implements.
        super(0);
        this.activity = activity;
    }

}
