/*
 * Singleton no-op one-argument lambda that buildEntitiesMenuItems passes as onLongClick of its
 * trailing add row. invoke casts its argument to Entity, so other types throw ClassCastException,
 * and checkNotNullParameter rejects null.
 */
package app.entities;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import net.pelrelin.pelrelin_features.client.models.features.Entity;

import kotlin.Unit;

final class EmptyEntitySelector extends Lambda implements Function1 {
    public static final EmptyEntitySelector INSTANCE = new EmptyEntitySelector();

    EmptyEntitySelector() {
        super(1);
    }

    public final void selectEntity(Entity it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }

    @Override
    public Object invoke(Object value) {
        selectEntity((Entity) value);
        return Unit.INSTANCE;
    }
}
