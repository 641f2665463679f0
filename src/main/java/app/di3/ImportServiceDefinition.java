/*
 * Supplies the SharedRepository binding as a SharedRepositoryImpl that combines the Android
 * context, the database, the rates repository and the account repository.
 */
package app.di3;

import app.preferences.AccountRepository;

import data.SharedRepositoryImpl;

import repository.RatesRepository;
import domain.SharedRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import net.pelrelin.money.infrastructure.local.db.room.MoneyDatabase;

import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class ImportServiceDefinition extends Lambda<SharedRepository> implements Function2<Scope, ParametersHolder, SharedRepository> {
    public static final ImportServiceDefinition INSTANCE = new ImportServiceDefinition();

    @Override
    public final SharedRepository invoke(Scope scope, ParametersHolder parametersHolder) {
        // Arguments are evaluated left to right, so the first lookup may create MoneyDatabase,
        // RatesRepositoryImpl and AccountRepository in that order; a missing Android context fails
        // before any of them is touched.
        return new SharedRepositoryImpl(ModuleExtKt.androidContext(scope), scope.get(Reflection.getOrCreateKotlinClass(MoneyDatabase.class), null, null), scope.get(Reflection.getOrCreateKotlinClass(RatesRepository.class), null, null), scope.get(Reflection.getOrCreateKotlinClass(AccountRepository.class), null, null));
    }

    ImportServiceDefinition() {
        super(2);
    }
}
