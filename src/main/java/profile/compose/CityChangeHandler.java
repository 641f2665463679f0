/*
 * Applies a city edit in two places: the plain text goes into the ProfileModel through setCity
 * when a model exists, and the whole TextFieldValue, selection included, goes into the shared
 * MutableState through ProfileComposeKt.setCountryOf.
 */
package profile.compose;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import net.pelrelin.vp.db.entity.ProfileModel;

final class CityChangeHandler extends Lambda implements Function1 {
    final ProfileModel profileModel;
    final MutableState<TextFieldValue> state;

    public final void onCityChanged(TextFieldValue it) {
        ProfileModel model = profileModel;
        // The state write below runs even when there is no model, so the field keeps tracking
        // input.
        if (model != null) {
            model.setCity(it.getText());
        }
        ProfileComposeKt.setCountryOf(state, it);
    }

    CityChangeHandler(ProfileModel profileModel, MutableState<TextFieldValue> state) {
        super(1);
        this.profileModel = profileModel;
        this.state = state;
    }

    @Override
    public Object invoke(Object p1) {
        onCityChanged((TextFieldValue) p1);
        return Unit.INSTANCE;
    }
}
