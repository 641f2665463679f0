package profile.compose;

import app.functions.l_2;

import collections.q_2;
import collections.r_2;

import ul.x_2;

/**
 * A shared string callback that does nothing beyond rejecting null.
 */
final class NoOpStringConsumer extends r_2 implements l_2 {
    public static final NoOpStringConsumer INSTANCE = new NoOpStringConsumer();

    NoOpStringConsumer() {
        super(1);
    }

    public final void consume(String it) {
        // It throws on a null argument. Otherwise the input is ignored.
        q_2.i(it, "it");
    }

    @Override
    public Object invoke(Object o) {
        consume((String) o);
        return x_2.a;
    }
}
