package app.di;

import app.compose.ComposeScreenState;

import app.functions.p_2;

import collections.q_2;
import collections.r_2;

/**
 * Supplies the ComposeScreenState singleton, shared by MainRepository and RepositoryHolder.
 */
final class SyncServiceProvider extends r_2<ComposeScreenState> implements p_2<rw.a_2, ow.a_2, ComposeScreenState> {

    public static final SyncServiceProvider INSTANCE = new SyncServiceProvider();

    SyncServiceProvider() {
        super(2);
    }

    @Override
    public final ComposeScreenState invoke(rw.a_2 $this$single, ow.a_2 it) {
        q_2.i($this$single, "$this$single");
        q_2.i(it, "it");

        return new ComposeScreenState();
    }
}
