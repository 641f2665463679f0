/*
 * Click handler for the lambda25 button. invoke calls the empty onClick and returns Unit.INSTANCE;
 * a single instance is shared.
 */
package app.ceilings.objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class Lambda25Action extends Lambda implements Function0 {
    public static final Lambda25Action INSTANCE = new Lambda25Action();

    @Override
    public Object invoke() {
        onClick();
        return Unit.INSTANCE;
    }

    Lambda25Action() {
        super(0);
    }

    public final void onClick() { }
}
