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
    /**
     * The defaults constructor as the decompiled Java calls it (javac can't see Kotlin's synthetic
     * one): a set bit i of mask leaves parameter i at its default.
     */
    constructor(
        gId: String?, customerEmail: String?, resourceId: String?, sku: String?, expires: Date?, isTest: Boolean?,
        number: Int?, status: Int?, paid: Boolean?, provider: String?, providerPaymentId: String?,
        commentPublic: String?, commentPrivate: String?, price: Double?, mask: Int, marker: Any?,
    ) : this(
        gId.takeIf { mask and 1 == 0 }, customerEmail.takeIf { mask and 2 == 0 }, resourceId.takeIf { mask and 4 == 0 },
        sku.takeIf { mask and 8 == 0 }, expires.takeIf { mask and 16 == 0 }, if (mask and 32 == 0) isTest else false,
        number.takeIf { mask and 64 == 0 }, status.takeIf { mask and 128 == 0 }, if (mask and 256 == 0) paid else false,
        provider.takeIf { mask and 512 == 0 }, providerPaymentId.takeIf { mask and 1024 == 0 },
        commentPublic.takeIf { mask and 2048 == 0 }, commentPrivate.takeIf { mask and 4096 == 0 },
        price.takeIf { mask and 8192 == 0 },
    )
}
