/*
 * Creates or updates one budget item, returning whether the repository reports a positive id or
 * count. It looks up an existing Transaction by id, or failing that by category, year and month.
 * If one is found, the edits are applied to it; otherwise a new item is built from the params and
 * added.
 */
package budget

import android.util.Log
import model.Transaction
import repository.BudgetRepository
import budget.EditBudgetItemParamKt.applyBudgetItemEdits
import budget.EditBudgetItemParamKt.createBudgetItem

/**
 * Реализация контракта {@link UpdateBudgetItemUseCase}: выполняет логику создания/обновления Item.
 */
class EditBudgetItemUseCase(
    private val budgetRepo: BudgetRepository
) : UpdateBudgetItemUseCase {

    override suspend operator fun invoke(param: EditBudgetItemParam): Boolean {
        // Сначала попытаемся найти по id если передан
        val budgetItemId = param.budgetItemId

        // An explicit budgetItemId takes precedence. The key lookup runs only when all three key
        // fields are non-null; otherwise existing stays null and a new item is created.
        val existing: Transaction? = if (budgetItemId != null) {
            budgetRepo.get(budgetItemId)
        } else if (param.updatedData.categoryId != null && param.updatedData.year != null && param.updatedData.monthOfYear != null) {
            try {
                budgetRepo.findByKeyRange(
                    param.updatedData.categoryId!!,
                    param.updatedData.year!!,
                    param.updatedData.monthOfYear!!
                )
            } catch (e: Exception) {
                // A failing key lookup is treated as "not found", so the call falls through to
                // inserting a new item rather than throwing.
                null
            }
        } else null

        val insertedEntityId = if (existing != null) {
            applyBudgetItemEdits(existing, param)
            // In the update branch, the count returned for the edited entity stands in for an
            // inserted id. Zero makes the call return false.
            budgetRepo.getCount(existing).toLong()
        } else {
            val item = Transaction.Companion
            val newItem = createBudgetItem(item, param)
            budgetRepo.add(newItem)
        }
        // The success rule is value > 0 for both branches. For example, an add returning 0 yields
        // false.
        val result = insertedEntityId > 0
        Log.d(this::class.java.simpleName, "insertedEntityId: $insertedEntityId")
        return result
    }
}
