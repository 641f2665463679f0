/*
 * Stateless Function1 that FolderBottomSheet pairs with its cancel string. invoke casts its
 * argument and calls an empty method, so one shared INSTANCE serves every menu.
 */
package notes.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class DismissAction
extends Lambda
implements Function1 {
    public static final DismissAction INSTANCE = new DismissAction();

    public Object invoke(Object object) {
        this.dismiss((p9.c_2) object);
        return Unit.INSTANCE;
    }

    public final void dismiss(p9.c_2 dialog) {
    }

    DismissAction() {
        super(1);
    }
}
