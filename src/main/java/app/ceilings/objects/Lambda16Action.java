/*
 * Click handler for the lambda16 button. invoke runs the empty onClick and returns Unit.INSTANCE
 * from a single shared instance.
 */
package app.ceilings.objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class Lambda16Action extends Lambda implements Function0 {
    public static final Lambda16Action INSTANCE = new Lambda16Action();

    @Override
    public Object invoke() {
        onClick();
        return Unit.INSTANCE;
    }

    Lambda16Action() {
        super(0);
    }

    public final void onClick() { }
}
