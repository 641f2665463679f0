/*
 * The default search listener for ConversationsScreenContent when defaultsOffset bit 512 is set.
 * It casts and unboxes both arguments and null-checks the text, then ignores the change. A null
 * Boolean throws while unboxing.
 */
package conversations;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class NoOpSearchListener extends Lambda implements Function2 {
    public static final NoOpSearchListener INSTANCE = new NoOpSearchListener();

    NoOpSearchListener() {
        super(2);
    }

    public final void onSearchChanged(String searchRequest, boolean z) {
        Intrinsics.checkNotNullParameter(searchRequest, "searchRequest");
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        onSearchChanged((String) p1, ((Boolean) p2).booleanValue());
        return Unit.INSTANCE;
    }
}
