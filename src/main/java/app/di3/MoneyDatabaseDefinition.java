/*
 * Supplies the MoneyDatabase singleton by calling MoneyDatabase.getInstance with the Android
 * context and the AppExecutors binding.
 */
package app.di3;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import net.pelrelin.money.infrastructure.local.db.room.MoneyDatabase;

import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import app.threading.AppExecutors;

final class MoneyDatabaseDefinition extends Lambda<MoneyDatabase> implements Function2<Scope, ParametersHolder, MoneyDatabase> {
    public static final MoneyDatabaseDefinition INSTANCE = new MoneyDatabaseDefinition();

    @Override
    public final MoneyDatabase invoke(Scope scope, ParametersHolder parametersHolder) {
        // The context is read before AppExecutors is resolved; the first lookup of any
        // database-backed binding reaches this call if the database is not cached yet.
        return MoneyDatabase.getInstance(ModuleExtKt.androidContext(scope), scope.get(Reflection.getOrCreateKotlinClass(AppExecutors.class), null, null));
    }

    MoneyDatabaseDefinition() {
        super(2);
    }
}
