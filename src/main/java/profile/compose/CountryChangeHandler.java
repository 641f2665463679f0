/*
 * Applies a country edit: setCountry stores the plain text on the ProfileModel when one exists,
 * and ProfileComposeKt.setCommentOf writes the full TextFieldValue into the shared MutableState
 * regardless.
 */
package profile.compose;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import net.pelrelin.vp.db.entity.ProfileModel;

final class CountryChangeHandler extends Lambda implements Function1 {
    final ProfileModel profileModel;
    final MutableState<TextFieldValue> state;

    public final void onCountryChanged(TextFieldValue it) {
        ProfileModel model = profileModel;
        // Skipping the model write on null still lets the state update below keep the field in
        // step with input.
        if (model != null) {
            model.setCountry(it.getText());
        }
        ProfileComposeKt.setCommentOf(state, it);
    }

    CountryChangeHandler(ProfileModel profileModel, MutableState<TextFieldValue> state) {
        super(1);
        this.profileModel = profileModel;
        this.state = state;
    }

    /**
     * The cast throws ClassCastException for any other argument type; Unit.INSTANCE is returned
     * because Function1 must return an Object.
     */
    @Override
    public Object invoke(Object p1) {
        onCountryChanged((TextFieldValue) p1);
        return Unit.INSTANCE;
    }
}
