/*
 * Gives Kotlin's Function12 an app-side name for twelve-argument callbacks.
 */
package app.functions;

import kotlin.jvm.functions.Function12;

public interface TwelveArgFunction<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, R> extends Function12<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, R> {
}
