/*
 * Supplies the ItemReader binding as a RoomMoneyItemStore over the shared MoneyDatabase.
 */
package app.di3;

import app.money.data.RoomMoneyItemStore;

import domain.ItemReader;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import net.pelrelin.money.infrastructure.local.db.room.MoneyDatabase;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class DatabaseReaderDefinition extends Lambda<ItemReader> implements Function2<Scope, ParametersHolder, ItemReader> {
    public static final DatabaseReaderDefinition INSTANCE = new DatabaseReaderDefinition();

    @Override
    public final ItemReader invoke(Scope scope, ParametersHolder parametersHolder) {
        // Koin caches this result under ItemReader only, so it is a different object from the
        // CategoryRepository and MoneyItemStore instances even though the same class backs them.
        return new RoomMoneyItemStore(scope.get(Reflection.getOrCreateKotlinClass(MoneyDatabase.class), null, null));
    }

    DatabaseReaderDefinition() {
        super(2);
    }
}
