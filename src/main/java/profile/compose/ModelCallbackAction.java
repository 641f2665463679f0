package profile.compose;

import app.functions.l_2;

import collections.r_2;

import net.pelrelin.vp.db.entity.ProfileModel;

import ul.x_2;

/**
 * A no-argument action that passes the captured profile to the callback. The save button uses it.
 */
final class ModelCallbackAction extends r_2 implements gm.a_2 {
    final l_2<ProfileModel, x_2> val$callback;
    final ProfileModel val$model;

    ModelCallbackAction(l_2<? super ProfileModel, x_2> oneArgFunction, ProfileModel profileModel) {
        super(0);
        this.val$callback = (l_2<ProfileModel, x_2>) oneArgFunction;
        this.val$model = profileModel;
    }

    /**
     * The model is the one captured when the action was built, not the value current at click
     * time.
     */
    public final void invokeCallback() {
        this.val$callback.invoke(this.val$model);
    }

    @Override
    public Object invoke() {
        invokeCallback();
        return x_2.a;
    }
}
