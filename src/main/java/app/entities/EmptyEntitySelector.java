package app.entities;

import app.functions.l_2;

import collections.q_2;
import collections.r_2;

import net.pelrelin.pelrelin_features.client.models.features.Entity;

import ul.x_2;

/**
 * Shared no-op for the long press on the "add" row. It still fails on a null entity.
 */
final class EmptyEntitySelector extends r_2 implements l_2 {
    public static final EmptyEntitySelector INSTANCE = new EmptyEntitySelector();

    EmptyEntitySelector() {
        super(1);
    }

    public final void selectEntity(Entity it) {
        q_2.i(it, "it");
    }

    @Override
    public Object invoke(Object value) {
        selectEntity((Entity) value);
        return x_2.a;
    }
}
