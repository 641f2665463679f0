/*
 * Singleton no-op zero-argument lambda. buildEntitiesScreen uses it as onBack when bit 8 of
 * defaults is set, and invoke simply returns Unit.INSTANCE.
 */
package app.entities;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

final class EmptyAction extends Lambda implements kotlin.jvm.functions.Function0 {
    public static final EmptyAction INSTANCE = new EmptyAction();

    EmptyAction() {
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
