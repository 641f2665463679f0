/*
 * Applies a comment edit twice over: setComment stores the plain text on the ProfileModel if one
 * exists, then ProfileComposeKt.setComment puts the full TextFieldValue into the MutableState
 * shared with CommentFieldContent.
 */
package profile.compose;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import net.pelrelin.vp.db.entity.ProfileModel;

final class CommentChangeHandler extends Lambda implements Function1 {
    final ProfileModel profileModel;
    final MutableState<TextFieldValue> state;

    public final void onCommentChanged(TextFieldValue it) {
        ProfileModel model = profileModel;
        if (model != null) {
            model.setComment(it.getText());
        }
        ProfileComposeKt.setComment(state, it);
    }

    CommentChangeHandler(ProfileModel profileModel, MutableState<TextFieldValue> state) {
        super(1);
        this.profileModel = profileModel;
        this.state = state;
    }

    /**
     * A non-TextFieldValue argument fails this cast with ClassCastException; a null one throws at
     * getText when a model is present.
     */
    @Override
    public Object invoke(Object p1) {
        onCommentChanged((TextFieldValue) p1);
        return Unit.INSTANCE;
    }
}
