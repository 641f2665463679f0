/*
 * Names Kotlin's Function0; implementors supply only the no-argument invoke.
 */
package app.functions;

import kotlin.jvm.functions.Function0;

public interface NoArgFunction<R> extends Function0<R> {
    R invoke();
}
