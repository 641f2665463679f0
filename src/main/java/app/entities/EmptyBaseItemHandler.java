/*
 * Singleton no-op one-argument lambda that buildEntityRow uses as onClick when bit 2 of defaults
 * is set. invoke casts its argument to BaseItem, so an argument of another type throws
 * ClassCastException, and checkNotNullParameter rejects null.
 */
package app.entities;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import net.pelrelin.pelrelin_features.application.framework.compose.models.base.BaseItem;

import kotlin.Unit;

final class EmptyBaseItemHandler extends Lambda implements Function1 {
    public static final EmptyBaseItemHandler INSTANCE = new EmptyBaseItemHandler();

    EmptyBaseItemHandler() {
        super(1);
    }

    public final void handleBaseItem(BaseItem it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }

    @Override
    public Object invoke(Object value) {
        handleBaseItem((BaseItem) value);
        return Unit.INSTANCE;
    }
}
