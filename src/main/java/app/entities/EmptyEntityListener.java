/*
 * Singleton no-op one-argument lambda that buildEntitiesScreen uses as onItemIconClick when bit
 * 0x40 of defaults is set. invoke casts its argument to Entity, so other types throw
 * ClassCastException, and checkNotNullParameter rejects null.
 */
package app.entities;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import net.pelrelin.pelrelin_features.client.models.features.Entity;

import kotlin.Unit;

final class EmptyEntityListener extends Lambda implements Function1 {
    public static final EmptyEntityListener INSTANCE = new EmptyEntityListener();

    EmptyEntityListener() {
        super(1);
    }

    public final void handleEntityEvent(Entity it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }

    @Override
    public Object invoke(Object value) {
        handleEntityEvent((Entity) value);
        return Unit.INSTANCE;
    }
}
