package app.memory;

import app.functions.a_2;
import collections.n_2;

final class TimeMillisFunction extends n_2 implements a_2<Long> {

    public static final TimeMillisFunction INSTANCE = new TimeMillisFunction();

    TimeMillisFunction() {
        // The arguments name the wrapped method System.currentTimeMillis and its JVM descriptor
        // "()J", meaning no parameters and a long result.
        super(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);
    }

    @Override // gm.a_2
    public final Long invoke() {
        // Boxed to Long to satisfy the generic return type.
        return System.currentTimeMillis();
    }
}
