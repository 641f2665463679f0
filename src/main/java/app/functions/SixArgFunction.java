/*
 * Names Kotlin's Function6; invoke stays its single abstract method.
 */
package app.functions;

import kotlin.jvm.functions.Function6;

public interface SixArgFunction<P1, P2, P3, P4, P5, P6, R> extends Function6<P1, P2, P3, P4, P5, P6, R> {
    R invoke(P1 p1, P2 p2, P3 p3, P4 p4, P5 p5, P6 p6);
}
