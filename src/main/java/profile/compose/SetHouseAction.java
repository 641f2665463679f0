/*
 * Change handler for the house entry in ProfileFieldsContent. It copies the new text into the
 * model when one is present, then stores the full TextFieldValue, selection included, in the state
 * that the entry reads back.
 */
package profile.compose;

import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.MutableState;

import net.pelrelin.vp.db.entity.ProfileModel;

import kotlin.Unit;

final class SetHouseAction extends Lambda implements Function1 {
    final ProfileModel val$model;
    final MutableState<TextFieldValue> val$state;

    SetHouseAction(ProfileModel profileModel, MutableState<TextFieldValue> mutableState) {
        super(1);
        this.val$model = profileModel;
        this.val$state = mutableState;
    }

    public final void applyHouse(TextFieldValue it) {
        Intrinsics.checkNotNullParameter(it, "it");
        ProfileModel profileModel = this.val$model;
        // With a null model only the state changes, so the entry still updates on screen.
        if (profileModel != null) {
            profileModel.setHouse(it.getText());
        }
        ProfileComposeKt.setHouseOf(this.val$state, it);
    }

    @Override
    public Object invoke(Object o) {
        applyHouse((TextFieldValue) o);
        return Unit.INSTANCE;
    }
}
