package app.entities;

import app.functions.l_2;

import collections.q_2;
import collections.r_2;

import net.pelrelin.pelrelin_features.client.models.features.Entity;

import ul.x_2;

/**
 * Shared no-op for the list's select callback. It rejects a null entity with its non-null check.
 */
final class EmptyEntityAction extends r_2 implements l_2 {
    public static final EmptyEntityAction INSTANCE = new EmptyEntityAction();

    EmptyEntityAction() {
        super(1);
    }

    public final void handleEntityAction(Entity it) {
        q_2.i(it, "it");
    }

    @Override
    public Object invoke(Object value) {
        handleEntityAction((Entity) value);
        return x_2.a;
    }
}
