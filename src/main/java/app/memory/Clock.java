/*
 * Singleton clock: now() invokes a static Function0 provider, initialized at class load to
 * TimeMillisFunction, and returns its result as a long millisecond value.
 */
package app.memory;

import kotlin.jvm.functions.Function0;

public final class Clock {
    public static final Clock INSTANCE = new Clock();
    private static Function0<Long> currentTimeProvider;

    private Clock() {
    }

    static {
        final TimeMillisFunction timeFunction = TimeMillisFunction.INSTANCE;
        currentTimeProvider = timeFunction;
    }

    public final long now() {
        final Function0<Long> provider = currentTimeProvider;
        return ((Number) provider.invoke()).longValue();
    }

}
