/*
 * Supplies the ContactsViewModel binding, implemented by BudgetRepo over the shared MoneyDatabase.
 */
package app.di3;

import app.money.data.BudgetRepo;

import domain.ContactsViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import net.pelrelin.money.infrastructure.local.db.room.MoneyDatabase;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class DatabaseRepositoryDefinition extends Lambda<ContactsViewModel> implements Function2<Scope, ParametersHolder, ContactsViewModel> {
    public static final DatabaseRepositoryDefinition INSTANCE = new DatabaseRepositoryDefinition();

    @Override
    public final ContactsViewModel invoke(Scope scope, ParametersHolder parametersHolder) {
        // Each call builds a new BudgetRepo; Koin calls this once and reuses the result, while the
        // BudgetRepository and BudgetEntryStore bindings each hold their own.
        return new BudgetRepo(scope.get(Reflection.getOrCreateKotlinClass(MoneyDatabase.class), null, null));
    }

    DatabaseRepositoryDefinition() {
        super(2);
    }
}
