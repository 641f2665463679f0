package app.di3;

import app.money.data.RoomMoneyItemStore;

import repository.CategoryRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import net.pelrelin.money.infrastructure.local.db.room.MoneyDatabase;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Factory for CategoryRepository, backed by a RoomMoneyItemStore of its own. It is a separate
 * instance from the ItemReader and MoneyItemStore bindings.
 */
final class DatabaseWriterDefinition extends Lambda<CategoryRepository> implements Function2<Scope, ParametersHolder, CategoryRepository> {
    public static final DatabaseWriterDefinition INSTANCE = new DatabaseWriterDefinition();

    DatabaseWriterDefinition() {
        super(2);
    }

    @Override
    public final CategoryRepository invoke(Scope scope, ParametersHolder parametersHolder) {
        // The database is the only dependency. Resolving it may first trigger creation of
        // AppExecutors and the database itself.
        return new RoomMoneyItemStore(scope.get(Reflection.getOrCreateKotlinClass(MoneyDatabase.class), null, null));
    }
}
