package app.di3;

import app.money.data.RoomMoneyItemStore;

import domain.DependencyProvider;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import net.pelrelin.money.infrastructure.local.db.room.MoneyDatabase;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Factory for DependencyProvider, backed by a RoomMoneyItemStore of its own. It is a separate
 * instance from the ItemReader and MoneyItemStore bindings.
 */
final class DatabaseWriterDefinition extends Lambda<DependencyProvider> implements Function2<Scope, ParametersHolder, DependencyProvider> {
    public static final DatabaseWriterDefinition INSTANCE = new DatabaseWriterDefinition();

    DatabaseWriterDefinition() {
        super(2);
    }

    @Override
    public final DependencyProvider invoke(Scope scope, ParametersHolder parametersHolder) {
        // The database is the only dependency. Resolving it may first trigger creation of
        // AppExecutors and the database itself.
        return new RoomMoneyItemStore(scope.get(Reflection.getOrCreateKotlinClass(MoneyDatabase.class), null, null));
    }
}
