package net.pelrelin.pelrelin_features.client.models.payments

/**
 * Asks the server to open a payment for a plan of an app (resourceId: the app's package name).
 */
data class CreatePaymentRequest(
    var resourceId: String,
    var plan: String,
    var price: Double,
)
