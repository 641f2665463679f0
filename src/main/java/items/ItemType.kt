package items

/** The kinds of rows of the category screen's list (CategoryItem.itemType). */
enum class ItemType(val value: Int) {
    CATEGORY(1),
    SUMMARY(2)
}
