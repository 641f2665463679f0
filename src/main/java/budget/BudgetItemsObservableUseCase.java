/*
 * Holds a budget repository and a category repository, both required non-null, behind the Marker
 * interface; it declares no operations of its own beyond construction.
 */
package budget;

import kotlin.jvm.internal.Intrinsics;

import repository.BudgetRepository;
import repository.CategoryRepository;

public final class BudgetItemsObservableUseCase implements Marker {

    private final CategoryRepository categoryRepository;

    private final BudgetRepository budgetRepository;

    public BudgetItemsObservableUseCase(BudgetRepository budgetRepo, CategoryRepository categoryRepo) {
        Intrinsics.checkNotNullParameter(budgetRepo, "budgetRepo");
        Intrinsics.checkNotNullParameter(categoryRepo, "categoryRepo");
        this.budgetRepository = budgetRepo;
        this.categoryRepository = categoryRepo;
    }

}
