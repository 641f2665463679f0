package profile.compose;

import d2.k0_2;

import app.functions.l_2;

import collections.q_2;
import collections.r_2;

import l0.j1_2;

import net.pelrelin.vp.db.entity.ProfileModel;

import ul.x_2;

/**
 * Handler for edits to the room field. It copies the text into the profile when present and always
 * updates the displayed state.
 */
final class SetRoomAction extends r_2 implements l_2 {
    final ProfileModel val$model;
    final j1_2<k0_2> val$state;

    SetRoomAction(ProfileModel profileModel, j1_2<k0_2> mutableState) {
        super(1);
        this.val$model = profileModel;
        this.val$state = mutableState;
    }

    public final void applyRoom(k0_2 it) {
        q_2.i(it, "it");
        ProfileModel profileModel = this.val$model;
        // A null model skips persistence only. The field state below still changes so the input is
        // not lost.
        if (profileModel != null) {
            profileModel.setRoom(it.h());
        }
        ProfileComposeKt.setRoomOf(this.val$state, it);
    }

    @Override
    public Object invoke(Object o) {
        applyRoom((k0_2) o);
        return x_2.a;
    }
}
