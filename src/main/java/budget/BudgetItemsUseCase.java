/*
 * Keeps a budget repository and a category repository, each checked non-null, as the
 * ObserveCategories implementation; no further members are declared here.
 */
package budget;

import kotlin.jvm.internal.Intrinsics;

import repository.BudgetRepository;
import repository.CategoryRepository;

public final class BudgetItemsUseCase implements ObserveCategories {

    private final CategoryRepository categoryRepository;
    private final BudgetRepository budgetRepository;

    public BudgetItemsUseCase(BudgetRepository budgetRepo, CategoryRepository categoryRepo) {
        Intrinsics.checkNotNullParameter(budgetRepo, "budgetRepo");
        Intrinsics.checkNotNullParameter(categoryRepo, "categoryRepo");
        this.budgetRepository = budgetRepo;
        this.categoryRepository = categoryRepo;
    }
}
