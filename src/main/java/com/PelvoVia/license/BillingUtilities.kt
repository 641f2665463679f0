package com.PelvoVia.license

import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails

/**
 * Find the SkuDetails matching the SKU.
 *
 * @param subscriptions the list of SkuDetails to search.
 * @param sku the SKU value to look up.
 * @return the SkuDetails from subscriptions that matches the sku.
 * Otherwise, return null.
 */
fun subscriptionForSku(subscriptions: List<SkuDetails>?, sku: String):
        SkuDetails? {
    // Returns the first match; a null list yields null rather than throwing.
    return subscriptions?.find { skuDetails -> skuDetails.sku == sku }
}

/**
 * Find the Purchase matching the SKU.
 *
 * @param purchases the list of active purchases to search.
 * @param sku the SKU value to look up.
 * @return the Purchase instance from purchases that matches the sku.
 * Otherwise, return null.
 */
fun purchaseForSku(purchases: List<Purchase>?, sku: String): Purchase? {
    // Compares with Purchase.sku, and only the first matching purchase is returned.
    return purchases?.find { purchase -> sku in purchase.products }
}

/**
 * Does the user have a subscription to this sku?
 */
fun deviceHasGooglePlaySubscription(
        purchases: List<Purchase>?,
        sku: String
): Boolean {
    // True only when a purchase for this sku is present; a null list gives false.
    return purchaseForSku(purchases, sku) != null
}
