package conversations;

import app.functions.l_2;

import collections.r_2;

import ul.x_2;

/**
 * Index callback for the horizontal pager; page changes are ignored.
 */
final class NoOpIndexCallback extends r_2 implements l_2 {
    public static final NoOpIndexCallback INSTANCE = new NoOpIndexCallback();

    NoOpIndexCallback() {
        super(1);
    }

    public final void onIndexSelected(int i) {
    }

    @Override
    public final Object invoke(Object p1) {
        onIndexSelected(((Number) p1).intValue());
        return x_2.a;
    }
}
