/*
 * Holds a shared do-nothing Function0 that BuildBaseCreateEditScreen uses when no back action is
 * given.
 */
package app.compose.base;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

// Default back action that does nothing.
final class EmptyActionLambda extends Lambda implements kotlin.jvm.functions.Function0 {
    public static final EmptyActionLambda INSTANCE = new EmptyActionLambda();

    @Override
    public Object invoke() {
        perform();
        return Unit.INSTANCE;
    }

    EmptyActionLambda() {
        super(0);
    }

    /**
     * Has no body, so invoking the default back action only returns Unit.
     */
    public final void perform() {
    }
}
