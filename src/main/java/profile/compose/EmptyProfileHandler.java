/*
 * A shared, stateless Function1 that takes a ProfileModel and ignores it; INSTANCE is the one
 * instance made here.
 */
package profile.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import net.pelrelin.vp.db.entity.ProfileModel;

final class EmptyProfileHandler extends Lambda implements Function1 {

    public static final EmptyProfileHandler INSTANCE = new EmptyProfileHandler();
    EmptyProfileHandler() {
        super(1);
    }

    public final void onProfile(ProfileModel model) {}

    /**
     * The cast lets null through but rejects other types with ClassCastException.
     */
    @Override
    public Object invoke(Object p1) {
        onProfile((ProfileModel) p1);
        return Unit.INSTANCE;
    }
}
