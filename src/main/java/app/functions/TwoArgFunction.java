/*
 * Names Kotlin's Function2; implementors supply only the two-argument invoke.
 */
package app.functions;

import kotlin.jvm.functions.Function2;

public interface TwoArgFunction<P1, P2, R> extends Function2<P1, P2, R> {
    R invoke(P1 p1, P2 p2);
}
