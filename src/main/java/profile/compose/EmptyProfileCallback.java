/*
 * A shared, stateless Function1 whose onProfile accepts a ProfileModel and does nothing with it.
 */
package profile.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import net.pelrelin.vp.db.entity.ProfileModel;

final class EmptyProfileCallback extends Lambda implements Function1 {

    public static final EmptyProfileCallback INSTANCE = new EmptyProfileCallback();
    EmptyProfileCallback() {
        super(1);
    }

    public final void onProfile(ProfileModel model) {}

    /**
     * A null argument passes the cast; any other non-ProfileModel type throws ClassCastException.
     */
    @Override
    public Object invoke(Object p1) {
        onProfile((ProfileModel) p1);
        return Unit.INSTANCE;
    }
}
