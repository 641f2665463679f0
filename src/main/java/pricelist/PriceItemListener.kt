package pricelist

import net.pelrelin.vp.model.view.PriceView

/**
 * Row events of the price list (PriceAdapter): a tap, a long press (true when consumed) and a
 * changed price text.
 */
interface PriceItemListener {
    fun onPriceClick(priceView: PriceView?)
    fun onPriceChanged(priceView: PriceView?, price: String?)
    fun onPriceLongClick(priceView: PriceView?): Boolean
}
