package app.di;

import app.core.NotesRepository;

import app.functions.p_2;

import collections.q_2;
import collections.r_2;

/**
 * Supplies the NotesRepository singleton; it takes no dependencies.
 */
final class CoreRepositoryProvider extends r_2<NotesRepository> implements p_2<rw.a_2, ow.a_2, NotesRepository> {

    public static final CoreRepositoryProvider INSTANCE = new CoreRepositoryProvider();

    CoreRepositoryProvider() {
        super(2);
    }

    @Override
    public final NotesRepository invoke(rw.a_2 $this$single, ow.a_2 it) {
        q_2.i($this$single, "$this$single");
        q_2.i(it, "it");

        return new NotesRepository();
    }
}
