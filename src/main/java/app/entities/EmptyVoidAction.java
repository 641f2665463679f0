/*
 * Singleton no-op zero-argument lambda that buildEntitiesScreen substitutes for onAddClick when
 * bit 0x80 of defaults is set. invoke just returns Unit.INSTANCE.
 */
package app.entities;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class EmptyVoidAction extends Lambda implements kotlin.jvm.functions.Function0 {
    public static final EmptyVoidAction INSTANCE = new EmptyVoidAction();

    EmptyVoidAction() {
        super(0);
    }

    public final void handleAction() {
    }

    @Override
    public Object invoke() {
        handleAction();
        return Unit.INSTANCE;
    }
}
