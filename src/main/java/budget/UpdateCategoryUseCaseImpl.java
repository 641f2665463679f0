/*
 * Edits a stored category: loads it by id, applies the non-null edit fields, writes it back and
 * reports whether the store returned a count above zero.
 */
package budget;

import kotlin.jvm.internal.Intrinsics;

import model.Category;

import repository.MoneyItemStore;

public final class UpdateCategoryUseCaseImpl implements UpdateCategoryUseCase {

    private final MoneyItemStore categoryRepo;

    public UpdateCategoryUseCaseImpl(MoneyItemStore categoryRepo) {
        Intrinsics.checkNotNullParameter(categoryRepo, "categoryRepo");
        this.categoryRepo = categoryRepo;
    }

    @Override
    public Boolean execute(CategoryEditParams params) {
        Intrinsics.checkNotNullParameter(params, "params");
        Category item = categoryRepo.get(params.getCategoryId());

        CategoryEditParamsKt.applyCategoryEdits(item, params);
        // The edits must be applied before update is called, and true means the store reported
        // more than zero items updated.
        return categoryRepo.update(item) > 0;
    }

}
