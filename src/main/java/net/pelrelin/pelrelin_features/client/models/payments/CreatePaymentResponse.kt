package net.pelrelin.pelrelin_features.client.models.payments

/**
 * The server's answer to a payment request: the payment and the page where the buyer confirms it.
 */
data class CreatePaymentResponse(
    var root: PaymentRoot = PaymentRoot(),
)

data class PaymentRoot(
    var id: String = "",
    var status: String = "",
    var paid: Boolean = false,
    var confirmation: PaymentConfirmation = PaymentConfirmation(),
)

data class PaymentConfirmation(
    var type: String = "",
    var confirmation_url: String = "",
)
