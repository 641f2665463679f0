package app.billing

import com.android.billingclient.api.SkuDetails

/** The offer screen's name for [SkuDetailsFinder]: the first product of the list with that id. */
object SkuFinder {
    fun find(list: List<SkuDetails>?, sku: String): SkuDetails? = SkuDetailsFinder.findBySku(list, sku)
}
