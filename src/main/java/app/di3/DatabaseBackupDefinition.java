/*
 * Supplies the MoneyRepository binding as a MoneyRepositoryImpl over the MoneyDatabase singleton.
 */
package app.di3;

import app.money.data.MoneyRepositoryImpl;

import repository.MoneyRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import net.pelrelin.money.infrastructure.local.db.room.MoneyDatabase;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class DatabaseBackupDefinition extends Lambda<MoneyRepository> implements Function2<Scope, ParametersHolder, MoneyRepository> {
    public static final DatabaseBackupDefinition INSTANCE = new DatabaseBackupDefinition();

    @Override
    public final MoneyRepository invoke(Scope scope, ParametersHolder parametersHolder) {
        // Resolving MoneyRepository forces the database, and through it AppExecutors, to be
        // created first if neither has been looked up yet.
        return new MoneyRepositoryImpl(scope.get(Reflection.getOrCreateKotlinClass(MoneyDatabase.class), null, null));
    }

    DatabaseBackupDefinition() {
        super(2);
    }
}
