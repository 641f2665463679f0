/*
 * Shows a paywall screen that lists premium features and fills three purchase buttons with store
 * prices. It starts purchases in one of two ways: through the store billing flow, or through a
 * payment server whose confirmation URL is opened in a browser. onCreate builds the feature lists
 * and the BillingClient. Once the connection is set up, loadProductLists queries in-app and
 * subscription products, and each response, like each handled purchase, calls updatePrices.
 * updatePrices caches the in-app products, picks the first active discount and writes a matching
 * tag onto all three buttons; clicks then pass through onPurchaseClick to buy methods that read
 * that tag to choose the product. Screen views and purchase clicks are logged as app events,
 * carrying the "source" extra given to start when it is present.
 */
package com.PelvoVia.license

import billing.DiscountSettings
import app.billing.SkuFinder
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StrikethroughSpan
import android.util.Log
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import app.ads.MobileAdsManager
import app.storage.BrowserLauncher
import app.styles.BuildFlags
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import app.offer.BaseActivity
import app.offer.OfferItem
import com.ElmeRen.R
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.pelrelin.pelrelin_features.auth.Auth
import net.pelrelin.pelrelin_features.client.ApiHelper
import net.pelrelin.pelrelin_features.client.models.payments.CreatePaymentRequest
import com.facebook.appevents.AppEventsLogger as Logger
import settings.ViewUtils
import app.ui.ToastHelper
import org.koin.android.ext.android.get

class OfferActivityNew : BaseActivity() {
    /**
     * Both flags are constant true here, so a purchase_1 click always reaches purchaseForever, and
     * both price layouts take their serverPaymentEnabled branch when writing button1.
     */
    private val inAppEnabled = true
    private val serverPaymentEnabled = true
    /**
     * Being true, button1 shows the text_purchase_price label with the actual amount rather than
     * the zero-amount button_purchase_all label.
     */
    private val showPrice = true
    /**
     * Fixed amount sent by purchaseForever and shown as button1's price when
     * USE_FORCE_PELRELIN_BILLING is set; the display pairs it with the full product's currency
     * code without any conversion.
     */
    private val forcedPrice = 9990f
    /**
     * Values written into the tags of button1..button3 by updatePrices and compared by the buy
     * methods; each value picks one tier, e.g. discountThreeTag selects yearThree, monthThree and
     * selectDiscountThreeSku.
     */
    private val discountOneTag = "discount_one"
    private val discountTwoTag = "discount_two"
    private val discountThreeTag = "discount_three"
    private val discountFourTag = "discount_four"
    private val discountFiveTag = "discount_five"
    /**
     * offersList holds the ten feature items, premiumOffersList only the activated-account item;
     * showOffers hands one of them to setOffers.
     */
    private val offersList = ArrayList<OfferItem>()
    private val premiumOffersList = ArrayList<OfferItem>()
    /**
     * lateinit and assigned at the start of onCreate; any logging call made before that assignment
     * throws.
     */
    private lateinit var logger: Logger
    private val crashlytics = FirebaseCrashlytics.getInstance()
    /**
     * Resolved through Koin's get() when the activity is constructed; its prefs supply the access
     * token for server payments, and DiscountSettings.setup receives it.
     */
    private val auth: Auth = get()

    val logTag = "BillingNewVersion"
    private lateinit var billingClient: BillingClient
    /**
     * Forwards store purchase results to onPurchasesUpdated; it is registered on the client in
     * initializeBillingNewVersion.
     */
    private val purchaseListener = PurchasesUpdatedListener { billingResult, purchases ->
        onPurchasesUpdated(billingResult, purchases)
    }

    /**
     * Cached from inAppDetails by updatePrices and read by the select methods; each stays null
     * until an in-app query has succeeded and updatePrices has run, or when its product is not in
     * the result.
     */
    private var skuFull: SkuDetails? = null
    private var skuBase: SkuDetails? = null
    private var skuThreeMonth: SkuDetails? = null
    private var skuSixMonth: SkuDetails? = null
    private var skuLifetime: SkuDetails? = null

    /**
     * Assigned only on an OK response of the matching query; a failing query leaves the previous
     * value, which starts as null.
     */
    private var subsDetails: List<SkuDetails>? = null
    private var inAppDetails: List<SkuDetails>? = null

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        // The logger has to exist before logActivityView runs on the next line, since that method
        // logs through it.
        logger = Logger.newLogger(applicationContext)

        logActivityView()

        // billingClient is built here, before setBuyClickListener below routes clicks to
        // onPurchaseClick, which reads it through isBillingReady.
        initializeBillingNewVersion()

        // With store billing (flag false) this becomes true and both price layouts hide button1
        // and text1; with server billing they are shown.
        hideFreeOptions = !BuildFlags.USE_FORCE_PELRELIN_BILLING
        val item9 = OfferItem(
            title = getString(R.string.premium_feature_title_9),
            desc = getString(R.string.premium_feature_description_9),
            icon = R.drawable.ic_notifications_offer
        )
        val item3 = OfferItem(
            title = getString(R.string.premium_feature_title_3),
            desc = getString(R.string.premium_feature_description_3),
            icon = R.drawable.ic_delete_offer
        )
        val item1 = OfferItem(
            title = getString(R.string.premium_feature_title_1),
            desc = getString(R.string.premium_feature_description_1),
            icon = R.drawable.ic_cloud_done
        )
        val item2 = OfferItem(
            title = getString(R.string.premium_feature_title_2),
            desc = getString(R.string.premium_feature_description_2),
            icon = R.drawable.ic_records_rules_offer
        )
        val item6 = OfferItem(
            title = getString(R.string.premium_feature_title_6),
            desc = getString(R.string.premium_feature_description_6),
            icon = R.drawable.ic_mark_offer
        )
        val item5 = OfferItem(
            title = getString(R.string.premium_feature_title_5),
            desc = getString(R.string.premium_feature_description_5),
            icon = R.drawable.ic_shake_offer
        )
        val item4 = OfferItem(
            title = getString(R.string.premium_feature_title_4),
            desc = getString(R.string.premium_feature_description_4),
            icon = R.drawable.ic_dialog_offer
        )
        val item8 = OfferItem(
            title = getString(R.string.premium_feature_title_8),
            desc = getString(R.string.premium_feature_description_8),
            icon = R.drawable.ic_system_update_offer
        )
        val item7 = OfferItem(
            title = getString(R.string.premium_feature_title_7),
            desc = getString(R.string.premium_feature_description_7),
            icon = R.drawable.ic_mic_offer
        )
        val item10 = OfferItem(
            title = getString(R.string.premium_feature_title_10),
            desc = getString(R.string.premium_feature_description_10),
            icon = R.drawable.ic_lock_offer
        )

        // item11 is the only entry of the premium list, shown in place of the feature list
        // whenever showOffers gets true.
        val item11 = OfferItem(
            title = getString(R.string.premium_account_activated),
            desc = getString(R.string.dialog_msg_LicenseIsActive),
            icon = R.drawable.ic_thumb_up_offer
        )

        item9.bgColorRes = android.R.color.transparent
        item3.bgColorRes = android.R.color.transparent
        item1.bgColorRes = android.R.color.transparent
        item2.bgColorRes = android.R.color.transparent
        item6.bgColorRes = android.R.color.transparent
        item5.bgColorRes = android.R.color.transparent
        item4.bgColorRes = android.R.color.transparent
        item8.bgColorRes = android.R.color.transparent
        item7.bgColorRes = android.R.color.transparent
        item10.bgColorRes = android.R.color.transparent
        item11.bgColorRes = android.R.color.transparent

        // Display order follows these adds, not the item numbers: 1, 10, 3, 2, 6, 5, 4, 8, 7, 9.
        offersList.add(item1)
        offersList.add(item10)
        offersList.add(item3)
        offersList.add(item2)
        offersList.add(item6)
        offersList.add(item5)
        offersList.add(item4)
        offersList.add(item8)
        offersList.add(item7)
        offersList.add(item9)

        premiumOffersList.add(item11)

        // Colors are set after adding; the list holds the same objects, so the new colors apply to
        // the listed items.
        for (e in offersList) {
            e.titleColor = R.color.black
            e.descColor = R.color.grey_600
        }

        item11.titleColor = R.color.black
        item11.descColor = R.color.grey_600

        isLoaded = true

        setNavigationLabel("Finish")
        setProgressVisible(false)
        // showAll is false as declared, so the feature list appears first; updatePrices and
        // hideAllPrices later call showOffers again.
        showOffers(showAll)
        setHomeEnabled(true)

        setStatusBarColor(R.color.material_grey_800)
        toolbar = findViewById<Toolbar?>(R.id.toolbar).also {
            setSupportActionBar(it)
        }
        supportActionBar?.title = ""
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        val c = arrayListOf(
            R.color.white
        )
        setIconColors(c)

        setBuyClickListener { v ->
            onPurchaseClick(v)
        }
        initAll()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val res = super.onCreateOptionsMenu(menu)
        val inflater: MenuInflater = menuInflater
        inflater.inflate(R.menu.menu_offer_new, menu)
        return res
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }

            // The help URL is the string resource formatted with the package name, trimmed and
            // lowercased, as its argument.
            R.id.need_help -> {
                val url = getString(R.string.URI_APP_TARIFF, packageName.trim().lowercase())
                BrowserLauncher.openUrl(this, url)
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    private fun initAll() {
        MobileAdsManager.INSTANCE.init(this)
        loadRewardedAdUnit()
    }

    private fun loadRewardedAdUnit() {
        getString(R.string.MY_AD_UNIT_ID_REWARDED)
    }

    /**
     * False before setup finishes or after the service disconnects; onPurchaseClick returns early
     * in that case.
     */
    private fun isBillingReady(): Boolean {
        return billingClient.isReady
    }

    /**
     * true selects premiumOffersList with its single item, false the ten-item feature list.
     */
    private fun showOffers(showAll: Boolean) {
        val offers = if (showAll) premiumOffersList else offersList
        setOffers(offers)
    }

    /**
     * Sends a payment request for the "subs_forever" period with forcedPrice as a Double (9990.0),
     * using the stored access token. It then opens the confirmation URL from the response in a
     * browser. No store product is read, so this path needs no product query result, though
     * onPurchaseClick still requires a ready billing client.
     */
    private fun purchaseForever() {
        ApiHelper.createPayment(
            true,
            auth.prefs.accessToken,
            CreatePaymentRequest(
                packageName,
                "subs_forever",
                forcedPrice.toDouble()
            )
        ) { resp ->
            Log.d(logTag, resp.toString())

            BrowserLauncher.openUrl(
                this,
                resp.root.confirmation.confirmation_url
            )
        }
    }

    private fun purchaseSku(sku: SkuDetails) {
        // USE_FORCE_PELRELIN_BILLING sends purchases to the payment server instead of the store
        // billing flow. launchPurchase below applies the same rule.
        if (BuildFlags.USE_FORCE_PELRELIN_BILLING) {
            purchaseViaPelrelin(sku)
        } else {
            launchBillingFlow(sku)
        }
    }

    /**
     * Each listed failure code shows a toast and leaves inAppDetails as it was; only OK stores the
     * list, and codes not listed do nothing. updatePrices runs in every case, so the layout is
     * redrawn with whatever both lists hold at that moment.
     */
    private fun onInAppDetailsResponse(
        billingResult: BillingResult,
        skuDetailsList: List<SkuDetails>?
    ) {
        when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED ->
                ToastHelper.show(this, "Failure to purchase since item is already owned.")

            BillingClient.BillingResponseCode.ITEM_NOT_OWNED ->
                ToastHelper.show(this, "Failure to consume since item is not owned.")

            BillingClient.BillingResponseCode.BILLING_UNAVAILABLE ->
                ToastHelper.show(this, "Billing API version is not supported for the type requested.")

            BillingClient.BillingResponseCode.DEVELOPER_ERROR ->
                ToastHelper.show(this, "Invalid arguments provided to the API.")

            BillingClient.BillingResponseCode.ERROR ->
                ToastHelper.show(this, "Fatal error during the API action.")

            BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED ->
                ToastHelper.show(
                    this,
                    "Requested feature is not supported by Play Store on the current device."
                )

            BillingClient.BillingResponseCode.ITEM_UNAVAILABLE ->
                ToastHelper.show(this, "Requested product is not available for purchase.")

            BillingClient.BillingResponseCode.SERVICE_DISCONNECTED ->
                ToastHelper.show(
                    this,
                    "Play Store service is not connected now - potentially transient state."
                )

            BillingClient.BillingResponseCode.SERVICE_TIMEOUT ->
                ToastHelper.show(
                    this,
                    "The request has reached the maximum timeout before Google Play responds."
                )

            BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE ->
                ToastHelper.show(this, "Network connection is down.")

            BillingClient.BillingResponseCode.USER_CANCELED ->
                ToastHelper.show(this, "User pressed back or canceled a dialog.")

            BillingClient.BillingResponseCode.OK -> {
                Log.d("BillingNewVersion", skuDetailsList.toString())
                inAppDetails = skuDetailsList
            }
        }
        updatePrices()
    }

    /**
     * Same handling as onInAppDetailsResponse, but for subsDetails; the two queries answer
     * independently, so the first updatePrices after them may see only one list filled.
     */
    private fun onSubsDetailsResponse(
        billingResult: BillingResult,
        skuDetailsList: List<SkuDetails>?
    ) {
        when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED ->
                ToastHelper.show(this, "Failure to purchase since item is already owned.")

            BillingClient.BillingResponseCode.ITEM_NOT_OWNED ->
                ToastHelper.show(this, "Failure to consume since item is not owned.")

            BillingClient.BillingResponseCode.BILLING_UNAVAILABLE ->
                ToastHelper.show(this, "Billing API version is not supported for the type requested.")

            BillingClient.BillingResponseCode.DEVELOPER_ERROR ->
                ToastHelper.show(this, "Invalid arguments provided to the API.")

            BillingClient.BillingResponseCode.ERROR ->
                ToastHelper.show(this, "Fatal error during the API action.")

            BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED ->
                ToastHelper.show(
                    this,
                    "Requested feature is not supported by Play Store on the current device."
                )

            BillingClient.BillingResponseCode.ITEM_UNAVAILABLE ->
                ToastHelper.show(this, "Requested product is not available for purchase.")

            BillingClient.BillingResponseCode.SERVICE_DISCONNECTED ->
                ToastHelper.show(
                    this,
                    "Play Store service is not connected now - potentially transient state."
                )

            BillingClient.BillingResponseCode.SERVICE_TIMEOUT ->
                ToastHelper.show(
                    this,
                    "The request has reached the maximum timeout before Google Play responds."
                )

            BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE ->
                ToastHelper.show(this, "Network connection is down.")

            BillingClient.BillingResponseCode.USER_CANCELED ->
                ToastHelper.show(this, "User pressed back or canceled a dialog.")

            BillingClient.BillingResponseCode.OK -> {
                Log.d("BillingNewVersion", skuDetailsList.toString())
                subsDetails = skuDetailsList
            }
        }
        updatePrices()
    }

    /**
     * Builds the client with the purchase listener and pending-purchase support, then starts the
     * asynchronous connection. DiscountSettings.setup runs before startConnection, so it precedes
     * every DiscountSettings call made from the setup callback.
     */
    private fun initializeBillingNewVersion() {
        billingClient = BillingClient.newBuilder(applicationContext)
            .setListener(purchaseListener)
            .enablePendingPurchases()
            .build()

        DiscountSettings.setup(this, auth)

        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    Log.d(
                        logTag,
                        "The BillingClient is ready. You can query purchases here."
                    )
                    // The main dispatcher keeps the view changes in updatePrices on the UI thread,
                    // and lifecycleScope cancels the work if the activity is destroyed first.
                    // loadProductLists only starts the queries, so this updatePrices renders with
                    // the lists already present, and the query callbacks render again when they
                    // answer.
                    lifecycleScope.launch {
                        withContext(Dispatchers.Main) {
                            loadProductLists()
                            DiscountSettings.refreshPurchases(billingClient)
                            updatePrices()
                        }
                    }
                }
            }

            // Only logs; nothing here reconnects, so isBillingReady returns false and clicks
            // return early while the client is not ready.
            override fun onBillingServiceDisconnected() {
                Log.d(logTag, "Try to restart the connection on the next request to")
            }
        })
    }

    /**
     * Starts two queries: ten in-app ids and twenty-four subscription ids, each answer going to
     * its own handler. updatePrices and the buy methods later search the returned lists by the
     * same DiscountSettings getters, so an id left out here is never found there.
     */
    fun loadProductLists() {
        val inAppKeys = ArrayList<String>()
        inAppKeys.add(DiscountSettings.defaultSku())
        inAppKeys.add(DiscountSettings.fullSku())
        inAppKeys.add(DiscountSettings.baseSku())
        inAppKeys.add(DiscountSettings.threeMonthSku())
        inAppKeys.add(DiscountSettings.sixMonthSku())
        inAppKeys.add(DiscountSettings.lifetimeSku())
        inAppKeys.add(DiscountSettings.premiumOne())
        inAppKeys.add(DiscountSettings.premiumTwo())
        inAppKeys.add(DiscountSettings.premiumThree())
        inAppKeys.add(DiscountSettings.premiumFour())

        val collectionKeys = ArrayList<String>()
        collectionKeys.add(DiscountSettings.yearAlpha())
        collectionKeys.add(DiscountSettings.yearBeta())
        collectionKeys.add(DiscountSettings.yearGamma())
        collectionKeys.add(DiscountSettings.yearDelta())
        collectionKeys.add(DiscountSettings.yearEpsilon())
        collectionKeys.add(DiscountSettings.yearZeta())
        collectionKeys.add(DiscountSettings.yearEta())
        collectionKeys.add(DiscountSettings.yearTheta())
        collectionKeys.add(DiscountSettings.yearIota())
        collectionKeys.add(DiscountSettings.yearKappa())
        collectionKeys.add(DiscountSettings.monthAlpha())
        collectionKeys.add(DiscountSettings.monthBeta())
        collectionKeys.add(DiscountSettings.monthGamma())
        collectionKeys.add(DiscountSettings.monthDelta())
        collectionKeys.add(DiscountSettings.monthOne())
        collectionKeys.add(DiscountSettings.monthTwo())
        collectionKeys.add(DiscountSettings.monthThree())
        collectionKeys.add(DiscountSettings.monthFour())
        collectionKeys.add(DiscountSettings.monthFive())
        collectionKeys.add(DiscountSettings.yearOne())
        collectionKeys.add(DiscountSettings.yearTwo())
        collectionKeys.add(DiscountSettings.yearThree())
        collectionKeys.add(DiscountSettings.yearFour())
        collectionKeys.add(DiscountSettings.yearFive())

        val inAppParams = SkuDetailsParams
            .newBuilder()
            .setSkusList(inAppKeys)
            .setType(BillingClient.SkuType.INAPP)

        val subsParams = SkuDetailsParams
            .newBuilder()
            .setSkusList(collectionKeys)
            .setType(BillingClient.SkuType.SUBS)

        billingClient.querySkuDetailsAsync(inAppParams.build()) { skuDetailsResult, skuDetailsList ->
            onInAppDetailsResponse(skuDetailsResult, skuDetailsList)
        }

        billingClient.querySkuDetailsAsync(subsParams.build()) { skuDetailsResult, skuDetailsList ->
            onSubsDetailsResponse(skuDetailsResult, skuDetailsList)
        }
    }

    /**
     * Passes the store result to DiscountSettings.handlePurchases; the callback given to it
     * re-renders prices on the main thread within lifecycleScope.
     */
    private fun onPurchasesUpdated(br: BillingResult, list: MutableList<Purchase>?) {
        DiscountSettings.handlePurchases(billingClient, br, list) {
            lifecycleScope.launch {
                withContext(Dispatchers.Main) {
                    updatePrices()
                }
            }
        }
    }

    /**
     * Works like purchaseForever, but takes period and amount from the product. periodFor maps the
     * product id to a period, and priceAmountMicros is converted to units, e.g. 4_990_000 micros
     * gives 4.99. The confirmation URL from the response is opened in a browser.
     */
    private fun purchaseViaPelrelin(skuDetails: SkuDetails) {
        ApiHelper.createPayment(
            true,
            auth.prefs.accessToken,
            CreatePaymentRequest(
                packageName,
                periodFor(skuDetails),
                microsToUnits(skuDetails.priceAmountMicros.toFloat()).toDouble()
            )
        ) { resp ->
            Log.d(logTag, resp.toString())

            BrowserLauncher.openUrl(
                this,
                resp.root.confirmation.confirmation_url
            )
        }
    }

    // Maps a product to the payment period sent to the payment server.
    private fun periodFor(skuDetails: SkuDetails): String {
        val sku = skuDetails.sku
        // Nine year getters are listed; yearEpsilon through yearKappa are not, but they still end
        // as "subs_year" through the else branch below.
        val yearTier = sku == DiscountSettings.yearAlpha() ||
                sku == DiscountSettings.yearOne() ||
                sku == DiscountSettings.yearBeta() ||
                sku == DiscountSettings.yearTwo() ||
                sku == DiscountSettings.yearGamma() ||
                sku == DiscountSettings.yearThree() ||
                sku == DiscountSettings.yearDelta() ||
                sku == DiscountSettings.yearFour() ||
                sku == DiscountSettings.yearFive()
        val monthTier = sku == DiscountSettings.monthOne() ||
                sku == DiscountSettings.monthTwo() ||
                sku == DiscountSettings.monthThree() ||
                sku == DiscountSettings.monthFour() ||
                sku == DiscountSettings.monthFive()
        val foreverTier = sku == DiscountSettings.fullSku() ||
                sku == DiscountSettings.baseSku() ||
                sku == DiscountSettings.threeMonthSku() ||
                sku == DiscountSettings.sixMonthSku() ||
                sku == DiscountSettings.lifetimeSku()

        // Groups are checked in order year, month, forever, so an id in more than one group gets
        // the earlier period. For example, monthThree gives "subs_month", lifetimeSku gives
        // "subs_forever", and any id outside all groups gives "subs_year".
        return when {
            yearTier -> "subs_year"
            monthTier -> "subs_month"
            foreverTier -> "subs_forever"
            else -> "subs_year"
        }
    }

    /**
     * Each select method returns one of the cached in-app products, chosen by a DiscountSettings
     * switch; the result is null when that product was not found, and buyTariffOffer applies !! to
     * it.
     */
    private fun selectDiscountFiveAltSku(): SkuDetails? {
        return if (DiscountSettings.useLifetimeSkuForDiscountFiveAlt()) skuLifetime else skuBase
    }

    private fun selectDiscountFiveSku(): SkuDetails? {
        return if (DiscountSettings.useLifetimeSkuForDiscountFive()) skuLifetime else skuBase
    }

    private fun selectDiscountTwoSku(): SkuDetails? {
        return if (DiscountSettings.useBaseSkuForDiscountTwo()) skuBase else skuFull
    }

    private fun selectDiscountFourSku(): SkuDetails? {
        return if (DiscountSettings.useSixMonthSkuForDiscountFour()) skuSixMonth else skuBase
    }

    private fun selectDiscountThreeSku(): SkuDetails? {
        return if (DiscountSettings.useThreeMonthSkuForDiscountThree()) skuThreeMonth else skuBase
    }

    /**
     * Opens the store purchase sheet for this product on the current activity; only the immediate
     * response code is logged, while the purchase outcome arrives later through purchaseListener.
     */
    private fun launchBillingFlow(skuDetails: SkuDetails) {
        val params = BillingFlowParams
            .newBuilder()
            .setSkuDetails(skuDetails)
            .build()
        val futureResult = billingClient.launchBillingFlow(this, params)
        Log.d(logTag, "launchBillingFlow responseCode: ${futureResult.responseCode}")
    }

    /**
     * Chooses the product from the tag updatePrices put on the button: discountOneTag looks up
     * fullSku in inAppDetails directly, and the other tags use the select methods. The product
     * name goes into params before the purchase starts, and the event is logged afterwards. The
     * chosen product must exist, since !! throws on null. A tag matching no case logs an event
     * carrying only the activity name.
     */
    private fun buyTariffOffer(view: View) {
        val params = Bundle()

        val product: SkuDetails?
        when (view.tag) {
            discountOneTag -> {
                putProductName(params, DiscountSettings.fullSku())
                product = SkuFinder.find(inAppDetails, DiscountSettings.fullSku())
                launchPurchase(product!!)
            }

            discountTwoTag -> {
                product = selectDiscountTwoSku()
                putProductName(params, product?.sku ?: "")
                launchPurchase(product!!)
            }

            discountThreeTag -> {
                product = selectDiscountThreeSku()
                putProductName(params, product?.sku ?: "")
                launchPurchase(product!!)
            }

            discountFourTag -> {
                product = selectDiscountFourSku()
                putProductName(params, product?.sku ?: "")
                launchPurchase(product!!)
            }
            discountFiveTag -> {
                product = selectDiscountFiveSku()
                putProductName(params, product?.sku ?: "")
                launchPurchase(product!!)
            }
        }
        logPurchaseClick(params)
    }

    /**
     * Buys the yearly subscription of the shown tier: discountNTag picks yearN from subsDetails.
     * For example, discountFourTag picks yearFour, which is the yd that updatePrices shows when
     * isDiscountThreeActive wins.
     */
    private fun buyDiscountedPlan(view: View) {
        val params = Bundle()

        val product: SkuDetails?
        when (view.tag) {
            discountOneTag -> {
                putProductName(params, DiscountSettings.yearOne())
                product = SkuFinder.find(subsDetails, DiscountSettings.yearOne())
                purchaseSku(product!!)
            }

            discountTwoTag -> {
                putProductName(params, DiscountSettings.yearTwo())
                product = SkuFinder.find(subsDetails, DiscountSettings.yearTwo())
                purchaseSku(product!!)
            }

            discountThreeTag -> {
                putProductName(params, DiscountSettings.yearThree())
                product = SkuFinder.find(subsDetails, DiscountSettings.yearThree())
                purchaseSku(product!!)
            }

            discountFourTag -> {
                putProductName(params, DiscountSettings.yearFour())
                product = SkuFinder.find(subsDetails, DiscountSettings.yearFour())
                purchaseSku(product!!)
            }
            discountFiveTag -> {
                putProductName(params, DiscountSettings.yearFive())
                product = SkuFinder.find(subsDetails, DiscountSettings.yearFive())
                purchaseSku(product!!)
            }
        }
        logPurchaseClick(params)
    }

    /**
     * Monthly counterpart of buyDiscountedPlan: discountNTag picks monthN from subsDetails,
     * matching md in the same updatePrices branch; a product missing from the list throws at !!.
     */
    private fun buyPlanForTag(view: View) {
        val params = Bundle()

        val product: SkuDetails?
        when (view.tag) {
            discountOneTag -> {
                putProductName(params, DiscountSettings.monthOne())
                product = SkuFinder.find(subsDetails, DiscountSettings.monthOne())
                purchaseSku(product!!)
            }

            discountTwoTag -> {
                putProductName(params, DiscountSettings.monthTwo())
                product = SkuFinder.find(subsDetails, DiscountSettings.monthTwo())
                purchaseSku(product!!)
            }

            discountThreeTag -> {
                putProductName(params, DiscountSettings.monthThree())
                product = SkuFinder.find(subsDetails, DiscountSettings.monthThree())
                purchaseSku(product!!)
            }

            discountFourTag -> {
                putProductName(params, DiscountSettings.monthFour())
                product = SkuFinder.find(subsDetails, DiscountSettings.monthFour())
                purchaseSku(product!!)
            }
            discountFiveTag -> {
                putProductName(params, DiscountSettings.monthFive())
                product = SkuFinder.find(subsDetails, DiscountSettings.monthFive())
                purchaseSku(product!!)
            }
        }
        logPurchaseClick(params)
    }

    /**
     * Only records a click event for the defaultSku product name.
     */
    private fun buyDefault(view: View) {
        val params = Bundle()
        putProductName(params, DiscountSettings.defaultSku())
        logPurchaseClick(params)

    }

    /**
     * Routes by button id: purchase_1 to the one-time path, purchase_2 to the yearly plan,
     * purchase_3 to the monthly plan. The service-availability check shows a toast and records an
     * exception without returning; the isBillingReady check after it is what ends the click. With
     * both constant flags true, purchase_1 always calls purchaseForever.
     */
    private fun onPurchaseClick(view: View) {

        if (!DiscountSettings.isBillingServiceAvailable(applicationContext)) {
            ToastHelper.show(this, R.string.msg_iab_service_unavailable)
            crashlytics.recordException(Exception("In-app billing service is unavailable"))
        }

        if (!isBillingReady()) return

        when (view.id) {
            R.id.purchase_1 -> {
                if (inAppEnabled) {
                    if (serverPaymentEnabled) {
                        purchaseForever()
                    } else {
                        buyTariffOffer(view)
                    }
                } else {
                    buyDefault(view)
                }
            }

            R.id.purchase_2 -> {
                buyDiscountedPlan(view)
            }
            R.id.purchase_3 -> {
                buyPlanForTag(view)
            }
        }
    }

    private fun launchPurchase(sku: SkuDetails) {
        if (BuildFlags.USE_FORCE_PELRELIN_BILLING) {
            purchaseViaPelrelin(sku)
        } else {
            launchBillingFlow(sku)
        }
    }

    /**
     * Property initializers run when the activity is constructed, so hideFreeOptions holds false
     * until onCreate assigns it; showAll is read by showOffers in onCreate.
     */
    private var toolbar: Toolbar? = null
    private var showAll = false
    private var hideFreeOptions = false

    companion object {
        /**
         * The "source" extra is read back by putProductName and logActivityView and logged as
         * "Source" when it is not empty.
         */
        fun start(context: Context, source: String) {
            val intent = Intent(context, OfferActivityNew::class.java)
            intent.putExtra("source", source)
            context.startActivity(intent)
        }
    }

    /**
     * Store prices are given in micros, millionths of a currency unit, e.g. 9_990_000 gives 9.99.
     */
    private fun microsToUnits(micros: Float): Float {
        return micros / 1000000
    }

    private fun putActivityName(bundle: Bundle) {
        bundle.putString("ActivityName", "OfferActivity")
    }

    /**
     * "Source" is added only when the launch intent carries a non-empty source; the product name
     * is always added, an empty string included.
     */
    private fun putProductName(params: Bundle, name: String) {
        if (!intent?.getStringExtra("source").isNullOrEmpty())
            params.putString("Source", intent.getStringExtra("source"))
        params.putString("Product Name", name)
    }

    /**
     * Adds the activity name before logging; params may already hold Source and Product Name from
     * putProductName.
     */
    private fun logPurchaseClick(params: Bundle) {
        putActivityName(params)
        logger.logEvent("Product - Purchase Button Click", params)
    }

    /**
     * With a non-empty source, the view event carries ActivityName and Source. Otherwise it is
     * logged without params, so the ActivityName put into the bundle is not sent.
     */
    private fun logActivityView() {
        val params = Bundle()
        putActivityName(params)
        if (!intent?.getStringExtra("source").isNullOrEmpty()) {
            params.putString("Source", intent.getStringExtra("source"))
            logger.logEvent("License Activity - View", params)
        } else {
            logger.logEvent("License Activity - View")
        }
    }

    /**
     * Formats the template with both prices and strikes through the first one. The span starts at
     * the index of "%1$s" in the unformatted template, so the template must contain that
     * placeholder, and nothing before it may change length when formatted. Example: "Was %1$s, now
     * %2$s" with "$9.99" and "$4.99" gives start 4 and end 9, which strikes "$9.99".
     */
    private fun applyStrikethrough(
        first: SkuDetails,
        second: SkuDetails,
        textView: TextView,
        template: Int
    ) {
        val priceStart = getString(template).indexOf("%1\$s")
        val textPrice = getString(template, first.price, second.price)
        val wordtoSpan = SpannableString(textPrice)

        wordtoSpan.setSpan(
            StrikethroughSpan(),
            priceStart,
            first.price.length + priceStart,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        textView.setText(wordtoSpan, TextView.BufferType.SPANNABLE)
    }

    /**
     * Recomputes the whole price area; it runs after each product query, after setup and after
     * handled purchases. If offers are disabled, it hides prices and shows the premium list.
     * Otherwise it caches the in-app products and tests discounts in order two, four, three,
     * fifty, fifty-alt. The first active one sets its tag on all three buttons and fills the
     * layout with that tier's products. Example: isDiscountFourActive gives yearThree and
     * monthThree, discountThreeTag and "25%".
     */
    private fun updatePrices() {
        if (ViewUtils.isOffersDisabled()) {
            hideAllPrices()
            return
        }

        showOffers(false)
        // y and m are the undiscounted yearly and monthly products, shown struck through in the
        // discount layout; either is null until subsDetails holds it, and the layouts then leave
        // that button's text unchanged.
        val y = SkuFinder.find(subsDetails, DiscountSettings.yearOne())
        val m = SkuFinder.find(subsDetails, DiscountSettings.monthOne())
        skuFull = SkuFinder.find(inAppDetails, DiscountSettings.fullSku())
        skuBase = SkuFinder.find(inAppDetails, DiscountSettings.baseSku())
        skuThreeMonth = SkuFinder.find(inAppDetails, DiscountSettings.threeMonthSku())
        skuSixMonth = SkuFinder.find(inAppDetails, DiscountSettings.sixMonthSku())
        skuLifetime = SkuFinder.find(inAppDetails, DiscountSettings.lifetimeSku())
        if (DiscountSettings.isDiscountTwoActive(applicationContext)) {
            // 15%
            val yd = SkuFinder.find(subsDetails, DiscountSettings.yearTwo())
            val md = SkuFinder.find(subsDetails, DiscountSettings.monthTwo())
            // The tag has to match the products shown, because buyDiscountedPlan and buyPlanForTag
            // turn discountTwoTag into yearTwo and monthTwo, the same yd and md passed below.
            button1.tag = discountTwoTag
            button2.tag = discountTwoTag
            button3.tag = discountTwoTag
            showDiscountLayout(
                y, m, skuFull, yd, md, selectDiscountTwoSku(), getString(R.string.text_discount, "15%")
            )
        } else if (DiscountSettings.isDiscountFourActive(applicationContext)) { // 25%
            val yd = SkuFinder.find(subsDetails, DiscountSettings.yearThree())
            val md = SkuFinder.find(subsDetails, DiscountSettings.monthThree())
            button1.tag = discountThreeTag
            button2.tag = discountThreeTag
            button3.tag = discountThreeTag
            showDiscountLayout(
                y, m, skuFull, yd, md, selectDiscountThreeSku(), getString(R.string.text_discount, "25%")
            )
        } else if (DiscountSettings.isDiscountThreeActive(applicationContext)) { // 35%
            val yd = SkuFinder.find(subsDetails, DiscountSettings.yearFour())
            val md = SkuFinder.find(subsDetails, DiscountSettings.monthFour())
            button1.tag = discountFourTag
            button2.tag = discountFourTag
            button3.tag = discountFourTag
            showDiscountLayout(
                y, m, skuFull, yd, md, selectDiscountFourSku(), getString(R.string.text_discount, "35%")
            )
        } else if (DiscountSettings.isFiftyPercentActive(applicationContext)) { // 50% A
            val yd = SkuFinder.find(subsDetails, DiscountSettings.yearFive())
            val md = SkuFinder.find(subsDetails, DiscountSettings.monthFive())
            button1.tag = discountFiveTag
            button2.tag = discountFiveTag
            button3.tag = discountFiveTag
            showDiscountLayout(
                y, m, skuFull, yd, md, selectDiscountFiveSku(), getString(R.string.text_discount, "50%")
            )
        } else if (DiscountSettings.isFiftyPercentAltActive(applicationContext)) { // 50% B
            // Uses the same subscriptions and tag as the previous branch; only the one-time
            // product differs, chosen by selectDiscountFiveAltSku.
            val yd = SkuFinder.find(subsDetails, DiscountSettings.yearFive())
            val md = SkuFinder.find(subsDetails, DiscountSettings.monthFive())
            button1.tag = discountFiveTag
            button2.tag = discountFiveTag
            button3.tag = discountFiveTag
            showDiscountLayout(
                y, m, skuFull, yd, md, selectDiscountFiveAltSku(), getString(R.string.text_discount, "50%")
            )
        } else {
            button1.tag = discountOneTag
            button2.tag = discountOneTag
            button3.tag = discountOneTag
            showNoDiscountLayout(y, m, skuFull)
        }

        policyView.text = getString(R.string.tariff_policy)
    }

    /**
     * Shows the badge and fills the buttons: button2 gets the discounted yearly price per month
     * beside the struck-through full yearly price, and button3 the discounted monthly price.
     * Example: yd at 47_990_000 micros is divided by 12 and then by a million, giving about 3.999
     * per month.
     */
    private fun showDiscountLayout(
        y: SkuDetails?,
        m: SkuDetails?,
        full: SkuDetails?,
        yd: SkuDetails?,
        md: SkuDetails?,
        lifetime: SkuDetails?,
        discount: String
    ) {
        discountBadge.visibility = View.VISIBLE

        // GONE removes button1 and text1 from the layout entirely, unlike INVISIBLE in
        // hideAllPrices.
        if (hideFreeOptions) {
            text1.visibility = View.GONE
            button1.visibility = View.GONE
        } else {
            text1.visibility = View.VISIBLE
            button1.visibility = View.VISIBLE
        }
        text2.visibility = View.VISIBLE
        text3.visibility = View.VISIBLE
        button2.visibility = View.VISIBLE
        button3.visibility = View.VISIBLE

        discountBadge.text = discount

        // These default texts stay when the in-app branch below finds no product to show.
        button1.text = getString(R.string.button_purchase_free)
        text1.text = getString(R.string.text_purchase_free)

        if (y != null && yd != null) {
            button2.text = getString(
                R.string.button_purchase_all,
                microsToUnits((yd.priceAmountMicros.toFloat() / 12)),
                currencyOf(yd)
            )
            applyStrikethrough(y, yd, text2, R.string.text_purchase_1_discount)
        }
        if (m != null && md != null) {
            button3.text = getString(
                R.string.button_purchase_all,
                microsToUnits((md.priceAmountMicros.toFloat())),
                currencyOf(md)
            )
            applyStrikethrough(m, md, text3, R.string.text_purchase_4_discount)
        }

        // With the constant flags, the serverPaymentEnabled branch runs. There button1 shows
        // forcedPrice under server billing and the full product's store price otherwise, both with
        // the full product's currency code. lifetime is read only in the else branch.
        if (inAppEnabled) {
            if (serverPaymentEnabled) {
                if (full != null) {
                    val price = if (BuildFlags.USE_FORCE_PELRELIN_BILLING) {
                        forcedPrice
                    } else {
                        microsToUnits(full.priceAmountMicros.toFloat())
                    }
                    this.button1.text = if (showPrice) {
                        getString(R.string.text_purchase_price, price, full.priceCurrencyCode)
                    } else {
                        getString(R.string.button_purchase_all, 0f, full.priceCurrencyCode)
                    }
                    this.text1.text = getString(R.string.text_purchase_3, price, full.priceCurrencyCode)
                }
            } else {
                if (full != null && lifetime != null) {
                    this.button1.text = getString(R.string.button_purchase_all, 0f, lifetime.priceCurrencyCode)
                    applyStrikethrough(full, lifetime, this.text1, R.string.text_purchase_3_discount)
                }
            }
        }
    }

    /**
     * Same structure without the badge or strikethrough. button2 shows the yearly price divided by
     * 12, e.g. 59_990_000 micros gives about 4.999, while text2 shows the full 59.99.
     */
    private fun showNoDiscountLayout(y: SkuDetails?, m: SkuDetails?, full: SkuDetails?) {
        discountBadge.visibility = View.GONE
        if (hideFreeOptions) {
            text1.visibility = View.GONE
            button1.visibility = View.GONE
        } else {
            text1.visibility = View.VISIBLE
            button1.visibility = View.VISIBLE
        }
        text2.visibility = View.VISIBLE
        text3.visibility = View.VISIBLE
        button2.visibility = View.VISIBLE
        button3.visibility = View.VISIBLE

        button1.text = getString(R.string.button_purchase_free)
        text1.text = getString(R.string.text_purchase_free)

        if (y != null) {
            button2.text = getString(
                R.string.button_purchase_all,
                microsToUnits((y.priceAmountMicros.toFloat() / 12)),
                currencyOf(y)
            )
            text2.text =
                getString(R.string.text_purchase_1, microsToUnits((y.priceAmountMicros.toFloat())), y.priceCurrencyCode)
        }
        if (m != null) {
            button3.text = getString(
                R.string.button_purchase_all,
                microsToUnits((m.priceAmountMicros.toFloat())),
                currencyOf(m)
            )
            text3.text =
                getString(R.string.text_purchase_4, microsToUnits((m.priceAmountMicros.toFloat())), m.priceCurrencyCode)
        }
        if (inAppEnabled) {
            if (serverPaymentEnabled) {
                if (full != null) {
                    val price = if (BuildFlags.USE_FORCE_PELRELIN_BILLING) {
                        forcedPrice
                    } else {
                        microsToUnits(full.priceAmountMicros.toFloat())
                    }
                    this.button1.text = if (showPrice) {
                        getString(R.string.text_purchase_price, price, full.priceCurrencyCode)
                    } else {
                        getString(R.string.button_purchase_all, 0f, full.priceCurrencyCode)
                    }
                    this.text1.text = getString(R.string.text_purchase_3, price, full.priceCurrencyCode)
                }
            } else {
                if (full != null) {
                    this.button1.text = getString(R.string.button_purchase_all, 0f, full.priceCurrencyCode)
                    this.text1.text = getString(R.string.text_purchase_3, microsToUnits(full.priceAmountMicros.toFloat()), full.priceCurrencyCode)
                }
            }
        }
    }

    /**
     * INVISIBLE hides the texts and buttons but keeps their space in the layout, while the badge
     * is removed with GONE; showOffers(true) swaps in the premium list.
     */
    private fun hideAllPrices() {
        discountBadge.visibility = View.GONE
        text1.visibility = View.INVISIBLE
        text2.visibility = View.INVISIBLE
        text3.visibility = View.INVISIBLE
        button1.visibility = View.INVISIBLE
        button2.visibility = View.INVISIBLE
        button3.visibility = View.INVISIBLE
        showOffers(true)
    }

    private fun currencyOf(product: SkuDetails): String {
        return product.priceCurrencyCode
    }
}
