/*
 * Kotlin Function0 reference to System.currentTimeMillis: the constructor records arity 0, owner,
 * name and JVM signature, and invoke returns current milliseconds.
 */
package app.memory;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class TimeMillisFunction extends FunctionReferenceImpl implements Function0 {

    public static final TimeMillisFunction INSTANCE = new TimeMillisFunction();

    TimeMillisFunction() {
        super(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);
    }

    @Override // gm.a_2
    public final Long invoke() {
        return System.currentTimeMillis();
    }
}
