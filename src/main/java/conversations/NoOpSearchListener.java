package conversations;

import app.functions.p_2;

import collections.q_2;
import collections.r_2;

import ul.x_2;

/**
 * Default search listener used when none is given; the query is checked for null and then dropped,
 * so the search field changes nothing.
 */
final class NoOpSearchListener extends r_2 implements p_2 {
    public static final NoOpSearchListener INSTANCE = new NoOpSearchListener();

    NoOpSearchListener() {
        super(2);
    }

    public final void onSearchChanged(String searchRequest, boolean z) {
        q_2.i(searchRequest, "searchRequest");
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        onSearchChanged((String) p1, ((Boolean) p2).booleanValue());
        return x_2.a;
    }
}
