package app.entities;

import app.functions.l_2;

import collections.q_2;
import collections.r_2;

import net.pelrelin.pelrelin_features.application.framework.compose.models.base.BaseItem;

import ul.x_2;

/**
 * Shared no-op used when the version two icon click is left at its default. It still fails on a
 * null item.
 */
final class EmptyBaseItemRemover extends r_2 implements l_2 {
    public static final EmptyBaseItemRemover INSTANCE = new EmptyBaseItemRemover();

    EmptyBaseItemRemover() {
        super(1);
    }

    public final void removeBaseItem(BaseItem it) {
        q_2.i(it, "it");
    }

    @Override
    public Object invoke(Object value) {
        removeBaseItem((BaseItem) value);
        return x_2.a;
    }
}
