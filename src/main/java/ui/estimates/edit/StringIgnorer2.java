/*
 * A single shared callback that accepts a String, rejects null, and has no other effect.
 */
package ui.estimates.edit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class StringIgnorer2 extends Lambda implements Function1
{
    public static final StringIgnorer2 INSTANCE;

    StringIgnorer2() {
        super(1);
    }

    public final void ignore(final String s) {
        Intrinsics.checkNotNullParameter(s, "it");
    }

    @Override
    public Object invoke(final Object o) {
        this.ignore((String)o);
        return Unit.INSTANCE;
    }

    static {
        // Created once when the class loads and reused wherever a do-nothing string handler is
        // needed.
        INSTANCE = new StringIgnorer2();
    }
}
