/*
 * Supplies the UpdateBudgetItemUseCase binding as an EditBudgetItemUseCase over BudgetRepository.
 */
package app.di3;

import budget.EditBudgetItemUseCase;
import budget.UpdateBudgetItemUseCase;

import repository.BudgetRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class TransferServiceDefinition extends Lambda<UpdateBudgetItemUseCase> implements Function2<Scope, ParametersHolder, UpdateBudgetItemUseCase> {
    public static final TransferServiceDefinition INSTANCE = new TransferServiceDefinition();

    @Override
    public final UpdateBudgetItemUseCase invoke(Scope scope, ParametersHolder parametersHolder) {
        // It receives the BudgetRepository singleton, a BudgetRepo distinct from the ones behind
        // ContactsViewModel and BudgetEntryStore.
        return new EditBudgetItemUseCase(scope.get(Reflection.getOrCreateKotlinClass(BudgetRepository.class), null, null));
    }

    TransferServiceDefinition() {
        super(2);
    }
}
