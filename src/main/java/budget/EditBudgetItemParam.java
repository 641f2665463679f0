/*
 * Pairs an optional budget item id with the required data to write into that item, comparing,
 * hashing and printing by both fields. A null id is allowed, and the editing helpers then leave
 * the transaction's id as it was.
 */
package budget;

import kotlin.jvm.internal.Intrinsics;

import usecase.UseCaseParams;

public final class EditBudgetItemParam implements UseCaseParams {

    private final Long budgetItemId;
    private final UpdatedData updatedData;

    public final Long getBudgetItemId() {
        return this.budgetItemId;
    }

    public final UpdatedData getUpdatedData() {
        return this.updatedData;
    }

    public EditBudgetItemParam(Long budgetItemId, UpdatedData updatedData) {
        // Only the updated data is checked; the id may be null.
        Intrinsics.checkNotNullParameter(updatedData, "updatedData");
        this.budgetItemId = budgetItemId;
        this.updatedData = updatedData;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EditBudgetItemParam)) {
            return false;
        }
        EditBudgetItemParam editBudgetItemParam = (EditBudgetItemParam) other;

        if (!Intrinsics.areEqual(this.budgetItemId, editBudgetItemParam.budgetItemId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.updatedData, editBudgetItemParam.updatedData)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        Long budgetItemId = this.budgetItemId;
        // A null id hashes as 0; for example a null id gives 0*31 plus the updated data's hash.
        return ((budgetItemId == null ? 0 : budgetItemId.hashCode()) * 31) + this.updatedData.hashCode();
    }

    public String toString() {
        return "EditBudgetItemParam(budgetItemId=" + this.budgetItemId + ", updatedData=" + this.updatedData + ')';
    }
}
