package categories

import app.budget.AmountFormatter
import model.Amount2
import model.AmountHolder

/**
 * Puts a category's budget row (BudgetUseCase.Result) into the holder the category sheet binds:
 * the row's budget id and category, the category's name, icon and colour, what was spent (the
 * total in one currency) and the limit assigned for the month.
 */
fun bindAmount(holder: AmountHolder, amount: Amount2) {
    holder.item = AmountFormatter(
        amount.budgetItemId,
        amount.categoryId,
        amount.name,
        amount.iconName,
        amount.iconColor.toLong(),
        amount.totalAmount,
        amount.budgetAmount
    )
}
