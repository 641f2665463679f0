/*
 * Gives Kotlin's Function10 an app-side name for ten-argument callbacks.
 */
package app.functions;

import kotlin.jvm.functions.Function10;

public interface TenArgFunction<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, R> extends Function10<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, R> {
}
