package mapper

import app.budget.entity.TransactionEntity
import model.Amount
import model.Amount2

/**
 * The rows of the category totals query (SqlQueryBuilder.buildCategoryTotalsQuery: one row per
 * category and account currency) as one Amount2 per category, in the order the ids first appear,
 * with one Amount per row (its total in the account's currency); GetCategoriesWithBudgetDetails.
 */
fun groupByIdToModels(entities: List<TransactionEntity>): List<Amount2> {
    val categories = LinkedHashMap<Long, Amount2>()
    for (entity in entities) {
        val category = categories.getOrPut(entity.id) {
            Amount2(entity.id, entity.name, entity.type, entity.iconName, entity.iconColor)
        }
        category.addAmount(Amount(entity.totalValue, entity.accountCurrencyCode ?: ""))
    }
    return categories.values.toList()
}
