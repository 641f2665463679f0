package app.orders

import net.pelrelin.vp.model.OrderItem

/**
 * How the main screen's objects (orders) list is ordered, from the ceilings settings: newest or
 * oldest measurement first, and, when the objects are grouped, kept together by status.
 */
data class OrdersFilter(val sortDesc: Boolean, val groupByStatus: Boolean)

/** How each object's sums are shown: rounded to the fraction digits of the user's currency. */
data class OrderDisplaySettings(val fractionDigits: Int)

object OrderFilter {
    /**
     * The orders in the list's order. Orders without a measurement date sort as the oldest; ties
     * keep the newer order (higher id) first when sorting newest first.
     */
    @JvmStatic
    fun filter(items: List<OrderItem>?, filter: OrdersFilter): List<OrderItem> {
        if (items.isNullOrEmpty()) return emptyList()
        val byDate = compareBy<OrderItem>({ it.measurementDate?.time ?: Long.MIN_VALUE }, { it.id })
        val dated = if (filter.sortDesc) byDate.reversed() else byDate
        val comparator = if (filter.groupByStatus) compareBy<OrderItem> { it.status }.then(dated) else dated
        return items.sortedWith(comparator)
    }
}
