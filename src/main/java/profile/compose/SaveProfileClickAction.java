/*
 * Calls onSave with the stored model when invoked, forwarding a null model unchanged;
 * ProfileTopAppBarContent creates one per run as the save button's click action.
 */
package profile.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import net.pelrelin.vp.db.entity.ProfileModel;

final class SaveProfileClickAction extends Lambda implements Function0 {
    final Function1<ProfileModel, Unit> onSave;
    final ProfileModel model;

    @Override
    public Object invoke() {
        invokeUnit();
        return Unit.INSTANCE;
    }

    public final void invokeUnit() {
        onSave.invoke(model);
    }

    SaveProfileClickAction(Function1<? super ProfileModel, Unit> onSave, ProfileModel model) {
        super(0);
        // Generics are erased, so this cast is unchecked and only satisfies the compiler's typing.
        this.onSave = (Function1<ProfileModel, Unit>) onSave;
        this.model = model;
    }
}
