package ui.estimates.edit;

import app.functions.l_2;

import collections.q_2;
import collections.r_2;

import ul.x_2;

/**
 * Shared no-op callback for a string; it only rejects null.
 */
final class StringIgnorer extends r_2 implements l_2
{
    public static final StringIgnorer INSTANCE;

    StringIgnorer() {
        super(1);
    }

    public final void ignore(final String s) {
        q_2.i(s, "it");
    }

    @Override
    public Object invoke(final Object o) {
        this.ignore((String)o);
        return x_2.a;
    }

    static {
        INSTANCE = new StringIgnorer();
    }
}
