/*
 * Default listener for query changes, taking two arguments. invoke casts them to a String and a
 * Boolean, and the query string is null-checked. Both values are then ignored and Unit is
 * returned.
 */
package search;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

final class NoOpQueryChangeListener extends Lambda implements Function2 {
    public static final NoOpQueryChangeListener INSTANCE = new NoOpQueryChangeListener();

    NoOpQueryChangeListener() {
        super(2);
    }

    public final void onQueryChange(String s, boolean z) {
        Intrinsics.checkNotNullParameter(s, "s");
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        onQueryChange((String) obj, (Boolean) obj2);
        return Unit.INSTANCE;
    }
}
