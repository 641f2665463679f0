package app.entities;

import app.functions.l_2;

import collections.q_2;
import collections.r_2;

import net.pelrelin.pelrelin_features.client.models.features.Entity;

import ul.x_2;

/**
 * Shared no-op used when the long click is left at its default. It still fails on a null entity.
 */
final class EmptyEntityCallback extends r_2 implements l_2 {
    public static final EmptyEntityCallback INSTANCE = new EmptyEntityCallback();

    EmptyEntityCallback() {
        super(1);
    }

    public final void handleEntityCallback(Entity it) {
        q_2.i(it, "it");
    }

    @Override
    public Object invoke(Object value) {
        handleEntityCallback((Entity) value);
        return x_2.a;
    }
}
