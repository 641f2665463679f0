/*
 * Adapts a nullable onBack callback into a Function0 for a click handler: invoke runs callOnBack
 * and returns Unit, and a null callback makes the click do nothing.
 */
package notifications;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NavigationCallbackWrapper extends Lambda implements Function0 {
    final Function0<Unit> onBack$inlined;

    NavigationCallbackWrapper(Function0<Unit> $receiver) {
        super(0);
        this.onBack$inlined = $receiver;
    }

    @Override
    public Object invoke() {
        this.callOnBack();
        return Unit.INSTANCE;
    }

    public final void callOnBack() {
        Function0<Unit> onBack = this.onBack$inlined;
        if (onBack != null) {
            onBack.invoke();
        }

    }
}
