/*
 * Applies a name edit: setName stores the plain text on the ProfileModel when one exists, and
 * ProfileComposeKt.setNumberOf writes the full TextFieldValue into the MutableState shared with
 * NameFieldContent.
 */
package profile.compose;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import net.pelrelin.vp.db.entity.ProfileModel;

final class NameChangeHandler extends Lambda implements Function1 {

    final ProfileModel profileModel;
    final MutableState<TextFieldValue> state;

    public final void onNameChanged(TextFieldValue it) {
        ProfileModel model = profileModel;
        // The state write below stays unconditional, so input keeps showing even with no model.
        if (model != null) {
            model.setName(it.getText());
        }
        ProfileComposeKt.setNumberOf(state, it);
    }

    NameChangeHandler(ProfileModel profileModel, MutableState<TextFieldValue> state) {
        super(1);
        this.profileModel = profileModel;
        this.state = state;
    }

    /**
     * A null argument throws at getText when a model is present; other types fail the cast.
     */
    @Override
    public Object invoke(Object p1) {
        onNameChanged((TextFieldValue) p1);
        return Unit.INSTANCE;
    }
}
