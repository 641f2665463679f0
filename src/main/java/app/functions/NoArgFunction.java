package app.functions;

import ul.c_2;

/**
 * Zero-argument callback; the result type is the only type parameter.
 */
public interface NoArgFunction<R> extends c_2<R> {
    R invoke();
}
