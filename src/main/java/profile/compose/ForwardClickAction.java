/*
 * Wraps another Function0 so invoking this one calls onClick exactly once and returns Unit.
 */
package profile.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ForwardClickAction extends Lambda implements Function0 {
    final Function0<Unit> onClick;

    @Override
    public Object invoke() {
        invokeUnit();
        return Unit.INSTANCE;
    }

    /**
     * A null onClick makes this throw NullPointerException when invoked.
     */
    public final void invokeUnit() {
        onClick.invoke();
    }

    ForwardClickAction(Function0<Unit> onClick) {
        super(0);
        this.onClick = onClick;
    }
}
