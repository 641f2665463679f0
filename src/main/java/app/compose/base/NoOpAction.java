/*
 * Shared do-nothing Function0, used as the onClick of the icon button in every base row.
 */
package app.compose.base;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NoOpAction extends Lambda implements Function0 {
    public static final NoOpAction instance = new NoOpAction();

    @Override
    public Object invoke() {
        perform();
        return Unit.INSTANCE;
    }

    NoOpAction() {
        super(0);
    }

    public final void perform() {
    }
}
