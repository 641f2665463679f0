/*
 * Groups five budget use cases behind getters, each declared to return a non-null instance.
 */
package budget;

import androidx.annotation.NonNull;

public interface BudgetUseCases2 {
    @NonNull
    GetAccountsUseCase getCategories();

    @NonNull
    AvailableMoneyToAssignUseCase getTransactions();

    @NonNull
    UpdateBudgetItemUseCase getAccounts();

    @NonNull
    BudgetStatsUseCase getStats();

    @NonNull
    BudgetUseCase getBudget();
}
