package items

/**
 * A category row: the category of [id] with its [name], its type ([categoryType], a
 * TransactionType ordinal) and whether it is beyond the free categories ([isPremium]: picking it
 * opens the licence screen).
 */
class CategoryItem2(
    override val id: Long,
    val name: String,
    val categoryType: Int,
    var isPremium: Boolean = false
) : CategoryItem(ItemType.CATEGORY.value) {
    /** The text the pickers list the category by. */
    val displayName: String get() = name

    init {
        title = name
    }
}
