package conversations;

import app.functions.l_2;

import collections.q_2;
import collections.r_2;

import items.CallLogItem;

import ul.x_2;

/**
 * Handler passed where an item callback is required but no action is wanted; it only checks the
 * item is not null.
 */
final class NoOpItemHandler extends r_2 implements l_2 {
    public static final NoOpItemHandler INSTANCE = new NoOpItemHandler();

    NoOpItemHandler() {
        super(1);
    }

    public final void ignoreItem(CallLogItem it) {
        q_2.i(it, "it");
    }

    @Override
    public final Object invoke(Object p1) {
        ignoreItem((CallLogItem) p1);
        return x_2.a;
    }
}
