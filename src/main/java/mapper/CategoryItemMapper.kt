package mapper

import app.budget.entity.TransactionEntity
import items.CategoryItem2
import java.text.NumberFormat

/** A row of the category totals (TransactionEntity) as a row of the category screen's list. */
object CategoryItemMapper {
    /**
     * The category's row: its id, name and type, whether it is premium, and as subtitle its amount,
     * the sum of its transactions in the period (totalValue), formatted with [formatter] (in the
     * currency the caller set on it).
     */
    fun toCategoryItem(entity: TransactionEntity, formatter: NumberFormat): CategoryItem2 =
        CategoryItem2(entity.id, entity.name ?: "", entity.type, entity.isPremium).apply {
            subtitle = formatter.format(entity.totalValue)
            amount = entity.totalValue
        }
}
