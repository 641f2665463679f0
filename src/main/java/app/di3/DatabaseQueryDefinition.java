/*
 * Supplies the BudgetRepository binding, backed by a BudgetRepo over the shared MoneyDatabase.
 */
package app.di3;

import app.money.data.BudgetRepo;

import repository.BudgetRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import net.pelrelin.money.infrastructure.local.db.room.MoneyDatabase;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class DatabaseQueryDefinition extends Lambda<BudgetRepository> implements Function2<Scope, ParametersHolder, BudgetRepository> {
    public static final DatabaseQueryDefinition INSTANCE = new DatabaseQueryDefinition();

    @Override
    public final BudgetRepository invoke(Scope scope, ParametersHolder parametersHolder) {
        // This BudgetRepo is created apart from the ones behind ContactsViewModel and
        // BudgetEntryStore; only the database object is common to all three.
        return new BudgetRepo(scope.get(Reflection.getOrCreateKotlinClass(MoneyDatabase.class), null, null));
    }

    DatabaseQueryDefinition() {
        super(2);
    }
}
