package app.functions;

import ul.c_2;

/**
 * Arity marker with eleven parameters and no invoke method of its own.
 */
public interface ElevenArgFunction<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, R> extends c_2<R> {
}
