/*
 * Click handler for the lambda22 button. invoke runs the empty onClick and returns Unit.INSTANCE
 * from one shared instance.
 */
package app.ceilings.objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class Lambda22Action extends Lambda implements Function0 {
    public static final Lambda22Action INSTANCE = new Lambda22Action();

    @Override
    public Object invoke() {
        onClick();
        return Unit.INSTANCE;
    }

    Lambda22Action() {
        super(0);
    }

    public final void onClick() { }
}
