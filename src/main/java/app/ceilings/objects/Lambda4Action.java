/*
 * Click handler for the lambda4 button. invoke calls onClick, whose body is empty, and returns
 * Unit.INSTANCE from one shared instance.
 */
package app.ceilings.objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class Lambda4Action extends Lambda implements Function0 {
    public static final Lambda4Action INSTANCE = new Lambda4Action();

    @Override
    public Object invoke() {
        onClick();
        return Unit.INSTANCE;
    }

    Lambda4Action() {
        super(0);
    }

    public final void onClick() { }
}
