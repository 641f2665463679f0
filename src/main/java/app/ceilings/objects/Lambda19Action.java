/*
 * Click handler for the lambda19 button. invoke calls the empty onClick, then returns
 * Unit.INSTANCE; one shared instance is used.
 */
package app.ceilings.objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class Lambda19Action extends Lambda implements Function0 {
    public static final Lambda19Action INSTANCE = new Lambda19Action();

    @Override
    public Object invoke() {
        onClick();
        return Unit.INSTANCE;
    }

    Lambda19Action() {
        super(0);
    }

    public final void onClick() { }
}
