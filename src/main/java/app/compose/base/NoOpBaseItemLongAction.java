/*
 * Singleton handler that buildBaseRow uses when onLongClick is omitted. It only checks that the
 * item is non-null, so a null item throws a NullPointerException, and otherwise it does nothing.
 */
package app.compose.base;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import net.pelrelin.pelrelin_features.application.framework.compose.models.base.BaseItem;

final class NoOpBaseItemLongAction extends Lambda implements Function1 {
    public static final NoOpBaseItemLongAction instance = new NoOpBaseItemLongAction();

    NoOpBaseItemLongAction() {
        super(1);
    }

    public final void onItemNoOp(BaseItem baseItem) {
        Intrinsics.checkNotNullParameter(baseItem, "it");
    }

    @Override
    public Object invoke(Object obj) {
        onItemNoOp((BaseItem) obj);
        return Unit.INSTANCE;
    }
}
