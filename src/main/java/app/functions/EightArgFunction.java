/*
 * Gives Kotlin's Function8 an app-side name for eight-argument callbacks.
 */
package app.functions;

import kotlin.jvm.functions.Function8;

public interface EightArgFunction<P1, P2, P3, P4, P5, P6, P7, P8, R> extends Function8<P1, P2, P3, P4, P5, P6, P7, P8, R> {
}
