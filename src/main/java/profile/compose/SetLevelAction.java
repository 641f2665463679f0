/*
 * Change handler for the level entry in ProfileFieldsContent. The model's level field receives the
 * plain text, while the state that the entry displays keeps the whole TextFieldValue, including
 * the cursor and selection.
 */
package profile.compose;

import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.MutableState;

import net.pelrelin.vp.db.entity.ProfileModel;

import kotlin.Unit;

final class SetLevelAction extends Lambda implements Function1 {
    final ProfileModel val$model;
    final MutableState<TextFieldValue> val$state;

    SetLevelAction(ProfileModel profileModel, MutableState<TextFieldValue> mutableState) {
        super(1);
        this.val$model = profileModel;
        this.val$state = mutableState;
    }

    public final void applyLevel(TextFieldValue it) {
        Intrinsics.checkNotNullParameter(it, "it");
        ProfileModel profileModel = this.val$model;
        // The model is written first and the state second. When the model is null, only the state
        // is updated.
        if (profileModel != null) {
            profileModel.setLevel(it.getText());
        }
        ProfileComposeKt.setLevelOf(this.val$state, it);
    }

    @Override
    public Object invoke(Object o) {
        applyLevel((TextFieldValue) o);
        return Unit.INSTANCE;
    }
}
