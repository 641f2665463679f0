/*
 * Singleton no-op one-argument lambda that buildEntityRowV2 uses as onClick when bit 0x20 of
 * defaults is set. invoke casts its argument to BaseItem, so an argument of another type throws
 * ClassCastException, and checkNotNullParameter rejects null.
 */
package app.entities;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import net.pelrelin.pelrelin_features.application.framework.compose.models.base.BaseItem;

import kotlin.Unit;

final class EmptyBaseItemAction extends Lambda implements Function1 {
    public static final EmptyBaseItemAction INSTANCE = new EmptyBaseItemAction();

    EmptyBaseItemAction() {
        super(1);
    }

    public final void handleBaseItemAction(BaseItem it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }

    @Override
    public Object invoke(Object value) {
        handleBaseItemAction((BaseItem) value);
        return Unit.INSTANCE;
    }
}
