package app.di;

import app.compose.ComposeScreenState;
import app.compose.MainRepository;
import app.compose.RepositoryHolder;

import app.functions.p_2;

import collections.j0_2;
import collections.q_2;
import collections.r_2;

/**
 * Supplies RepositoryHolder from the MainRepository and ComposeScreenState singletons.
 */
final class SyncManagerProvider extends r_2<RepositoryHolder> implements p_2<rw.a_2, ow.a_2, RepositoryHolder> {

    public static final SyncManagerProvider INSTANCE = new SyncManagerProvider();

    SyncManagerProvider() {
        super(2);
    }

    @Override
    public final RepositoryHolder invoke(rw.a_2 $this$single, ow.a_2 it) {
        q_2.i($this$single, "$this$single");
        q_2.i(it, "it");

        return new RepositoryHolder((MainRepository)$this$single.c(j0_2.b(MainRepository.class), null, null),
                (ComposeScreenState)$this$single.c(j0_2.b(ComposeScreenState.class), null, null));
    }
}
