/*
 * A shared Function0 that does nothing when invoked; invoke returns Unit.INSTANCE to satisfy
 * Function0's Object return type.
 */
package profile.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class EmptyUnitCallback extends Lambda implements Function0 {

    public static final EmptyUnitCallback INSTANCE = new EmptyUnitCallback();
    EmptyUnitCallback() {
        super(0);
    }

    @Override
    public Object invoke() {
        invokeUnit();
        return Unit.INSTANCE;
    }

    public final void invokeUnit() {}
}
