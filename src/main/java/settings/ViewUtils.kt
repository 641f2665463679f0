package settings

import billing.DiscountSettings

/**
 * The licence state the offer screen and the licence service read: licensed once the store has
 * reported a paid purchase (see [DiscountSettings]); the offers are hidden only then.
 */
object ViewUtils {
    @JvmStatic
    fun isLicensed(): Boolean = DiscountSettings.isPurchased()

    @JvmStatic
    fun isOffersDisabled(): Boolean = isLicensed()
}
