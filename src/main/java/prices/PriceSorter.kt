package prices

import net.pelrelin.vp.model.view.PriceView

/** Orders the price list by name (case ignored), A to Z or, with [desc], Z to A. */
object PriceSorter {
    @JvmStatic
    fun sortPrices(prices: List<PriceView>, desc: Boolean): List<PriceView> {
        val byName = compareBy<PriceView, String>(String.CASE_INSENSITIVE_ORDER) { it.name ?: "" }
        return prices.sortedWith(if (desc) byName.reversed() else byName)
    }
}
