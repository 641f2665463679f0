package profile.compose;

import d2.k0_2;

import app.functions.l_2;

import collections.q_2;
import collections.r_2;

import l0.j1_2;

import net.pelrelin.vp.db.entity.ProfileModel;

import ul.x_2;

/**
 * Handler for edits to the level field. It stores the text on the profile when one exists and
 * always refreshes the field state.
 */
final class SetLevelAction extends r_2 implements l_2 {
    final ProfileModel val$model;
    final j1_2<k0_2> val$state;

    SetLevelAction(ProfileModel profileModel, j1_2<k0_2> mutableState) {
        super(1);
        this.val$model = profileModel;
        this.val$state = mutableState;
    }

    public final void applyLevel(k0_2 it) {
        q_2.i(it, "it");
        ProfileModel profileModel = this.val$model;
        // A null model means only the on-screen state is updated, not the profile.
        if (profileModel != null) {
            profileModel.setLevel(it.h());
        }
        ProfileComposeKt.setLevelOf(this.val$state, it);
    }

    @Override
    public Object invoke(Object o) {
        applyLevel((k0_2) o);
        return x_2.a;
    }
}
