/*
 * A shared Function0 whose invoke does nothing and returns Unit.INSTANCE; arity 0 given to Lambda
 * matches the no-argument invoke.
 */
package profile.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class EmptyUnitAction extends Lambda implements Function0 {

    public static final EmptyUnitAction INSTANCE = new EmptyUnitAction();
    EmptyUnitAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        invokeUnit();
        return Unit.INSTANCE;
    }

    public final void invokeUnit() {}
}
