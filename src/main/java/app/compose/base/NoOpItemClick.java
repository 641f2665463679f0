/*
 * Do-nothing handler that buildBaseList substitutes for an omitted onItemClick. Unlike the
 * BaseItem no-ops, it accepts any object, including null.
 */
package app.compose.base;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class NoOpItemClick extends Lambda implements Function1 {
    public static final NoOpItemClick instance = new NoOpItemClick();

    NoOpItemClick() {
        super(1);
    }

    public final void onItemNoOp(Object obj) {
    }

    @Override
    public Object invoke(Object obj) {
        onItemNoOp(obj);
        return Unit.INSTANCE;
    }
}
