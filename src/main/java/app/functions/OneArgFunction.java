/*
 * Names Kotlin's Function1; implementors supply only the one-argument invoke.
 */
package app.functions;

import kotlin.jvm.functions.Function1;

public interface OneArgFunction<P1, R> extends Function1<P1, R> {
    R invoke(P1 p1);
}
