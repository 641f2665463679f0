/*
 * Names Kotlin's Function5; invoke stays its single abstract method.
 */
package app.functions;

import kotlin.jvm.functions.Function5;

public interface FiveArgFunction<P1, P2, P3, P4, P5, R> extends Function5<P1, P2, P3, P4, P5, R> {
    R invoke(P1 p1, P2 p2, P3 p3, P4 p4, P5 p5);
}
