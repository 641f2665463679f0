/*
 * Click handler for the lambda12 button. invoke calls onClick, whose body is empty, and returns
 * Unit.INSTANCE from one shared instance.
 */
package app.ceilings.objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class Lambda12Action extends Lambda implements Function0 {
    public static final Lambda12Action INSTANCE = new Lambda12Action();

    @Override
    public Object invoke() {
        onClick();
        return Unit.INSTANCE;
    }

    Lambda12Action() {
        super(0);
    }

    public final void onClick() { }
}
