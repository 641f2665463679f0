/*
 * Shared, stateless callback for the delete dialog's negative button; it does nothing, so the one
 * INSTANCE is reused.
 */
package net.pelrelin.money.presentation.ui.categories;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.afollestad.materialdialogs.MaterialDialog;

final class NoOpDialogAction extends Lambda implements Function1 {

    public static final NoOpDialogAction INSTANCE;

    static {
        INSTANCE = new NoOpDialogAction();
    }

    NoOpDialogAction() {
        super(1);
    }

    public final void onAction(MaterialDialog it) {
        // Nothing to do for the negative button
    }

    @Override
    public Object invoke(Object o) {
        // A c_2 argument has its dialog taken out through getDialog; any other argument is cast
        // straight to MaterialDialog and fails if it is another type.
        onAction(o instanceof p9.c_2 ? ((p9.c_2) o).getDialog() : (MaterialDialog) o);
        return Unit.INSTANCE;
    }
}
