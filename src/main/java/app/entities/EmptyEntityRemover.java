/*
 * Singleton no-op one-argument lambda that buildEntitiesMenuItems passes as onIconClick of its
 * trailing add row. invoke casts its argument to Entity, so other types throw ClassCastException,
 * and checkNotNullParameter rejects null.
 */
package app.entities;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import net.pelrelin.pelrelin_features.client.models.features.Entity;

import kotlin.Unit;

final class EmptyEntityRemover extends Lambda implements Function1 {
    public static final EmptyEntityRemover INSTANCE = new EmptyEntityRemover();

    EmptyEntityRemover() {
        super(1);
    }

    public final void removeEntity(Entity it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }

    @Override
    public Object invoke(Object value) {
        removeEntity((Entity) value);
        return Unit.INSTANCE;
    }
}
