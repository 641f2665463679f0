package app.entities;

import app.functions.l_2;

import collections.q_2;
import collections.r_2;

import net.pelrelin.pelrelin_features.application.framework.compose.models.base.BaseItem;

import ul.x_2;

/**
 * Shared no-op used when the row long click is left at its default. It still fails on a null item.
 */
final class EmptyBaseItemCallback extends r_2 implements l_2 {
    public static final EmptyBaseItemCallback INSTANCE = new EmptyBaseItemCallback();

    EmptyBaseItemCallback() {
        super(1);
    }

    public final void handleBaseItemCallback(BaseItem it) {
        q_2.i(it, "it");
    }

    @Override
    public Object invoke(Object value) {
        handleBaseItemCallback((BaseItem) value);
        return x_2.a;
    }
}
