/*
 * A one-argument callback that unboxes its argument as an int and discards it. Its INSTANCE fills
 * the pager's index callback in the conversations body.
 */
package conversations;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class NoOpIndexCallback extends Lambda implements Function1 {
    public static final NoOpIndexCallback INSTANCE = new NoOpIndexCallback();

    NoOpIndexCallback() {
        super(1);
    }

    public final void onIndexSelected(int i) {
    }

    @Override
    public final Object invoke(Object p1) {
        onIndexSelected(((Number) p1).intValue());
        return Unit.INSTANCE;
    }
}
