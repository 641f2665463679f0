/*
 * Singleton no-op one-argument lambda that buildEntitiesScreen always passes as the sixth argument
 * of buildBaseListScreen. invoke casts its argument to Entity, so other types throw
 * ClassCastException, and checkNotNullParameter rejects null.
 */
package app.entities;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import net.pelrelin.pelrelin_features.client.models.features.Entity;

import kotlin.Unit;

final class EmptyEntityAction extends Lambda implements Function1 {
    public static final EmptyEntityAction INSTANCE = new EmptyEntityAction();

    EmptyEntityAction() {
        super(1);
    }

    public final void handleEntityAction(Entity it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }

    @Override
    public Object invoke(Object value) {
        handleEntityAction((Entity) value);
        return Unit.INSTANCE;
    }
}
