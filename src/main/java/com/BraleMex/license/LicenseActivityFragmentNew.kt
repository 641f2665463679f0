/*
 * Shows a premium-upgrade screen that sells one-time in-app products and three subscriptions
 * through Google Play Billing. onCreate builds and connects a BillingClient. Once setup reports
 * OK, querySkuDetails fills inAppSkuDetails and subsSkuDetails, and updateUi redraws the screen
 * from those lists and the premium flag. A tap goes through handleClick, which maps the button id
 * and its tag to one SKU and launches the billing flow. Purchase results come back through
 * purchaseUpdateListener, which passes them to BillingHelper and then refreshes the UI.
 * billingClient is lateinit, so it must be assigned in onCreate before handleClick, isBillingReady
 * or onDestroy read it.
 */
package com.BraleMex.license

import android.content.Intent
import android.graphics.Paint
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.Html
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import billing.SkuDetailsUtils
import billingapi.BillingStateListener
import billingapi.PurchaseListener
import com.ElmeRen.R
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import di.getScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.license.BillingHelper
import net.pelrelin.pelrelin_features.auth.Auth
import app.recordings.AppHolder
import app.recordings.AppUtils
import utils.ToastHelper

/**
 * Implements View.OnClickListener itself, so initViews can register this fragment on all four
 * buttons and send every tap through handleClick.
 */
class LicenseActivityFragmentNew : Fragment(), View.OnClickListener {
    private lateinit var subscription1Button: Button
    private lateinit var subscription2Button: Button
    private lateinit var subscription3Button: Button

    /**
     * One-time purchase button, visible only in the sale layout. Its tag decides which in-app SKU
     * handleClick buys.
     */
    private lateinit var purchaseButton: Button

    private lateinit var titlePurchaseView: TextView
    /**
     * Shows the subscription3 price with strike-through styling as the reference price during a
     * sale.
     */
    private lateinit var titlePurchaseOldView: TextView

    private lateinit var titleSubscription1View: TextView
    private lateinit var titleSubscription2View: TextView
    private lateinit var titleSubscription3View: TextView

    private lateinit var infoPremiumView: TextView

    private lateinit var saleTitleView: TextView

    private lateinit var titleSubscription1OldView: TextView
    private lateinit var titleSubscription3OldView: TextView

    /**
     * Assigned in onCreate and used to repost saleTimerRunnable. onDestroy removes its pending
     * callbacks.
     */
    private lateinit var handler: Handler

    private val logTag: String = "BillingNewVersion"

    /**
     * Replaced by a new instance on every startBillingConnection call, so this field always refers
     * to the most recently built client.
     */
    private lateinit var billingClient: BillingClient

    /**
     * Null until the subscription query returns OK, and replaced on each OK reply. updateUi must
     * cope with either list being null.
     */
    private var subsSkuDetails: List<SkuDetails>? = null
    private var inAppSkuDetails: List<SkuDetails>? = null

    /**
     * Resolved from the scope returned by getScope when the fragment is constructed, then handed
     * to BillingHelper.initialize on every connection attempt.
     */
    private val auth: Auth = getScope(this).get()

    /**
     * Set as the BillingClient purchase listener, so results of every launched billing flow arrive
     * here. The trailing lambda given to BillingHelper.handlePurchases redraws the screen.
     */
    private val purchaseUpdateListener = PurchaseListener { billingResult, purchases ->
        BillingHelper.handlePurchases(billingClient, billingResult, purchases) {
            // lifecycleScope is cancelled when the fragment is destroyed, so a late billing
            // callback cannot redraw views of a dead fragment. withContext pins updateUi to the
            // main thread.
            lifecycleScope.launch {
                withContext(Dispatchers.Main) {
                    updateUi()
                }
            }
        }
    }

    private fun initViews(view: View) {
        subscription1Button = view.findViewById<Button>(R.id.subscription1).apply {
            setOnClickListener(this@LicenseActivityFragmentNew)
        }

        subscription2Button = view.findViewById<Button>(R.id.subscription2).apply {
            setOnClickListener(this@LicenseActivityFragmentNew)
        }
        subscription3Button = view.findViewById<Button>(R.id.subscription3).apply {
            setOnClickListener(this@LicenseActivityFragmentNew)
        }

        titleSubscription1View = view.findViewById(R.id.titleSubscription1)
        titleSubscription2View = view.findViewById(R.id.titleSubscription2)
        titleSubscription3View = view.findViewById(R.id.titleSubscription3)

        infoPremiumView = view.findViewById(R.id.infoPremium)

        purchaseButton = view.findViewById<Button>(R.id.purchase).apply {
            setOnClickListener(this@LicenseActivityFragmentNew)
        }

        titlePurchaseView = view.findViewById(R.id.title_purchase)
        // ORs in strike-through and anti-alias flags without clearing flags already set, so the
        // old-price text is crossed out.
        titlePurchaseOldView = view.findViewById<TextView>(R.id.title_purchase_old)
            .apply { paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG }

        saleTitleView = view.findViewById(R.id.title_sale)

        titleSubscription1OldView = view.findViewById<TextView>(R.id.titleSubscription1Old)
            .apply { paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG }
        titleSubscription3OldView = view.findViewById<TextView>(R.id.titleSubscription3Old)
            .apply { paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG }
        // The two-argument fromHtml exists only from API 24. Older devices use the single-argument
        // form, which has the same legacy parsing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            infoPremiumView.text =
                Html.fromHtml(getString(R.string.info_premium_lite), Html.FROM_HTML_MODE_LEGACY)
        } else {

            infoPremiumView.text = Html.fromHtml(getString(R.string.info_premium_lite))
        }
    }

    /**
     * Repeats every second by reposting itself after each tick, until onDestroy removes it from
     * the handler.
     */
    private val saleTimerRunnable: Runnable = object : Runnable {

        override fun run() {
            updateSaleTimer()
            // Posting `this` rather than a new Runnable keeps a single instance, so
            // removeCallbacks(saleTimerRunnable) can cancel the loop.
            handler.postDelayed(this, 1_000L)
        }
    }

    private fun handleClick(view: View) {
        // Only shows a toast when the billing service is unavailable. Execution continues to the
        // readiness check below.
        if (!BillingHelper.isServiceAvailable(context!!)) {
            Toast.makeText(
                context,
                R.string.msg_iab_service_unavailable,
                Toast.LENGTH_SHORT
            ).show()
        }
        // If the client is not connected, a fresh connection is started and the tap is dropped.
        // The user must tap again after setup finishes.
        if (!isBillingReady()) {
            startBillingConnection()
            return
        }
        when (view.id) {
            R.id.purchase -> {
                // The "sale_three" tag is set while the second sale offer is shown
                if (view.tag != null && view.tag == "sale_three") {
                    val skuDetails = SkuDetailsUtils.findBySku(
                        inAppSkuDetails,
                        BillingHelper.getSaleInAppSku()
                    )!!
                    launchPurchaseFlow(skuDetails)
                } else {
                    val skuDetails = SkuDetailsUtils.findBySku(
                        inAppSkuDetails,
                        BillingHelper.getInAppSku()
                    )!!
                    launchPurchaseFlow(skuDetails)
                }
            }
            R.id.subscription1 -> {
                // Taps are ignored while the button's tag equals "sale"; any other tag, including
                // null, starts the subscription1 flow.
                if (view.tag == null || view.tag != "sale") {
                    val skuDetails = SkuDetailsUtils.findBySku(
                        subsSkuDetails,
                        BillingHelper.getSubsSku1()
                    )!!
                    launchSubscriptionFlow(skuDetails)
                }
            }
            // Unlike subscription1 and subscription3, this button has no tag check, so every tap
            // launches its flow.
            R.id.subscription2 -> {
                val skuDetails = SkuDetailsUtils.findBySku(
                    subsSkuDetails,
                    BillingHelper.getSubsSku2()
                )!!
                launchSubscriptionFlow(skuDetails)
            }
            R.id.subscription3 -> {
                if (view.tag == null || view.tag != "sale") {
                    val skuDetails = SkuDetailsUtils.findBySku(
                        subsSkuDetails,
                        BillingHelper.getSubsSku3()
                    )!!
                    launchSubscriptionFlow(skuDetails)
                }
            }
        }
    }

    private fun updateSaleTimer() {
        // Asks BillingHelper for the remaining sale time, formats it with AppUtils and inserts it
        // into the sale title. Each tick overwrites the static title set by updateUi.
        val remainingSaleTime = BillingHelper.getSaleRemainingMillis(context!!)
        val formattedTime = AppUtils.formatSaleTime(remainingSaleTime, context)
        saleTitleView.text = getString(R.string.title_sale_for_timer, formattedTime)
    }

    private fun startBillingConnection() {
        // Builds a new client on every call, wired to purchaseUpdateListener.
        // enablePendingPurchases is required by the library before build.
        billingClient = BillingClient.newBuilder(requireContext())
            .setListener(purchaseUpdateListener)
            .enablePendingPurchases()
            .build()
        // Runs before startConnection, so BillingHelper has the context and auth before any setup
        // or purchase callback arrives.
        BillingHelper.initialize(requireContext(), auth)
        billingClient.startConnection(object : BillingStateListener {
            override fun onSetupFinished(billingResult: BillingResult) {
                val responseCode = billingResult.responseCode
                // Zero is BillingResponseCode.OK. Any other result leaves the client unused until
                // the next tap calls this method again.
                if (responseCode == 0) {
                    Log.d(getLogTag(), "The BillingClient is ready. You can query purchases here.")
                    querySkuDetails()
                    // Runs in the view lifecycle scope, so the refresh is cancelled when the view
                    // is destroyed rather than the fragment.
                    viewLifecycleOwner.lifecycleScope.launch {
                        Log.d("UPDATE_BILLING_VERSION", "START onBillingSetupFinished LicenseActivityFragmentNew")

                        BillingHelper.refreshPurchases(billingClient)
                        Log.d("UPDATE_BILLING_VERSION", "START onBillingSetupFinished LicenseActivityFragmentNew")
                    }
                    // Redraws immediately with whatever SKU lists are already stored. The query
                    // callbacks redraw again once their replies arrive.
                    lifecycleScope.launch {
                        withContext(Dispatchers.Main) { updateUi() }
                    }
                }
            }

            override fun onServiceDisconnected() {
                // Only logs. Reconnection happens later, when handleClick sees isBillingReady
                // return false.
                Log.d(getLogTag(), "Try to restart the connection on the next request to")
            }
        })
    }

    /**
     * Builds flow parameters for a single SKU and opens the Play purchase sheet over the host
     * activity. The outcome arrives through purchaseUpdateListener, not from this call.
     */
    private fun launchPurchaseFlow(skuDetails: SkuDetails) {
        val flowParams = BillingFlowParams.newBuilder()
            .setSkuDetails(skuDetails)
            .build()
        billingClient.launchBillingFlow(requireActivity(), flowParams).responseCode
    }

    private fun updateUi() {
        // Hides the premium info text and switches the toolbar title once AppHolder reports
        // premium.
        val title = if (isPremiumActive()) {
            infoPremiumView.visibility = View.GONE
            getString(R.string.premium_account_activated)
        } else {
            infoPremiumView.visibility = View.VISIBLE
            getString(R.string.activate_premium_account)
        }
        setToolbarTitle(title)

        // Copies the field into a local before the lookups. Both in-app lookups return null while
        // the list is still null or lacks the SKU.
        val skuDetails = inAppSkuDetails

        val purchaseSkuMonth = SkuDetailsUtils.findBySku(skuDetails, BillingHelper.getInAppSku())
        val purchaseSkuMonth3 =
            SkuDetailsUtils.findBySku(skuDetails, BillingHelper.getSaleInAppSku())

        val subscription1 = SkuDetailsUtils.findBySku(subsSkuDetails, BillingHelper.getSubsSku1())
        val subscription2 = SkuDetailsUtils.findBySku(subsSkuDetails, BillingHelper.getSubsSku2())
        val subscription3 = SkuDetailsUtils.findBySku(subsSkuDetails, BillingHelper.getSubsSku3())

        // A sale offer, the plain subscriptions, or nothing for premium users without an offer
        when {
            // && binds tighter than ||, so this branch runs for a non-premium user with the sale
            // active, or for anyone with the sale-three offer active. For example, premium=true
            // with saleThree=true still shows the sale layout.
            !isPremiumActive() && BillingHelper.isSaleActive(context!!) ||
                BillingHelper.isSaleThreeActive(context!!) -> {
                saleTitleView.visibility = View.VISIBLE
                saleTitleView.text = getString(R.string.title_sale_lite)
                titlePurchaseOldView.visibility = View.VISIBLE
                titlePurchaseView.visibility = View.VISIBLE
                purchaseButton.visibility = View.VISIBLE
                when {
                    // The first sale wins when both are active. The tag is left unchanged here, so
                    // handleClick buys the regular in-app SKU unless an earlier redraw set
                    // "sale_three".
                    BillingHelper.isSaleActive(context!!) -> {
                        purchaseSkuMonth?.also {
                            titlePurchaseView.text = getString(
                                R.string.title_purchase,
                                it.priceMicrosToUnits(),
                                it.priceCurrencyCode
                            )
                        }
                    }
                    // Needs the sale SKU to be loaded. Setting the tag to "sale_three" makes
                    // handleClick buy the sale SKU instead of the regular one.
                    BillingHelper.isSaleThreeActive(context!!) && purchaseSkuMonth3 != null -> {
                        titlePurchaseView.text = getString(
                            R.string.title_purchase,
                            purchaseSkuMonth3.priceMicrosToUnits(),
                            purchaseSkuMonth3.priceCurrencyCode
                        )
                        purchaseButton.tag = "sale_three"
                    }
                }
                purchaseButton.text = getString(R.string.button_purchase)
                // The crossed-out reference price comes from the subscription3 SKU, not from an
                // in-app product.
                subscription3?.also {
                    titlePurchaseOldView.text = getString(
                        R.string.title_subscription2_old,
                        it.priceMicrosToUnits(),
                        it.priceCurrencyCode
                    )
                }
                // In the sale layout all three subscription buttons and their titles are hidden,
                // leaving only the one-time purchase.
                subscription1Button.visibility = View.GONE
                subscription3Button.visibility = View.GONE

                titleSubscription1View.visibility = View.GONE
                titleSubscription1OldView.visibility = View.GONE
                titleSubscription3View.visibility = View.GONE
                titleSubscription3OldView.visibility = View.GONE

                titleSubscription2View.visibility = View.GONE
                subscription2Button.visibility = View.GONE
            }
            // The standard layout for a non-premium user without a sale: sale views are hidden and
            // all three subscriptions are shown. Prices fill in only for SKUs already loaded.
            !isPremiumActive() -> {
                saleTitleView.visibility = View.GONE
                titlePurchaseView.visibility = View.GONE
                purchaseButton.visibility = View.GONE
                titlePurchaseOldView.visibility = View.GONE
                titleSubscription1OldView.visibility = View.GONE
                titleSubscription3OldView.visibility = View.GONE

                titleSubscription1View.visibility = View.VISIBLE
                subscription1Button.visibility = View.VISIBLE
                subscription1?.also {
                    titleSubscription1View.text = getString(
                        R.string.title_subscription1,
                        it.priceMicrosToUnits(),
                        it.priceCurrencyCode
                    )
                    subscription1Button.text = getString(
                        R.string.button_subscription_1_lite,
                        "${it.priceMicrosToUnits()} ${it.priceCurrencyCode}"
                    )
                }
                titleSubscription2View.visibility = View.VISIBLE
                subscription2Button.visibility = View.VISIBLE
                subscription2?.also {
                    // Shows a per-unit price by dividing the full price by 6. For example, 29.94
                    // becomes 4.99 in the title, while the button shows the full 29.94.
                    titleSubscription2View.text = String.format(
                        getString(R.string.title_subscription2),
                        it.priceMicrosToUnits() / 6,
                        it.priceCurrencyCode
                    )
                    subscription2Button.text = getString(
                        R.string.button_subscription_2,
                        "${it.priceMicrosToUnits()} ${it.priceCurrencyCode}"
                    )
                }
                titleSubscription3View.visibility = View.VISIBLE
                subscription3Button.visibility = View.VISIBLE
                subscription3?.also {
                    // Divides by 12 and reuses the title_subscription2 format. For example, 59.88
                    // is shown as 4.99 in the title, and the full 59.88 appears on the button.
                    titleSubscription3View.text = getString(
                        R.string.title_subscription2,
                        it.priceMicrosToUnits() / 12,
                        it.priceCurrencyCode
                    )
                    subscription3Button.text =
                        getString(
                            R.string.button_subscription_3_lite,
                            "${it.priceMicrosToUnits()} ${it.priceCurrencyCode}"
                        )
                }
            }
            else -> {
                // Premium user with no sale-three offer: every purchase control and price label is
                // hidden, leaving only the toolbar title and the hidden info text.
                titleSubscription2View.visibility = View.GONE
                subscription2Button.visibility = View.GONE
                saleTitleView.visibility = View.GONE
                titlePurchaseView.visibility = View.GONE
                purchaseButton.visibility = View.GONE
                titlePurchaseOldView.visibility = View.GONE
                titleSubscription1OldView.visibility = View.GONE
                titleSubscription3OldView.visibility = View.GONE
                titleSubscription1View.visibility = View.GONE
                subscription1Button.visibility = View.GONE
                titleSubscription3View.visibility = View.GONE
                subscription3Button.visibility = View.GONE
            }
        }
    }

    /**
     * Same flow as launchPurchaseFlow. The SKU type carried by skuDetails decides whether Play
     * treats it as a subscription.
     */
    private fun launchSubscriptionFlow(skuDetails: SkuDetails) {
        val flowParams = BillingFlowParams.newBuilder()
            .setSkuDetails(skuDetails)
            .build()
        billingClient.launchBillingFlow(requireActivity(), flowParams).responseCode
    }

    private fun setToolbarTitle(title: String) {
        (activity as LicenseActivity?)!!.collapsingToolbarLayout?.also {
            it.title = title
        }
    }

    fun querySkuDetails() {
        // The in-app query asks for three SKUs: the base, regular and sale in-app products.
        val skuList = ArrayList<String>()
        skuList.add(BillingHelper.getBaseInAppSku())
        skuList.add(BillingHelper.getInAppSku())
        skuList.add(BillingHelper.getSaleInAppSku())
        val params = SkuDetailsParams.newBuilder()
        params.setSkusList(skuList).setType("inapp")
        // The subscription query asks for the three subscription SKUs that handleClick and
        // updateUi look up.
        val skuList2 = ArrayList<String>()
        skuList2.add(BillingHelper.getSubsSku1())
        skuList2.add(BillingHelper.getSubsSku2())
        skuList2.add(BillingHelper.getSubsSku3())
        val params2 = SkuDetailsParams.newBuilder()
        params2.setSkusList(skuList2).setType("subs")

        // The two queries run in parallel and their replies can arrive in either order. Each
        // callback writes only its own field.
        billingClient.querySkuDetailsAsync(params.build()) { billingResult, skuDetailsList ->
            when (billingResult.responseCode) {
                -3 -> ToastHelper.show(
                    this@LicenseActivityFragmentNew,
                    "The request has reached the maximum timeout before Google Play responds."
                )
                -2 -> ToastHelper.show(
                    this@LicenseActivityFragmentNew,
                    "Requested feature is not supported by Play Store on the current device."
                )
                -1 -> ToastHelper.show(
                    this@LicenseActivityFragmentNew,
                    "Play Store service is not connected now - potentially transient state."
                )
                // Stores the list only on OK. On any error the previous list, or null, is kept and
                // a toast explains the code.
                0 -> {
                    Log.d(logTag, skuDetailsList.toString())
                    inAppSkuDetails = skuDetailsList
                }
                1 -> ToastHelper.show(
                    this@LicenseActivityFragmentNew,
                    "User pressed back or canceled a dialog."
                )
                2 -> ToastHelper.show(
                    this@LicenseActivityFragmentNew,
                    "Network connection is down."
                )
                3 -> ToastHelper.show(
                    this@LicenseActivityFragmentNew,
                    "Billing API version is not supported for the type requested."
                )
                4 -> ToastHelper.show(
                    this@LicenseActivityFragmentNew,
                    "Requested product is not available for purchase."
                )
                5 -> ToastHelper.show(
                    this@LicenseActivityFragmentNew,
                    "Invalid arguments provided to the API."
                )
                6 -> ToastHelper.show(
                    this@LicenseActivityFragmentNew,
                    "Fatal error during the API action."
                )
                7 -> ToastHelper.show(
                    this@LicenseActivityFragmentNew,
                    "Failure to purchase since item is already owned."
                )
                8 -> ToastHelper.show(
                    this@LicenseActivityFragmentNew,
                    "Failure to consume since item is not owned."
                )
            }
            // Redraws after every reply, including failures, so updateUi runs twice per query
            // round.
            lifecycleScope.launch {
                withContext(Dispatchers.Main) { updateUi() }
            }
        }
        // Same code-to-message mapping as the in-app callback, but an OK reply fills
        // subsSkuDetails.
        billingClient.querySkuDetailsAsync(params2.build()) { billingResult, skuDetailsList ->
            when (billingResult.responseCode) {
                -3 -> ToastHelper.show(
                    this@LicenseActivityFragmentNew,
                    "The request has reached the maximum timeout before Google Play responds."
                )
                -2 -> ToastHelper.show(
                    this@LicenseActivityFragmentNew,
                    "Requested feature is not supported by Play Store on the current device."
                )
                -1 -> ToastHelper.show(
                    this@LicenseActivityFragmentNew,
                    "Play Store service is not connected now - potentially transient state."
                )
                0 -> {
                    Log.d(logTag, skuDetailsList.toString())
                    subsSkuDetails = skuDetailsList
                }
                1 -> ToastHelper.show(
                    this@LicenseActivityFragmentNew,
                    "User pressed back or canceled a dialog."
                )
                2 -> ToastHelper.show(
                    this@LicenseActivityFragmentNew,
                    "Network connection is down."
                )
                3 -> ToastHelper.show(
                    this@LicenseActivityFragmentNew,
                    "Billing API version is not supported for the type requested."
                )
                4 -> ToastHelper.show(
                    this@LicenseActivityFragmentNew,
                    "Requested product is not available for purchase."
                )
                5 -> ToastHelper.show(
                    this@LicenseActivityFragmentNew,
                    "Invalid arguments provided to the API."
                )
                6 -> ToastHelper.show(
                    this@LicenseActivityFragmentNew,
                    "Fatal error during the API action."
                )
                7 -> ToastHelper.show(
                    this@LicenseActivityFragmentNew,
                    "Failure to purchase since item is already owned."
                )
                8 -> ToastHelper.show(
                    this@LicenseActivityFragmentNew,
                    "Failure to consume since item is not owned."
                )
            }
            lifecycleScope.launch {
                withContext(Dispatchers.Main) { updateUi() }
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Sets a default title before billing data loads. updateUi later replaces it according to
        // the premium flag.
        setToolbarTitle(getString(R.string.activate_premium_account))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Starts billing before the view exists. The handler is created right after, so it is
        // assigned before the timer can run or onDestroy can use it.
        startBillingConnection()
        handler = Handler()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflates without attaching to the container, as a fragment's view must be, then binds
        // every view and click listener.
        val view = inflater.inflate(R.layout.content_license_lite, container, false)
        initViews(view)
        return view
    }

    override fun onDestroy() {
        // Stops the timer loop first, then closes the billing connection opened in onCreate.
        handler.removeCallbacks(saleTimerRunnable)
        billingClient.endConnection()
        super.onDestroy()
    }

    override fun onClick(v: View) {
        handleClick(v)
    }

    private fun isPremiumActive(): Boolean {
        return AppHolder.isPremium()
    }

    // Prices come in micro-units
    private fun SkuDetails.priceMicrosToUnits(): Float {
        // Converts the micro-unit price to a float. For example, 4_990_000 micros divided by
        // 1_000_000 gives 4.99.
        return priceAmountMicros.toFloat() / 1_000_000
    }

    private fun isBillingReady(): Boolean {
        // Reads the lateinit client, so it relies on onCreate having called startBillingConnection
        // first.
        return billingClient.isReady
    }

    fun getLogTag(): String {
        return logTag
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Adds no handling. Purchase results reach this screen through purchaseUpdateListener
        // instead.
        super.onActivityResult(requestCode, resultCode, data)
    }
}
