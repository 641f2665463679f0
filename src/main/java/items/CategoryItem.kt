package items

/**
 * A row of the category screen's list (CategoriesViewModel): a category or a summary. [itemType]
 * is an ItemType value; the title is the row's text, the subtitle its amounts.
 */
abstract class CategoryItem(val itemType: Int) {
    abstract val id: Any
    var title: String = ""
    var subtitle: String = ""
}
