package items

/** A summary row (income, expenses, balance): its [amount] and the [color] it is shown in. */
class SummaryItem : CategoryItem(ItemType.SUMMARY.value) {
    /** Summary rows stand for no category: 0 is no category id. */
    override val id: Any = 0L
    var amount: Double = 0.0
    var color: Int = 0
}
