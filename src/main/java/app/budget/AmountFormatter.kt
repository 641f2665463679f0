package app.budget

import model.Amount
import java.text.NumberFormat
import java.util.Currency

/**
 * One category's budget row for a period: what was spent and the limit set for it, each an
 * amount in its own currency. The limit dialog (UiHelper.showInputDialog) hands it back with the
 * text the user typed, and [id] / [categoryId] say which limit to update.
 */
class AmountFormatter(
    val id: Long,
    val categoryId: Long,
    val title: String?,
    val icon: String?,
    val color: Long,
    val amount: Amount,
    val limit: Amount
) {
    val limitValue: Double get() = limit.value

    fun formatAmount(formatter: NumberFormat): String = format(amount, formatter)

    fun formatLimit(formatter: NumberFormat): String = format(limit, formatter)

    companion object {
        /**
         * Formats the amount with the given number format in the amount's own currency; an unknown
         * or missing currency code keeps the format's currency. The format is copied, so the
         * caller's one is left as it was.
         */
        @JvmStatic
        fun format(amount: Amount, formatter: NumberFormat): String {
            val f = formatter.clone() as NumberFormat
            val code = amount.currencyCode
            if (!code.isNullOrBlank()) {
                try {
                    f.currency = Currency.getInstance(code)
                } catch (e: IllegalArgumentException) {
                    // not an ISO 4217 code: the format's own currency stays
                }
            }
            return f.format(amount.value)
        }
    }
}
