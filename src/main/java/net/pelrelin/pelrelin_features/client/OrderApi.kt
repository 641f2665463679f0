package net.pelrelin.pelrelin_features.client

import app.model.Timestamps
import java.util.Date

/**
 * A purchase order as the server keeps it; gId is empty or null for an order not sent yet.
 * Every field has a default, so OrderApi() is a new, empty order.
 */
data class OrderApi(
    var gId: String? = null,
    var customerEmail: String? = null,
    var resourceId: String? = null,
    var sku: String? = null,
    var expires: Date? = null,
    var isTest: Boolean? = false,
    var number: Int? = null,
    var status: Int? = null,
    var paid: Boolean? = false,
    var provider: String? = null,
    var providerPaymentId: String? = null,
    var commentPublic: String? = null,
    var commentPrivate: String? = null,
    var price: Double? = null,
) : Timestamps() {
    /** Case-insensitive search over the order's number, customer, product and comments. */
    fun containsText(searchRequest: String): Boolean {
        val request = searchRequest.lowercase()
        return listOf(number?.toString(), customerEmail, sku, provider, commentPublic, commentPrivate)
            .any { it?.lowercase()?.contains(request) == true }
    }
}
