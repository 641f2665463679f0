package items

/** The kinds of rows of the category screen's list (CategoryItem.itemType). */
enum class ItemType(val value: Int) {
    CATEGORY(1),
    SUMMARY(2);

    /** The view types of the transactions lists' rows (app.transactions.TransactionsAdapter). */
    companion object {
        val transactionType = 3
        val totalsHeaderType = 4
        val dateHeaderType = 5

        /** The overview grid's cell rows (categories) and full-width rows (summaries): OverviewAdapter's types. */
        fun typeItem(): Int = overview.TypedItem.instance.incomeType
        fun typeHeader(): Int = overview.TypedItem.instance.expenseType

        /** The category list's row kinds (categories.CategoryListAdapter's view types). */
        @JvmField
        val KIND = Kind
    }

    /** The kinds of the category list's rows by name: a category row and a summary row. */
    object Kind {
        val category: Int get() = CATEGORY.value
        val summary: Int get() = SUMMARY.value
    }
}
