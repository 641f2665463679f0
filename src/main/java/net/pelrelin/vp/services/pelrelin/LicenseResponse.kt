package net.pelrelin.vp.services.pelrelin

/**
 * The licence check's answer: whether the licence of the product is valid and until when.
 */
data class LicenseResponse(
    var isValid: Boolean = false,
    var productId: String = "",
    var expiresFormatted: String = "",
    var expiresMS: String = "",
)
