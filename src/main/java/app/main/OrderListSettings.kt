package app.main

import app.orders.OrderDisplaySettings
import app.orders.OrdersFilter
import app.settings.PreferenceStore
import java.math.BigDecimal
import java.math.RoundingMode
import net.pelrelin.vp.model.OrderItem
import net.pelrelin.vp.model.view.OrderView

/** The objects list's order, from the ceilings settings (sort direction and grouping). */
fun PreferenceStore.ordersFilter(): OrdersFilter = OrdersFilter(isObjectsSortDesc(), isObjectsGrouping())

/** The objects list's sums are rounded as the user's currency format shows them. */
fun PreferenceStore.orderDisplaySettings(): OrderDisplaySettings =
    OrderDisplaySettings(getCurrencyFormat().maximumFractionDigits)

/** [OrderView.fromOrderItem] with the amount and profit rounded to the display settings' digits. */
fun OrderView.fromOrderItem(item: OrderItem, settings: OrderDisplaySettings): OrderView {
    fromOrderItem(item)
    amount = round(amount, settings.fractionDigits)
    profit = round(profit, settings.fractionDigits)
    return this
}

private fun round(value: Double, digits: Int): Double =
    if (value.isNaN() || value.isInfinite()) value
    else BigDecimal.valueOf(value).setScale(digits.coerceAtLeast(0), RoundingMode.HALF_UP).toDouble()
