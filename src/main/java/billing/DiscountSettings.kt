package billing

import android.content.Context
import android.content.Intent
import android.util.Log
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.acknowledgePurchase
import com.android.billingclient.api.queryPurchasesAsync
import net.pelrelin.pelrelin_features.auth.Auth
import java.util.Collections

/**
 * The product ids of the offer screen and the licence service, the timed discounts that follow
 * the first start of the app, and the purchases the Play store reports.
 *
 * The discounts: discount N starts [DISCOUNT_START_DAYS] days after the first start (stored in
 * the "discount_settings" preferences when [initialize] or [setup] first runs) and lasts
 * [DISCOUNT_LENGTH_MS]. The offer screen shows the 50% offer while discount one (first) or five
 * (last) runs, 15% during two, 35% during three and 25% during four.
 *
 * Purchases: only purchases in the PURCHASED state that the store reports (queried or updated)
 * count; an unacknowledged one counts once the store has acknowledged it. Nothing is granted
 * otherwise: without the store (no Play service, as in Robolectric) the app stays unpaid.
 */
object DiscountSettings {

    private const val TAG = "DiscountSettings"
    private const val PREFS = "discount_settings"
    private const val KEY_FIRST_START = "first_start_time"

    private const val DAY_MS = 24L * 60 * 60 * 1000

    /** Days after the first start at which discounts one..five begin. */
    private val DISCOUNT_START_DAYS = longArrayOf(1, 3, 7, 14, 30)

    /** Each discount runs for two days. */
    const val DISCOUNT_LENGTH_MS = 2 * DAY_MS

    private var auth: Auth? = null
    private val purchasedSkus: MutableSet<String> = Collections.synchronizedSet(LinkedHashSet())

    // In-app products.
    fun defaultSku() = "purchase_default"
    fun fullSku() = "purchase_forever"
    fun baseSku() = "purchase_forever_base"
    fun threeMonthSku() = "purchase_forever_three_month"
    fun sixMonthSku() = "purchase_forever_six_month"
    fun lifetimeSku() = "purchase_lifelong"
    fun premiumOne() = "purchase_premium_1"
    fun premiumTwo() = "purchase_premium_2"
    fun premiumThree() = "purchase_premium_3"
    fun premiumFour() = "purchase_premium_4"

    // Subscriptions: the plain year/month plans (one) and their discounted plans
    // (two 15%, three 25%, four 35%, five 50%).
    fun yearOne() = "subs_year"
    fun yearTwo() = "subs_year_discount_15"
    fun yearThree() = "subs_year_discount_25"
    fun yearFour() = "subs_year_discount_35"
    fun yearFive() = "subs_year_discount_50"
    fun monthOne() = "subs_month"
    fun monthTwo() = "subs_month_discount_15"
    fun monthThree() = "subs_month_discount_25"
    fun monthFour() = "subs_month_discount_35"
    fun monthFive() = "subs_month_discount_50"

    // Older subscription plans, still queried so their owners keep their licence.
    fun yearAlpha() = "subs_year_pro"
    fun yearBeta() = "subs_year_business"
    fun yearGamma() = "subs_year_manufacturer"
    fun yearDelta() = "subscription_1"
    fun yearEpsilon() = "subscription_2"
    fun yearZeta() = "subscription_3"
    fun yearEta() = "subs_year_v2"
    fun yearTheta() = "subs_year_v3"
    fun yearIota() = "subs_year_v4"
    fun yearKappa() = "subs_year_v5"
    fun monthAlpha() = "subs_month_pro"
    fun monthBeta() = "subs_month_business"
    fun monthGamma() = "subs_month_manufacturer"
    fun monthDelta() = "subs_3_month"

    // Which in-app product a discount shows against the full price.
    fun useBaseSkuForDiscountTwo() = true
    fun useThreeMonthSkuForDiscountThree() = true
    fun useSixMonthSkuForDiscountFour() = true
    fun useLifetimeSkuForDiscountFive() = false
    fun useLifetimeSkuForDiscountFiveAlt() = true

    /** Called by the licence service before it connects to billing. */
    fun initialize(context: Context, auth: Auth) {
        this.auth = auth
        firstStartTime(context)
    }

    /** Called by the offer screen before it connects to billing. */
    fun setup(context: Context, auth: Auth) = initialize(context, auth)

    /** The first start of the app; stored the first time it is asked for. */
    private fun firstStartTime(context: Context): Long {
        val prefs = context.applicationContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        var time = prefs.getLong(KEY_FIRST_START, 0L)
        if (time == 0L) {
            time = System.currentTimeMillis()
            prefs.edit().putLong(KEY_FIRST_START, time).apply()
        }
        return time
    }

    private fun discountStart(context: Context, index: Int): Long =
        firstStartTime(context) + DISCOUNT_START_DAYS[index] * DAY_MS

    private fun isDiscountActive(context: Context, index: Int): Boolean {
        val now = System.currentTimeMillis()
        val start = discountStart(context, index)
        return now >= start && now < start + DISCOUNT_LENGTH_MS
    }

    /** When discount one..five starts (ms since the epoch). */
    fun getDiscountOneTime(context: Context) = discountStart(context, 0)
    fun getDiscountTwoTime(context: Context) = discountStart(context, 1)
    fun getDiscountThreeTime(context: Context) = discountStart(context, 2)
    fun getDiscountFourTime(context: Context) = discountStart(context, 3)
    fun getDiscountFiveTime(context: Context) = discountStart(context, 4)

    fun isDiscountOneActive(context: Context) = isDiscountActive(context, 0)
    fun isDiscountTwoActive(context: Context) = isDiscountActive(context, 1)
    fun isDiscountThreeActive(context: Context) = isDiscountActive(context, 2)
    fun isDiscountFourActive(context: Context) = isDiscountActive(context, 3)
    fun isDiscountFiveActive(context: Context) = isDiscountActive(context, 4)

    /** The 50% offer of the first discount. */
    fun isFiftyPercentActive(context: Context) = isDiscountOneActive(context)

    /** The 50% offer of the last discount. */
    fun isFiftyPercentAltActive(context: Context) = isDiscountFiveActive(context)

    // The ad banner's names for the same windows: 15% (two), 35% (three), 25% (four), and the
    // 50% of the first (one) and of the last discount (zero).
    fun isDiscountZero(context: Context) = isDiscountFiveActive(context)
    fun isDiscountOne(context: Context) = isDiscountOneActive(context)
    fun isDiscountTwo(context: Context) = isDiscountTwoActive(context)
    fun isDiscountThree(context: Context) = isDiscountThreeActive(context)
    fun isDiscountFour(context: Context) = isDiscountFourActive(context)

    /** Whether the Play store's billing service is on the device. */
    fun isBillingServiceAvailable(context: Context): Boolean {
        val intent = Intent("com.android.vending.billing.InAppBillingService.BIND")
            .setPackage("com.android.vending")
        return try {
            context.packageManager.queryIntentServices(intent, 0).isNotEmpty()
        } catch (e: Exception) {
            false
        }
    }

    /** True once the store has reported a purchase that is paid for. */
    fun isPurchased(): Boolean = purchasedSkus.isNotEmpty()

    /** Asks the store for the in-app and subscription purchases and keeps the paid ones. */
    suspend fun queryPurchases(client: BillingClient) {
        purchasedSkus.clear()
        if (!client.isReady) {
            Log.w(TAG, "queryPurchases: BillingClient is not ready")
            return
        }
        for (type in listOf(BillingClient.ProductType.INAPP, BillingClient.ProductType.SUBS)) {
            val result = client.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder().setProductType(type).build()
            )
            if (result.billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                grant(client, result.purchasesList)
            }
        }
    }

    /** The same query, run again after the offer screen connected. */
    suspend fun refreshPurchases(client: BillingClient) = queryPurchases(client)

    /** A purchase update from the store; [onHandled] runs after the purchases are kept. */
    fun handlePurchases(
        client: BillingClient,
        result: BillingResult,
        purchases: List<Purchase>?,
        onHandled: () -> Unit,
    ) {
        Log.d(TAG, "handlePurchases: ${result.responseCode} ${result.debugMessage}")
        if (result.responseCode != BillingClient.BillingResponseCode.OK || purchases == null) {
            return
        }
        for (purchase in purchases) {
            if (purchase.purchaseState != Purchase.PurchaseState.PURCHASED) continue
            if (purchase.isAcknowledged) {
                purchasedSkus.addAll(purchase.products)
                onHandled()
            } else {
                val params = AcknowledgePurchaseParams.newBuilder()
                    .setPurchaseToken(purchase.purchaseToken).build()
                client.acknowledgePurchase(params) { ack ->
                    if (ack.responseCode == BillingClient.BillingResponseCode.OK) {
                        purchasedSkus.addAll(purchase.products)
                    }
                    onHandled()
                }
            }
        }
    }

    private suspend fun grant(client: BillingClient, purchases: List<Purchase>) {
        for (purchase in purchases) {
            if (purchase.purchaseState != Purchase.PurchaseState.PURCHASED) continue
            if (!purchase.isAcknowledged) {
                val ack = client.acknowledgePurchase(
                    AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(purchase.purchaseToken).build()
                )
                if (ack.responseCode != BillingClient.BillingResponseCode.OK) continue
            }
            purchasedSkus.addAll(purchase.products)
        }
    }
}
