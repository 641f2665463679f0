/*
 * Supplies the BudgetEntryStore binding, implemented by BudgetRepo over the shared MoneyDatabase.
 */
package app.di3;

import app.money.data.BudgetRepo;

import domain.BudgetEntryStore;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import net.pelrelin.money.infrastructure.local.db.room.MoneyDatabase;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class DatabaseTransactionDefinition extends Lambda<BudgetEntryStore> implements Function2<Scope, ParametersHolder, BudgetEntryStore> {
    public static final DatabaseTransactionDefinition INSTANCE = new DatabaseTransactionDefinition();

    @Override
    public final BudgetEntryStore invoke(Scope scope, ParametersHolder parametersHolder) {
        // Returned as BudgetEntryStore, so callers see only that interface; the same BudgetRepo
        // class also backs ContactsViewModel and BudgetRepository through separate instances.
        return new BudgetRepo(scope.get(Reflection.getOrCreateKotlinClass(MoneyDatabase.class), null, null));
    }

    DatabaseTransactionDefinition() {
        super(2);
    }
}
