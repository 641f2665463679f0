package app.billing2

import com.android.billingclient.api.SkuDetails

/** Kotlin's call form of SkuDetailsUtils.findSkuDetails: the first entry with this SKU, or null. */
fun List<SkuDetails>?.findSkuDetails(sku: String): SkuDetails? = SkuDetailsUtils.findSkuDetails(this, sku)
