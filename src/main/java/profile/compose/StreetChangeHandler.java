/*
 * Applies a street edit: setStreet stores the plain text on the ProfileModel when present, and
 * ProfileComposeKt.setRegionOf writes the full TextFieldValue into the shared MutableState every
 * time.
 */
package profile.compose;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import net.pelrelin.vp.db.entity.ProfileModel;

final class StreetChangeHandler extends Lambda implements Function1 {

    final ProfileModel profileModel;
    final MutableState<TextFieldValue> state;

    public final void onStreetChanged(TextFieldValue it) {
        ProfileModel model = profileModel;
        // Only the model write depends on this check; the state still changes, so typing stays
        // visible.
        if (model != null) {
            model.setStreet(it.getText());
        }
        ProfileComposeKt.setRegionOf(state, it);
    }

    StreetChangeHandler(ProfileModel profileModel, MutableState<TextFieldValue> state) {
        super(1);
        this.profileModel = profileModel;
        this.state = state;
    }

    /**
     * The cast throws ClassCastException for any argument that is not a TextFieldValue.
     */
    @Override
    public Object invoke(Object p1) {
        onStreetChanged((TextFieldValue) p1);
        return Unit.INSTANCE;
    }
}
