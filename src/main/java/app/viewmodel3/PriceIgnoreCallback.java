/*
 * Provides one shared, stateless Function1 that accepts a String and returns Unit;
 * PriceViewModel.saveEstimate passes INSTANCE to addEstimate.
 */
package app.viewmodel3;

import org.jetbrains.annotations.NotNull;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class PriceIgnoreCallback extends Lambda implements Function1 {
    public static final PriceIgnoreCallback INSTANCE;

    // The result passed back after saving an estimate is ignored
    public final void acceptString(@NotNull String it) {
    }

    /**
     * A non-String argument makes the cast throw ClassCastException.
     */
    public Object invoke(Object p1) {
        this.acceptString((String) p1);
        return Unit.INSTANCE;
    }

    static {
        PriceIgnoreCallback instance = new PriceIgnoreCallback();
        INSTANCE = instance;
    }

    PriceIgnoreCallback() {
        super(1);
    }
}
