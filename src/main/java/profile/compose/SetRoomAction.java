/*
 * Change handler for the room entry in ProfileFieldsContent. It sets the model's room to the new
 * text if a model exists, then stores the whole TextFieldValue in the state the entry reads from.
 */
package profile.compose;

import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.MutableState;

import net.pelrelin.vp.db.entity.ProfileModel;

import kotlin.Unit;

final class SetRoomAction extends Lambda implements Function1 {
    final ProfileModel val$model;
    final MutableState<TextFieldValue> val$state;

    SetRoomAction(ProfileModel profileModel, MutableState<TextFieldValue> mutableState) {
        super(1);
        this.val$model = profileModel;
        this.val$state = mutableState;
    }

    public final void applyRoom(TextFieldValue it) {
        Intrinsics.checkNotNullParameter(it, "it");
        ProfileModel profileModel = this.val$model;
        // A null model is skipped without error, so edits still reach the state and the screen.
        if (profileModel != null) {
            profileModel.setRoom(it.getText());
        }
        ProfileComposeKt.setRoomOf(this.val$state, it);
    }

    @Override
    public Object invoke(Object o) {
        applyRoom((TextFieldValue) o);
        return Unit.INSTANCE;
    }
}
