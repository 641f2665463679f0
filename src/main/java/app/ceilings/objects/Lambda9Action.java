/*
 * Click handler for the lambda9 button. invoke runs the empty onClick and returns Unit.INSTANCE
 * from one shared instance.
 */
package app.ceilings.objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class Lambda9Action extends Lambda implements Function0 {
    public static final Lambda9Action INSTANCE = new Lambda9Action();

    @Override
    public Object invoke() {
        onClick();
        return Unit.INSTANCE;
    }

    Lambda9Action() {
        super(0);
    }

    public final void onClick() { }
}
