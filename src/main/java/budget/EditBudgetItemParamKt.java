/*
 * Turns an EditBudgetItemParam into a budget item Transaction, either building a fresh one or
 * changing an existing one. Both paths share one routine that copies the id and each non-null
 * field of the updated data: category, assigned amount, month and year.
 */
package budget;

import kotlin.jvm.internal.Intrinsics;

import model.Transaction;

public final class EditBudgetItemParamKt {
    /**
     * Any null value leaves the transaction's current value, so a partial update touches only the
     * supplied fields.
     */
    private static final void applyBudgetItemChanges(Transaction transaction, EditBudgetItemParam paramsEdit) {
        Long budgetItemId = paramsEdit.getBudgetItemId();
        if (budgetItemId != null) {
            long budgetItemIdValue = budgetItemId.longValue();
            transaction.setId(budgetItemIdValue);
        }

        UpdatedData updatedData = paramsEdit.getUpdatedData();

        Long categoryId = updatedData.getCategoryId();
        if (categoryId != null) {
            long categoryIdValue = categoryId.longValue();
            transaction.setCategoryId(categoryIdValue);
        }

        Double assignedBudgetAmount = updatedData.getAssignedBudgetAmount();
        if (assignedBudgetAmount != null) {
            double assignedBudgetAmountValue = assignedBudgetAmount.doubleValue();
            transaction.setAssignedAmount(assignedBudgetAmountValue);
        }

        Integer monthOfYear = updatedData.getMonthOfYear();
        if (monthOfYear != null) {
            int monthOfYearValue = monthOfYear.intValue();
            transaction.setMonth(monthOfYearValue);
        }

        Integer year = updatedData.getYear();
        if (year != null) {
            int yearValue = year.intValue();
            transaction.setYear(yearValue);
        }
    }

    public static final Transaction createBudgetItem(Transaction.Companion companion, EditBudgetItemParam params) {
        Intrinsics.checkNotNullParameter(companion, "<this>");
        Intrinsics.checkNotNullParameter(params, "params");

        // Starts from a transaction built with zero amounts; fields the params leave null keep
        // these starting values.
        Transaction transaction = new Transaction(0L, 0L, null, 0.0d, 0.0d, 0.0d, 0, 0, 255, null);

        applyBudgetItemChanges(transaction, params);
        return transaction;
    }

    /**
     * Edits the given transaction in place; unlike createBudgetItem it runs no null checks of its
     * own.
     */
    public static final void applyBudgetItemEdits(Transaction transaction, EditBudgetItemParam params) {
        applyBudgetItemChanges(transaction, params);
    }

}
