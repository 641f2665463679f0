package app.functions;

import ul.c_2;

/**
 * Four-argument callback whose method is named invoke2, not invoke.
 */
public interface FourArgFunction<P1, P2, P3, P4, R> extends c_2<R> {
    R invoke2(P1 p1, P2 p2, P3 p3, P4 p4);
}
