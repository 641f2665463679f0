package app.di;

import app.core.AppConfig;

import aw.b_2;

import app.functions.p_2;

import collections.q_2;
import collections.r_2;

/**
 * Supplies the AppConfig singleton, constructed only from the Android context.
 */
final class EntityRepositoryProvider extends r_2<AppConfig> implements p_2<rw.a_2, ow.a_2, AppConfig> {

    public static final EntityRepositoryProvider INSTANCE = new EntityRepositoryProvider();

    EntityRepositoryProvider() {
        super(2);
    }

    @Override
    public final AppConfig invoke(rw.a_2 $this$single, ow.a_2 it) {
        q_2.i($this$single, "$this$single");
        q_2.i(it, "it");

        return new AppConfig(b_2.b($this$single));
    }
}
