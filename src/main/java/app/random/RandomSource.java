/*
 * Routes random draws to the calling thread's ThreadLocalRandom.
 */
package app.random;

import collections.q_2;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class RandomSource extends lm.a_2 {
    @Override
    public int d(int origin, int bound) {
        // The result lies in [origin, bound); nextInt throws IllegalArgumentException when origin
        // >= bound.
        return ThreadLocalRandom.current().nextInt(origin, bound);
    }

    @Override
    public Random e() {
        ThreadLocalRandom current = ThreadLocalRandom.current();
        q_2.h(current, "current()");
        return current;
    }
}
