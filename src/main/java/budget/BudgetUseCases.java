/*
 * Groups the budget feature's use cases into one object that callers receive instead of each use
 * case separately. The constructor takes seven use cases and keeps them in final fields, and each
 * getter hands back one stored instance unchanged. The getters map as follows: getBudget to the
 * budget details use case, getCategories to the accounts use case, getTransactions to the
 * available-money use case, getAccounts to the budget item update use case, and getStats to the
 * category stats use case.
 */
package budget;

import kotlin.jvm.internal.Intrinsics;

public final class BudgetUseCases implements BudgetUseCases2 {
    private final ObserveCategories getBudgetItemsUseCase;

    private final Marker getBudgetItemsUseCaseObservable;

    private final BudgetUseCase getCategoriesWithBudgetDetails;

    private final UpdateBudgetItemUseCase editBudgetItemUseCase;

    private final GetAccountsUseCase getAccountsUseCase;

    private final BudgetStatsUseCase getCategoriesUseCase;

    private final AvailableMoneyToAssignUseCase getAvailableMoneyToAssignUseCase;

    /**
     * All seven arguments are required; any null fails its check before a single field is
     * assigned.
     */
    public BudgetUseCases(ObserveCategories getBudgetItemsUseCase, Marker getBudgetItemsUseCaseObservable, BudgetUseCase getCategoriesWithBudgetDetails, UpdateBudgetItemUseCase editBudgetItemUseCase,
            GetAccountsUseCase getAccountsUseCase, BudgetStatsUseCase getCategoriesUseCase, AvailableMoneyToAssignUseCase getAvailableMoneyToAssignUseCase) {
        Intrinsics.checkNotNullParameter(getBudgetItemsUseCase, "getBudgetItemsUseCase");
        Intrinsics.checkNotNullParameter(getBudgetItemsUseCaseObservable, "getBudgetItemsUseCaseObservable");
        Intrinsics.checkNotNullParameter(getCategoriesWithBudgetDetails, "getCategoriesWithBudgetDetails");
        Intrinsics.checkNotNullParameter(editBudgetItemUseCase, "editBudgetItemUseCase");
        Intrinsics.checkNotNullParameter(getAccountsUseCase, "getAccountsUseCase");
        Intrinsics.checkNotNullParameter(getCategoriesUseCase, "getCategoriesUseCase");
        Intrinsics.checkNotNullParameter(getAvailableMoneyToAssignUseCase, "getAvailableMoneyToAssignUseCase");
        this.getBudgetItemsUseCase = getBudgetItemsUseCase;
        this.getBudgetItemsUseCaseObservable = getBudgetItemsUseCaseObservable;
        this.getCategoriesWithBudgetDetails = getCategoriesWithBudgetDetails;
        this.editBudgetItemUseCase = editBudgetItemUseCase;
        this.getAccountsUseCase = getAccountsUseCase;
        this.getCategoriesUseCase = getCategoriesUseCase;
        this.getAvailableMoneyToAssignUseCase = getAvailableMoneyToAssignUseCase;
    }

    @Override
    public BudgetUseCase getBudget() {
        return this.getCategoriesWithBudgetDetails;
    }

    @Override
    public GetAccountsUseCase getCategories() {
        return this.getAccountsUseCase;
    }

    @Override
    public AvailableMoneyToAssignUseCase getTransactions() {
        return this.getAvailableMoneyToAssignUseCase;
    }

    @Override
    public UpdateBudgetItemUseCase getAccounts() {
        return this.editBudgetItemUseCase;
    }

    @Override
    public BudgetStatsUseCase getStats() {
        return this.getCategoriesUseCase;
    }
}
