/*
 * Supplies the MoneyItemStore binding as a RoomMoneyItemStore over the shared MoneyDatabase.
 */
package app.di3;

import app.money.data.RoomMoneyItemStore;

import repository.MoneyItemStore;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import net.pelrelin.money.infrastructure.local.db.room.MoneyDatabase;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class DatabaseSyncDefinition extends Lambda<MoneyItemStore> implements Function2<Scope, ParametersHolder, MoneyItemStore> {
    public static final DatabaseSyncDefinition INSTANCE = new DatabaseSyncDefinition();

    @Override
    public final MoneyItemStore invoke(Scope scope, ParametersHolder parametersHolder) {
        // This is the instance handed to UpdateCategoryUseCaseImpl and AvailableMoneyUseCaseImpl;
        // it is not the one cached for CategoryRepository or ItemReader.
        return new RoomMoneyItemStore(scope.get(Reflection.getOrCreateKotlinClass(MoneyDatabase.class), null, null));
    }

    DatabaseSyncDefinition() {
        super(2);
    }
}
