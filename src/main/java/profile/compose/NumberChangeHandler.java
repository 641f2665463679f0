/*
 * Applies a number edit: setNumber stores the plain text on the ProfileModel when present, and
 * ProfileComposeKt.setNameOf writes the full TextFieldValue into the shared MutableState in every
 * case.
 */
package profile.compose;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import net.pelrelin.vp.db.entity.ProfileModel;

final class NumberChangeHandler extends Lambda implements Function1 {

    final ProfileModel profileModel;
    final MutableState<TextFieldValue> state;

    public final void onNumberChanged(TextFieldValue it) {
        ProfileModel model = profileModel;
        // A null model skips only this write; the state update still runs so the field reflects
        // input.
        if (model != null) {
            model.setNumber(it.getText());
        }
        ProfileComposeKt.setNameOf(state, it);
    }

    NumberChangeHandler(ProfileModel profileModel, MutableState<TextFieldValue> state) {
        super(1);
        this.profileModel = profileModel;
        this.state = state;
    }

    /**
     * The cast rejects arguments that are not TextFieldValue with ClassCastException.
     */
    @Override
    public Object invoke(Object p1) {
        onNumberChanged((TextFieldValue) p1);
        return Unit.INSTANCE;
    }
}
