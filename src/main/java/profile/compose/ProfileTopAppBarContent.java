/*
 * Emits a save icon button inside a row scope: each run that is not skipped wraps the stored
 * onSave and model in a SaveProfileClickAction and passes it with the save icon to
 * IconButtonKt.IconButton, so a click calls onSave with the model captured at that run. invoke
 * unpacks the RowScope, Composer and boxed int for content.
 */
package profile.compose;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import net.pelrelin.vp.db.entity.ProfileModel;

final class ProfileTopAppBarContent extends Lambda implements Function3 {
    final Function1<ProfileModel, Unit> onSave;
    final ProfileModel model;

    ProfileTopAppBarContent(Function1<? super ProfileModel, Unit> onSave, ProfileModel model) {
        super(3);
        // The cast narrows the wildcard so onSave can take a ProfileModel; erased generics mean no
        // runtime check happens here.
        this.onSave = (Function1<ProfileModel, Unit>) onSave;
        this.model = model;
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        content((RowScope) o, (Composer) o1, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }

    /**
     * Mask 81 keeps bits 0, 4 and 6: an int of 16 can skip when the composer is skipping, while 17
     * masks to 17 and runs.
     */
    public final void content(RowScope scope, Composer composer, int i) {
        // inputs unchanged: skip this group
        if ((i & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(501814763, i, -1, "net.pelrelin.pelrelin_features.application.framework.compose.profile.BuildProfileScreen.<anonymous>.<anonymous> (ProfileComposeScreen.kt:112)");
        }
        IconButtonKt.IconButton(new SaveProfileClickAction(onSave, model), null, false, null, ProfileComposeScreenKt.INSTANCE.getSaveIcon(), composer, 24576, 14);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
