package app.entities;

import app.functions.l_2;

import collections.q_2;
import collections.r_2;

import net.pelrelin.pelrelin_features.client.models.features.Entity;

import ul.x_2;

/**
 * Shared no-op for the icon click on the "add" row. It still fails on a null entity.
 */
final class EmptyEntityRemover extends r_2 implements l_2 {
    public static final EmptyEntityRemover INSTANCE = new EmptyEntityRemover();

    EmptyEntityRemover() {
        super(1);
    }

    public final void removeEntity(Entity it) {
        q_2.i(it, "it");
    }

    @Override
    public Object invoke(Object value) {
        removeEntity((Entity) value);
        return x_2.a;
    }
}
