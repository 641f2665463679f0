/*
 * Applies a region edit: setRegion stores the plain text on the ProfileModel when one exists, and
 * ProfileComposeKt.setMailOf writes the full TextFieldValue into the shared MutableState either
 * way.
 */
package profile.compose;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import net.pelrelin.vp.db.entity.ProfileModel;

final class RegionChangeHandler extends Lambda implements Function1 {

    final ProfileModel profileModel;
    final MutableState<TextFieldValue> state;

    public final void onRegionChanged(TextFieldValue it) {
        ProfileModel model = profileModel;
        // The state update below is outside this check, so the field keeps following input with no
        // model.
        if (model != null) {
            model.setRegion(it.getText());
        }
        ProfileComposeKt.setMailOf(state, it);
    }

    RegionChangeHandler(ProfileModel profileModel, MutableState<TextFieldValue> state) {
        super(1);
        this.profileModel = profileModel;
        this.state = state;
    }

    /**
     * A null argument throws at getText when a model is set; non-TextFieldValue arguments fail the
     * cast.
     */
    @Override
    public Object invoke(Object p1) {
        onRegionChanged((TextFieldValue) p1);
        return Unit.INSTANCE;
    }
}
