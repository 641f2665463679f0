/*
 * Zero-argument action that, when run, hands the captured ProfileModel to the captured callback
 * and returns Unit. ProfileScreenContent builds one for the button at the end of its screen.
 */
package profile.compose;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import net.pelrelin.vp.db.entity.ProfileModel;

import kotlin.Unit;

final class ModelCallbackAction extends Lambda implements kotlin.jvm.functions.Function0 {
    final Function1<ProfileModel, Unit> val$callback;
    final ProfileModel val$model;

    ModelCallbackAction(Function1<? super ProfileModel, Unit> oneArgFunction, ProfileModel profileModel) {
        super(0);
        // The unchecked cast holds because a function that accepts any supertype of ProfileModel
        // also accepts a ProfileModel.
        this.val$callback = (Function1<ProfileModel, Unit>) oneArgFunction;
        this.val$model = profileModel;
    }

    public final void invokeCallback() {
        this.val$callback.invoke(this.val$model);
    }

    @Override
    public Object invoke() {
        invokeCallback();
        return Unit.INSTANCE;
    }
}
