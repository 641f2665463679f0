package billing

import android.content.Context

/**
 * Whether purchases can be made on this device (the offers screen asks before every purchase): the
 * Play store's billing service must be there ([DiscountSettings.isBillingServiceAvailable]).
 */
object PurchaseAvailability {
    fun isAvailable(context: Context): Boolean = DiscountSettings.isBillingServiceAvailable(context)
}
