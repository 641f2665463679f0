/*
 * Works out which product SKUs the app grants by combining Google Play purchases with a license
 * fetched from the app's own server. initialize stores the context and auth, loads any cached
 * server license and requests a fresh one. queryAllPurchases then rebuilds the granted set in
 * AppHolder from scratch: it clears it, may add a time-limited free SKU, re-applies a valid server
 * license, and queries in-app and subscription purchases. Queried purchases pass through
 * processPurchases and handlePurchases, where only purchased items count, and unacknowledged ones
 * get their SKUs only after acknowledgement succeeds. The trial helpers measure elapsed time from
 * the stored trial start.
 */
package app.license

import android.content.Context
import android.util.Log

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase

import billing.AcknowledgeParams
import billing.PurchaseQueryClient

import billingsupport.BillingSupport

import utils.DisplayUtils

import net.pelrelin.pelrelin_features.auth.Auth
import net.pelrelin.pelrelin_features.client.ApiHelper
import net.pelrelin.pelrelin_features.client.LicenseResponse

import app.recordings.AppHolder
import app.recordings.Preferences

import java.util.Calendar
import java.util.Date

object BillingHelper {

    private const val TAG = "LicenseHelper"

    private const val LIFETIME_LICENSE_SKU = "purchase_lifelong"
    private const val SELF_SERVER_LICENSE_SKU = "purchase_from_self_server"
    private const val SUBSCRIPTION_SKU_1 = "subscription_1"
    private const val SUBSCRIPTION_SKU_2 = "subscription_2"
    private const val SUBSCRIPTION_SKU_3 = "subscription_3"
    private const val FREE_LICENSE_SKU = "purchase_free"
    private const val LIFETIME_LICENSE_SKU_SALE = "purchase_lifelong_sale_three_1"

    private const val PUBLIC_KEY = "YOUR_BASE64_PUBLIC_KEY"

    /**
     * Twelve hours is 1000*60*60*12 = 43,200,000 ms. Even WEEK_MS, at 604,800,000, stays below the
     * Int maximum of 2,147,483,647.
     */
    private const val CHECK_INTERVAL_MS: Int = 1000 * 60 * 60 * 12
    private const val RENEW_INTERVAL_MS: Int = 1000 * 60 * 60 * 12
    private const val GRACE_PERIOD_MS: Int = 1000 * 60 * 60 * 24
    private const val WEEK_MS: Int = 1000 * 60 * 60 * 24 * 7

    /**
     * Set by initialize. requestLicense dereferences it with !!, so initialize must run before any
     * license request.
     */
    private var context: Context? = null
    private var auth: Auth? = null

    private var licenseCache: Preferences? = null
    /**
     * In-memory copy of the server license. cacheLicense replaces it with whatever the cache
     * returns after saving.
     */
    private var license: LicenseResponse? = null

    /**
     * These accessors let callers start purchase flows with the same product IDs this object later
     * grants.
     */
    fun getLifelongSaleSku() = LIFETIME_LICENSE_SKU_SALE

    fun getSelfServerSku() = SELF_SERVER_LICENSE_SKU

    fun getSubscription3Sku() = SUBSCRIPTION_SKU_3

    fun getSubscription2Sku() = SUBSCRIPTION_SKU_2

    fun getSubscription1Sku() = SUBSCRIPTION_SKU_1

    fun getLifelongSku() = LIFETIME_LICENSE_SKU

    /**
     * Checks whether billing is available.
     *
     * @param context Context.
     * @return `true` if billing is available, `false` otherwise or if the check throws.
     */
    fun isBillingAvailable(context: Context): Boolean {
        return try {
            BillingSupport.isBillingSupported(context)
        } catch (ex: Exception) {
            false
        }
    }

    fun onPurchasesUpdated(
        billingClient: BillingClient, billingResult: BillingResult,
        purchases: List<Purchase>?, callback: () -> Unit
    ) {
        Log.d(TAG, "To be implemented in a later section.")

        val responseCode = billingResult.responseCode
        val debugMessage = billingResult.debugMessage
        Log.d(TAG, "onPurchasesUpdated: $responseCode $debugMessage")
        // Response codes not listed here are only logged above and are otherwise ignored.
        when (responseCode) {
            BillingResponseCode.OK -> {
                if (purchases == null) {
                    Log.d(TAG, "onPurchasesUpdated: null purchase list")
                    // With a null list processPurchases returns at once, so callback is not run in
                    // this case.
                    processPurchases(billingClient, null, callback)
                } else {
                    processPurchases(billingClient, purchases, callback)
                }
            }
            BillingResponseCode.ITEM_ALREADY_OWNED -> {
                Log.i(TAG, "onPurchasesUpdated: The user already owns this item")
            }
            BillingResponseCode.DEVELOPER_ERROR -> {
                Log.e(
                    TAG,
                    "onPurchasesUpdated: Developer error means that Google Play " +
                            "does not recognize the configuration. If you are just getting started, " +
                            "make sure you have configured the application correctly in the " +
                            "Google Play Console. The SKU product ID must match and the APK you " +
                            "are using must be signed with release keys."
                )
            }
            BillingResponseCode.USER_CANCELED -> {
                Log.i(TAG, "onPurchasesUpdated: User canceled the purchase")
            }
        }
    }

    /**
     * Resets the granted SKUs, applies the temporary and self-server licenses, then
     * queries in-app and subscription purchases and passes them to [processPurchases].
     *
     * @param client The [BillingClient] instance.
     */
    suspend fun queryAllPurchases(client: BillingClient) {
        // The granted set is rebuilt on every call, so the free and self-server SKUs below must be
        // re-added each time or they would be lost.
        AppHolder.clearSkus()

        // Compares the current clock with a fixed epoch-millisecond cutoff. Once the cutoff
        // passes, FREE_LICENSE_SKU is simply no longer added.
        if (isBeforeDeadline(1663966800_000)) {
            // Add free license for all users before certain date
            AppHolder.addSku(FREE_LICENSE_SKU)

            val deadlineDate = Date(1_650_326_400_000)
            Log.d(TAG, "Активирована временная лицензия до: $deadlineDate")
        }

        // Activate the self-server license if the cached one is valid
        checkAndLogLicense()
        // The calls run one after another because queryPurchases suspends, so in-app purchases are
        // processed before subscriptions.
        listOf(BillingClient.SkuType.INAPP, BillingClient.SkuType.SUBS).forEach { skuType ->
            queryPurchases(client, skuType)
        }
    }

    /**
     * Queries [client] for purchases and then calls [processPurchases] for handling.
     *
     * @param client The [BillingClient] instance.
     * @param skuType The type of SKUs to load (`BillingClient.SkuType.INAPP` or
     * `BillingClient.SkuType.SUBS`).
     */
    private suspend fun queryPurchases(client: BillingClient, skuType: String) {
        // Readiness is only logged, and the query below still runs when the client is not ready.
        if (!client.isReady) {
            Log.e(TAG, "queryPurchases: BillingClient is not ready")
        }

        Log.d(TAG, "queryPurchases: SUBS")
        val purchaseResult = PurchaseQueryClient.queryPurchases(client, skuType)
        if (purchaseResult == null) {
            Log.i(TAG, "queryPurchases: null purchase result")
            // Queried purchases carry no callback, so restoring purchases here never triggers the
            // purchase-flow callback.
            processPurchases(client, null, null)
        } else {
            val purchasesList = purchaseResult.purchasesList
            if (purchasesList == null) {
                Log.i(TAG, "queryPurchases: null purchase list")
                processPurchases(client, null, null)
            } else {
                processPurchases(client, purchasesList, null)
            }
        }
    }

    private fun processPurchases(
        client: BillingClient,
        purchasesResult: List<Purchase>?,
        onAcknowledged: (() -> Unit)?,
    ) {
        Log.d(TAG, "processPurchases: ${purchasesResult?.size} purchase(s)")
        // A null list ends processing without running onAcknowledged.
        if (purchasesResult == null) {
            return
        }

        // Purchases are not verified before handling.
        for (purchase in purchasesResult) {
        }

        handlePurchases(client, purchasesResult, onAcknowledged)
    }

    private fun handlePurchases(
        client: BillingClient,
        purchasesResult: List<Purchase>,
        onAcknowledged: (() -> Unit)?,
    ) {
        // Purchases in any other state, such as pending, grant nothing. onAcknowledged is reached
        // only through acknowledgement, so when every purchase is already acknowledged it is never
        // called.
        purchasesResult.forEach { purchase ->
            if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                if (!purchase.isAcknowledged) {
                    val purchaseToken = purchase.purchaseToken
                    // A purchase without a token is skipped entirely, so it is neither
                    // acknowledged nor granted.
                    if (purchaseToken != null) {
                        // Let Google Play know that we've delivered what the
                        // user is paying for.
                        acknowledgePurchase(client, purchaseToken, purchase.skus, onAcknowledged)
                    }
                } else {
                    // Already acknowledged: grant its SKUs.
                    for (sku in purchase.skus) {
                        AppHolder.addSku(sku)
                    }
                }
            }
        }
    }

    private fun acknowledgePurchase(
        client: BillingClient,
        purchaseToken: String,
        skus: ArrayList<String>,
        onAcknowledged: (() -> Unit)?,
    ) {
        Log.d(TAG, "acknowledgePurchase")
        val acknowledgePurchaseParams =
            AcknowledgeParams.newBuilder()
                .setPurchaseToken(purchaseToken)
                .build()

        // Acknowledgement completes asynchronously, and SKUs are added only when this listener
        // fires, so AppHolder can lag behind the purchase.
        client.acknowledgePurchase(acknowledgePurchaseParams) { billingResult ->
            onPurchaseAcknowledged(skus, onAcknowledged, billingResult)
        }
    }

    private fun onPurchaseAcknowledged(
        skus: ArrayList<String>,
        onAcknowledged: (() -> Unit)?,
        billingResult: BillingResult,
    ) {
        val responseCode = billingResult.responseCode
        val debugMessage = billingResult.debugMessage
        Log.d(TAG, "acknowledgePurchase: $responseCode $debugMessage")
        if (responseCode == BillingClient.BillingResponseCode.OK) {
            for (sku in skus) {
                AppHolder.addSku(sku)
            }
            Log.d(TAG, "setup: licensePurchasedNew = true")
        }
        // This runs whatever the response code is, so callers are also told about failed
        // acknowledgements. It runs once per acknowledged purchase, so several unacknowledged
        // purchases call it several times.
        if (onAcknowledged != null) {
            onAcknowledged()
        }
    }

    /**
     * Example: a trial started at time T ends at T + 604,800,000 ms, seven days later.
     */
    fun getTrialEnd(context: Context) =
        DisplayUtils.getTrialStartTime(context) + WEEK_MS

    fun getRenewTime(context: Context) =
        DisplayUtils.getTrialStartTime(context) + RENEW_INTERVAL_MS

    /**
     * True only when the time elapsed since the trial start is strictly between 12 hours and 7
     * days. At exactly 43,200,000 ms it is still false.
     */
    fun isRenewalDue(context: Context): Boolean {
        val left = Calendar.getInstance().timeInMillis - DisplayUtils.getTrialStartTime(context)
        return left > RENEW_INTERVAL_MS && left < WEEK_MS
    }

    fun isTrialOver(context: Context): Boolean {
        val left = Calendar.getInstance().timeInMillis - DisplayUtils.getTrialStartTime(context)
        return left > WEEK_MS
    }

    /**
     * Counts down from 36 hours (43,200,000 + 86,400,000 = 129,600,000 ms) after the trial start
     * and turns negative after that. For example, 40 hours elapsed gives -14,400,000.
     */
    fun getTimeUntilCheck(context: Context): Long =
        CHECK_INTERVAL_MS + GRACE_PERIOD_MS - (
                Calendar.getInstance().timeInMillis - DisplayUtils.getTrialStartTime(context))

    private fun isBeforeDeadline(time: Long): Boolean =
        Calendar.getInstance().timeInMillis < time

    fun initialize(context: Context, auth: Auth) {
        Log.d("LicenseSelf", "Инициализация класса ${BillingHelper::class.java.simpleName}")
        this.context = context
        this.auth = auth
        // The cache must exist before loadCachedLicense reads it. That method then calls
        // requestLicense, which relies on the context set above.
        licenseCache = Preferences(context)

        loadCachedLicense()
    }

    private fun loadCachedLicense() {
        // Get already purchased license from cache
        license = licenseCache?.loadLicense()
        Log.d("LicenseSelf", "Лицензия из кэша: $license")

        license?.also {
            Log.d("LicenseSelf", "Лицензия найдена: $license")
            // Validity is only logged here. The SKU itself is granted later by checkAndLogLicense.
            if (!it.isValid()) {
                Log.d("LicenseSelf", "Лицензия не валидна: $license")
            } else {
                Log.d("LicenseSelf", "Лицензия валидна: $license")
            }
        } ?: Log.d("LicenseSelf", "Лицензия не найдена: $license")

        // Request the license from the server
        requestLicense()
    }

    private fun checkAndLogLicense() {
        license?.also {
            // An invalid or absent license adds nothing and removes nothing. Only clearSkus in
            // queryAllPurchases takes a previously granted SKU away.
            if (it.isValid()) {
                // Активируем подписку
                AppHolder.addSku(SELF_SERVER_LICENSE_SKU)
                Log.d("LicenseSelf", "Активирована лицензия до: ${license?.getExpiresFormatted()}")
            }
        }
    }

    /**
     * Кэшируем лицензию
     */
    private fun cacheLicense(license1: LicenseResponse) {
        licenseCache?.saveLicense(license1)
        // Reloading after the save makes the in-memory license exactly what the cache returns. If
        // initialize never ran, licenseCache is null and license becomes null.
        license = licenseCache?.loadLicense()
        Log.d("LicenseSelf", "Сохранили лицензию в кэш: $license1")
    }

    private fun requestLicense() {
        // Запускаем обработку получения лицензии ну сервере сайта
        val email = auth?.getPelreLinUser()?.getEmail() ?: ""
        Log.d("LicenseSelf",
            "Запустили процесс получения лицензии с сервера для пользователя $email"
        )
        // The callback caches each response and applies it straight away, so a valid server
        // license grants its SKU without waiting for the next queryAllPurchases.
        ApiHelper.getLicense(true,
            email,
            context!!.packageName) { license: LicenseResponse ->
            Log.d("LicenseSelf", "Получили лицензию: $license")
            cacheLicense(license)
            checkAndLogLicense()
        }
    }

}
