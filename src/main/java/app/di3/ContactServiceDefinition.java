/*
 * Supplies the BudgetUseCase binding as a GetCategoriesWithBudgetDetails that combines the money,
 * budget and rates repositories resolved from the same Koin scope.
 */
package app.di3;

import budget.BudgetUseCase;
import budget.GetCategoriesWithBudgetDetails;

import repository.BudgetRepository;
import repository.MoneyRepository;
import repository.RatesRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class ContactServiceDefinition extends Lambda<BudgetUseCase> implements Function2<Scope, ParametersHolder, BudgetUseCase> {
    public static final ContactServiceDefinition INSTANCE = new ContactServiceDefinition();

    @Override
    public final BudgetUseCase invoke(Scope scope, ParametersHolder parametersHolder) {
        // Arguments are resolved left to right; if any of the three types has no binding,
        // scope.get throws before the use case is constructed.
        return new GetCategoriesWithBudgetDetails(scope.get(Reflection.getOrCreateKotlinClass(MoneyRepository.class), null, null), scope.get(Reflection.getOrCreateKotlinClass(BudgetRepository.class), null, null), scope.get(Reflection.getOrCreateKotlinClass(RatesRepository.class), null, null));
    }

    ContactServiceDefinition() {
        super(2);
    }
}
