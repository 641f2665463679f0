package app.functions;

import ul.c_2;

/**
 * Single-argument callback, used for item clicks that receive the clicked item.
 */
public interface OneArgFunction<P1, R> extends c_2<R> {
    R invoke(P1 p1);
}
