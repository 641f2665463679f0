/*
 * Singleton no-op one-argument lambda that buildEntityRow uses as onIconClick when bit 8 of
 * defaults is set. invoke casts its argument to BaseItem, so an argument of another type throws
 * ClassCastException, and checkNotNullParameter rejects null.
 */
package app.entities;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import net.pelrelin.pelrelin_features.application.framework.compose.models.base.BaseItem;

import kotlin.Unit;

final class EmptyBaseItemListener extends Lambda implements Function1 {
    public static final EmptyBaseItemListener INSTANCE = new EmptyBaseItemListener();

    EmptyBaseItemListener() {
        super(1);
    }

    public final void handleBaseItemEvent(BaseItem it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }

    @Override
    public Object invoke(Object value) {
        handleBaseItemEvent((BaseItem) value);
        return Unit.INSTANCE;
    }
}
