package app.functions;

import ul.c_2;

/**
 * Three-argument callback; its method is named invoke3, so implementors must override that name.
 */
public interface ThreeArgFunction<P1, P2, P3, R> extends c_2<R> {
    R invoke3(P1 p1, P2 p2, P3 p3);
}
