/*
 * Click handler for the lambda28 button. invoke runs the empty onClick and returns Unit.INSTANCE
 * from one shared instance.
 */
package app.ceilings.objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class Lambda28Action extends Lambda implements Function0 {
    public static final Lambda28Action INSTANCE = new Lambda28Action();

    @Override
    public Object invoke() {
        onClick();
        return Unit.INSTANCE;
    }

    Lambda28Action() {
        super(0);
    }

    public final void onClick() { }
}
