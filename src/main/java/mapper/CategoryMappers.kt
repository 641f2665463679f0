package mapper

import app.budget.entity.EditableItem
import model.Amount
import model.Category
import java.util.Date

/*
 * The categories of the money database (the categories table, EditableItem) and the categories of
 * the budget use cases (model.Category), for app.money.data.RoomMoneyItemStore. A category row
 * has no currency; the model's currency and budget amount carry the given code.
 */

/** The category of a stored row. */
fun toCategory(item: EditableItem, currencyCode: String = ""): Category =
    Category(
        item.id,
        item.name,
        item.type,
        item.parentId.toInt(),
        item.archived,
        Category.Currency(currencyCode),
        Category.Icon(item.iconName, item.iconColor.toLong()),
        Amount(item.amount, currencyCode)
    )

/** Writes the category's edits onto its stored row and marks it updated. */
fun applyCategory(item: EditableItem, category: Category): EditableItem {
    item.name = category.title
    item.type = category.type
    item.parentId = category.parentId.toLong()
    item.archived = category.archived ?: false
    item.iconName = category.icon.name
    item.iconColor = category.icon.color.toInt()
    item.amount = category.budget.value
    item.updatedDate = Date()
    return item
}
