package profile.compose;

import d2.k0_2;

import app.functions.l_2;

import collections.q_2;
import collections.r_2;

import l0.j1_2;

import net.pelrelin.vp.db.entity.ProfileModel;

import ul.x_2;

/**
 * Handler for edits to the house field. It writes the edited text into the profile when one is
 * present, and it always updates the state that the field displays.
 */
final class SetHouseAction extends r_2 implements l_2 {
    final ProfileModel val$model;
    final j1_2<k0_2> val$state;

    SetHouseAction(ProfileModel profileModel, j1_2<k0_2> mutableState) {
        super(1);
        this.val$model = profileModel;
        this.val$state = mutableState;
    }

    public final void applyHouse(k0_2 it) {
        q_2.i(it, "it");
        ProfileModel profileModel = this.val$model;
        // With a null model the edit still reaches the field state, so typing works before any
        // profile exists.
        if (profileModel != null) {
            profileModel.setHouse(it.h());
        }
        ProfileComposeKt.setHouseOf(this.val$state, it);
    }

    @Override
    public Object invoke(Object o) {
        applyHouse((k0_2) o);
        return x_2.a;
    }
}
