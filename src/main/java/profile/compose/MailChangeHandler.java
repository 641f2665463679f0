/*
 * Applies a mail edit: setMail stores the plain text on the ProfileModel when present, then
 * ProfileComposeKt.setRoomOf writes the full TextFieldValue onto the MutableState that
 * MailFieldContent reads.
 */
package profile.compose;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import net.pelrelin.vp.db.entity.ProfileModel;

final class MailChangeHandler extends Lambda implements Function1 {

    final ProfileModel profileModel;
    final MutableState<TextFieldValue> state;

    public final void onMailChanged(TextFieldValue it) {
        ProfileModel model = profileModel;
        // Without a model only the state changes, so the field still echoes each keystroke.
        if (model != null) {
            model.setMail(it.getText());
        }
        ProfileComposeKt.setRoomOf(state, it);
    }

    MailChangeHandler(ProfileModel profileModel, MutableState<TextFieldValue> state) {
        super(1);
        this.profileModel = profileModel;
        this.state = state;
    }

    /**
     * Casting a non-TextFieldValue argument throws ClassCastException.
     */
    @Override
    public Object invoke(Object p1) {
        onMailChanged((TextFieldValue) p1);
        return Unit.INSTANCE;
    }
}
