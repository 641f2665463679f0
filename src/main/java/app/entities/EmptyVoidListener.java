/*
 * Singleton no-op zero-argument lambda that buildEntityRowV2 substitutes for onMenuClick when bit
 * 0x80 of defaults is set. The add row built by buildEntitiesMenuItems falls into that case.
 */
package app.entities;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class EmptyVoidListener extends Lambda implements kotlin.jvm.functions.Function0 {
    public static final EmptyVoidListener INSTANCE = new EmptyVoidListener();

    EmptyVoidListener() {
        super(0);
    }

    public final void handleEvent() {
    }

    @Override
    public Object invoke() {
        handleEvent();
        return Unit.INSTANCE;
    }
}
