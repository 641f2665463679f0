/*
 * Keeps the app's purchase and license state by combining Google Play Billing results with a
 * license fetched from a server and cached in PreferenceStore. Construction clears the offer list,
 * creates a BillingClient and starts its connection, sets the trial flag, then loads the cached
 * license and asks the server for a fresh one. Once the client connects, a coroutine queries
 * product details and owned purchases, records purchased product ids in the shared
 * LicenseViewState, rebuilds the offer list and calls grantAccess, which writes usage limits and
 * the restricted flag to the preferences. New purchases arrive through the listener, are
 * acknowledged when needed and end in the same grantAccess step, while observers read everything
 * through one LiveData.
 */
package app.billing2

import android.content.Context
import android.util.Log
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.queryPurchasesAsync
import com.android.billingclient.api.querySkuDetails
import com.google.firebase.auth.FirebaseAuth
import java.util.ArrayList
import java.util.Calendar
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import net.pelrelin.pelrelin_features.auth.Auth
import net.pelrelin.pelrelin_features.client.ApiHelper
import net.pelrelin.pelrelin_features.client.LicenseResponse
import net.pelrelin.vp.model.DescriptionOfferModel
import net.pelrelin.vp.model.OfferModel
import app.settings.PreferenceStore
import resources.R
import util.PlayStoreLinks
import format.formatDate

/**
 * Single owner of the billing connection, the license copy and the LicenseViewState. Callers must
 * treat the LiveData from getLicenseState as read-only, because every change here mutates the same
 * state object in place and then re-posts it.
 */
class AuthRepositoryImpl(private val context: Context, private val prefs: PreferenceStore, private val auth: Auth) : AuthRepository {

    /**
     * Last known server license, filled from the preference cache at start and replaced by
     * cacheLicense after each server reply; isSubscribed and grantAccess read it directly.
     */
    private var license: LicenseResponse? = null

    /**
     * Log tag for billing messages; license messages use the fixed tag "LicenseSelf" instead.
     */
    protected var tag = AuthRepositoryImpl::class.java.simpleName

    /**
     * Assigned by initBillingClient and replaced on disconnect; the purchase listener reads this
     * field at call time, so it always talks to the current client.
     */
    private lateinit var billingClient: BillingClient

    /**
     * Billing prices come in micro-units, one million per currency unit: 4990000 micros divided by
     * this gives 4.99.
     */
    private val microUnits = 1000000
    /**
     * Seeded with an empty LicenseViewState, so offers.value is non-null from construction on; sku
     * details, purchased ids, the offer list and the trial flag all live inside this one object.
     */
    private val offers = MutableLiveData<LicenseViewState>().apply { value = LicenseViewState() }

    /**
     * Chooses between per-day and per-month price labels in the format helpers; it is not
     * reassigned in this class, so the per-month style is used.
     */
    private var useDailyPrice: Boolean = false

    //  Когда покупка завершена
    private val purchaseListener = PurchasesUpdatedListener { billingResult, list ->
        onPurchasesUpdated(billingClient, billingResult, list) { grantAccess() }
    }

    /**
     * Shared by every startConnection call; product loading starts only from a successful setup.
     */
    private val billingClientStateListener = object : BillingClientStateListener {
        override fun onBillingSetupFinished(billingResult: BillingResult) {
            // Any other setup result only ends here, leaving sku details and purchases unloaded
            // until a later connection succeeds.
            if (billingResult.responseCode == BillingResponseCode.OK) {
                Log.d(tag, "The BillingClient is ready")
                // loadSkus is a suspend function, so it needs a coroutine; GlobalScope.launch runs
                // it on a background dispatcher, which is why state updates later use postValue.
                GlobalScope.launch {
                    loadSkus()
                }
            }
        }

        override fun onBillingServiceDisconnected() {
            Log.d(tag, "Try to restart the connection on the next request to")
            // Reconnects straight away on every disconnect, reusing this same listener so a later
            // successful setup reloads products again.
            startConnection()
        }
    }

    /**
     * Property initializers run before this block in declaration order, so offers and both
     * listeners already exist when the billing client is built. The order matters: the offer list
     * is emptied first, the connection is started (it completes asynchronously), the trial flag is
     * written into the state, and the license check comes last.
     */
    init {
        Log.d(
            "LicenseSelf",
            "Инициализация класса ${AuthRepositoryImpl::class.java.simpleName}",
        )
        clearOffers()
        initBillingClient()
        updateTrialFlag()
        checkCachedLicense()
    }

    /**
     * Only reports whether the purchase screen could be launched; the actual purchase outcome
     * arrives later through purchaseListener and onPurchasesUpdated.
     */
    override fun launchBillingFlow2(
        activity: FragmentActivity,
        billingFlowParams: BillingFlowParams,
    ): BillingResult =
        billingClient.launchBillingFlow(activity, billingFlowParams)

    /**
     * Fully restarts billing: the old client is closed before a new one replaces it, and the new
     * client connects with the same listeners, so a successful setup runs loadSkus again. The
     * server license is then re-fetched independently of billing.
     */
    override fun disconnect() {
        billingClient.endConnection()
        clearOffers()
        initBillingClient()
        Log.d(
            "LicenseSelf",
            "Запустили процесс принудительного получения лицензии с сервера",
        )
        refreshLicense()
    }

    /**
     * Looks up the product id in the in-app details stored by loadSkus; nothing is found until a
     * details query has returned OK.
     */
    override fun getInAppDetails(productId: String): SkuDetails? =
        offers.value?.getInAppSkuDetails().findSkuDetails(productId)

    /**
     * Same lookup against the subscription details list stored by loadSkus.
     */
    override fun getSubscriptionDetails(productId: String): SkuDetails? =
        offers.value?.getSubscriptionSkuDetails().findSkuDetails(productId)

    /**
     * Exposes the mutable state as read-only LiveData; observers are notified when grantAccess
     * posts it.
     */
    override fun getLicenseState(): LiveData<LicenseViewState> = offers

    /**
     * The trial window is checked first, so a user still inside it counts as purchased without any
     * purchase or license.
     */
    override fun isPurchased(): Boolean {
        if (isLicensed()) {
            return true
        }
        return isSubscribed()
    }

    /**
     * True when at least one purchased product id has been recorded or the held license reports
     * valid. Example: no purchases but a valid cached license gives true even before billing
     * connects.
     */
    override fun isSubscribed(): Boolean {
        val licenseValid = license?.isValid() ?: false
        val size = offers.value?.getPurchasedSkus()?.size ?: 0

        return size > 0 || licenseValid
    }

    /**
     * Despite its name, this answers whether the trial window is still open.
     */
    override fun isLicensed(): Boolean {
        val calendar = Calendar.getInstance()
        val currentTime = calendar.timeInMillis
        // Пробный период - 14 дней с даты регистрации
        val trialEnd = (auth.pelreLinUser.created?.time ?: PlayStoreLinks.getInstallTime(context)) + 1209600000
        // 1209600000 ms is 14 × 24 × 3600 × 1000, i.e. 14 days added to the account creation time,
        // or to the install time when no creation date exists. Example: created at moment T gives
        // true at T plus 13 days and false from T plus 14 days on, because the comparison below is
        // >=.
        val trialPeriodValidity = currentTime >= trialEnd

        // Logging only, and only when a creation date exists; it does not affect the result.
        auth.pelreLinUser.created?.let {
            Log.d(tag, "Current date: " + calendar.time.formatDate(context, true) + "\n" + "Date registered: " + auth.pelreLinUser.created!!.formatDate(context, true))
            Log.d(tag, "TrialPeriodValidity (currentTime < dateRegistered + trialPeriod): " + (currentTime < trialEnd))
        }

        // Inverts the flag, so the result is true while the current time is still before the trial
        // end.
        return !trialPeriodValidity
    }

    /**
     * Builds the manufacturer offer. Ids fall back to fixed product names when details are
     * missing, and the month id reuses the main id. The three-month texts come from the fourth
     * argument and the "forever" texts from the third.
     */
    private fun buildMainOffer(
        monthData: SkuDetails?,
        yearData: SkuDetails?,
        teamData: SkuDetails?,
        oneMonthData: SkuDetails?,
    ): OfferModel {
        val model = OfferModel()
        model.gId = monthData?.sku ?: "subscription_month_manufacturer"
        model.yearId = yearData?.sku ?: "subscription_year_manufacturer"
        model.monthId = model.gId
        model.type = OfferModel.Type.SUBSCRIPTION

        model.title = context.getString(R.string.ManufactureTitle)
        model.icon = R.drawable.ic_dev
        model.shortDescriptions_1 = context.getString(R.string.ManufactureDescription)
        model.buttonTextMonth = formatMonthPrice(monthData, useDailyPrice)
        // Float division keeps cents: 4990000 micros gives 4.99 in the description.
        model.textMonthDescr = context.getString(R.string.MouthBiz, monthData?.priceAmountMicros?.div(microUnits.toFloat()), monthData?.priceCurrencyCode)
        model.buttonTextYear = formatYearPrice(yearData, useDailyPrice)
        model.textYearDescr = context.getString(R.string.YearBiz, yearData?.priceAmountMicros?.div(microUnits.toFloat()), yearData?.priceCurrencyCode)
        model.buttonText3Month = formatThreeMonthPrice(oneMonthData, useDailyPrice)
        model.text3MonthDescr = context.getString(R.string.ThreeMonthBiz, oneMonthData?.priceAmountMicros?.div(microUnits.toFloat()), oneMonthData?.priceCurrencyCode)
        model.buttonTextForever = context.getString(R.string.one_month_price, 0.0f, teamData?.priceCurrencyCode)
        // Long divided by Int is integer division, so cents are dropped: 2990000 micros shows as
        // 2.
        model.textForeverDescr =  context.getString(R.string.FirstMonthDetails,  (teamData?.priceAmountMicros?.div(microUnits)).toString(),  teamData?.priceCurrencyCode ?: null)
        return model
    }

    /**
     * The trial button always shows a zero price; only its currency code comes from the given
     * details.
     */
    private fun buildTrialOffer(personal: SkuDetails?): OfferModel {
        val model = OfferModel()
        model.type = OfferModel.Type.SUBSCRIPTION

        model.title = context.getString(R.string.TrialTitle)
        model.icon = R.drawable.ic_free_plan
        model.shortDescriptions_1 = context.getString(R.string.TrialDescription)
        model.buttonTextMonth = context.getString(
            R.string.one_month_price,
            0.0f,
            personal?.priceCurrencyCode,
        )

        return model
    }

    /**
     * Uses a fixed product id whatever details are passed; the button shows the full monthly
     * price.
     */
    private fun buildMonthOffer(personal: SkuDetails?): OfferModel {
        val model = OfferModel()
        model.gId = "subscription_month"
        model.type = OfferModel.Type.SUBSCRIPTION

        model.title = context.getString(R.string.MonthCalls)
        model.icon = R.drawable.ic_mid
        model.shortDescriptions_1 = context.getString(R.string.MonthCallsDescription)
        model.buttonTextMonth = context.getString(
            R.string.one_month_price,
            personal?.priceAmountMicros?.div(microUnits.toFloat()),
            personal?.priceCurrencyCode,
        )


        return model
    }

    /**
     * The button shows a label string rather than a price, and both ids are fixed.
     */
    private fun buildPersonalOffer(trial: SkuDetails?): OfferModel {
        val model = OfferModel()
        model.gId = "subscription_id_personal"
        model.type = OfferModel.Type.SUBSCRIPTION
        model.monthId = "subscription_id_personal"

        model.title = context.getString(R.string.Personal)
        model.icon = R.drawable.ic_weekly_user_v2
        model.shortDescriptions_1 = context.getString(R.string.PersonalDescription)
        model.buttonTextMonth = context.getString(R.string.AddStartedPage)

        return model
    }

    /**
     * The three flags decide which period ids are filled; a field skipped here keeps whatever
     * default OfferModel gives it. All three default to true, so a call without them fills every
     * id, falling back to fixed names when details are missing.
     */
    private fun buildProOffer(mouth: SkuDetails?,
                              year: SkuDetails?,
                              forever: SkuDetails?,
                              threeMonth: SkuDetails?,
                              isMonthAvailable: Boolean = true,
                              isThreeAvailable: Boolean = true,
                              isYearAvailable: Boolean = true): OfferModel {
        val model = OfferModel()
        model.gId = mouth?.sku ?: "subscription_month_v2"
        if (isYearAvailable) { model.yearId = year?.sku ?: "subscription_year" }
        if (isMonthAvailable) { model.monthId = model.gId }
        if (isThreeAvailable) { model.threeMonthId = threeMonth?.sku ?: "subscription_3month" }

        model.type = OfferModel.Type.SUBSCRIPTION

        // Fixed text rather than a string resource, so this title is the same in every locale.
        model.title = "PRO"
        model.icon = R.drawable.ic_pro
        model.shortDescriptions_1 = context.getString(R.string.ProDescription)
        // Button labels go through the format helpers and so follow useDailyPrice, while the
        // description texts below always show the full period price.
        model.buttonTextMonth = formatMonthPrice(mouth, useDailyPrice)
        model.textMonthDescr = context.getString(R.string.MouthBiz, mouth?.priceAmountMicros?.div(microUnits.toFloat()), mouth?.priceCurrencyCode)
        model.buttonTextYear = formatYearPrice(year, useDailyPrice)
        model.textYearDescr = context.getString(R.string.YearBiz, year?.priceAmountMicros?.div(microUnits.toFloat()), year?.priceCurrencyCode)
        model.buttonText3Month = formatThreeMonthPrice(threeMonth, useDailyPrice)
        model.text3MonthDescr = context.getString(R.string.ThreeMonthBiz, threeMonth?.priceAmountMicros?.div(microUnits.toFloat()), threeMonth?.priceCurrencyCode)
        model.buttonTextForever = context.getString(R.string.one_month_price, 0.0f, forever?.priceCurrencyCode)
        model.textForeverDescr =  context.getString(R.string.FirstMonthDetails,  (forever?.priceAmountMicros?.div(microUnits)).toString(),  forever?.priceCurrencyCode ?: null)
        return model
    }

    /**
     * Without details both ids are left empty instead of falling back to a fixed name.
     */
    private fun buildBizOffer(biz: SkuDetails?): OfferModel {
        val model = OfferModel()
        model.gId = biz?.sku ?: ""
        model.monthId = biz?.sku ?: ""
        model.type = OfferModel.Type.SUBSCRIPTION

        model.title = context.getString(R.string.Biz)
        model.icon = R.drawable.ic_start
        model.shortDescriptions_1 = context.getString(R.string.BizDescription)
        model.buttonTextMonth = context.getString(
            R.string.one_month_price,
            biz?.priceAmountMicros?.div(microUnits.toFloat()),
            biz?.priceCurrencyCode,
        )

        return model
    }

    /**
     * Only the main id is set; this offer has no month or year id.
     */
    private fun buildProfiOffer(mouth: SkuDetails?): OfferModel {
        val model = OfferModel()
        model.gId = mouth?.sku ?: ""
        model.type = OfferModel.Type.SUBSCRIPTION

        model.title = context.getString(R.string.Pro)
        model.icon = R.drawable.ic_business
        model.shortDescriptions_1 = context.getString(R.string.ProDetails)
        model.buttonTextMonth = context.getString(
            R.string.one_month_price,
            mouth?.priceAmountMicros?.div(microUnits.toFloat()),
            mouth?.priceCurrencyCode,
        )

        return model
    }

    /**
     * Ids are fixed names whatever details are passed. The year button shows a per-month figure:
     * 59990000 micros gives 59.99 / 12 ≈ 5.00.
     */
    private fun buildYearOffer(monthV2: SkuDetails?,
                               year: SkuDetails?): OfferModel {
        val model = OfferModel()
        model.gId = "subscription_month_v2"
        model.yearId = "subscription_year"
        model.monthId = "subscription_month_v2"
        model.type = OfferModel.Type.SUBSCRIPTION

        model.title = context.getString(R.string.Biz)
        model.icon = R.drawable.ic_long
        model.shortDescriptions_1 = context.getString(R.string.BizDescription)
        model.buttonTextMonth = context.getString(
            R.string.one_month_price,
            monthV2?.priceAmountMicros?.div(microUnits.toFloat()),
            monthV2?.priceCurrencyCode,
        )
        model.textMonthDescr = context.getString(R.string.MouthBiz, monthV2?.priceAmountMicros?.div(microUnits.toFloat()), monthV2?.priceCurrencyCode)
        model.buttonTextYear = context.getString(
            R.string.one_month_price,
            year?.priceAmountMicros?.div(microUnits.toFloat())?.div(12),
            year?.priceCurrencyCode,
        )
        model.textYearDescr = context.getString(R.string.YearBiz, year?.priceAmountMicros?.div(microUnits.toFloat()), year?.priceCurrencyCode)

        return model
    }

    /**
     * Identical to buildYearOffer except for the description string resource.
     */
    private fun buildYearOfferAlt(monthV2: SkuDetails?,
                               year: SkuDetails?): OfferModel {
        val model = OfferModel()
        model.gId = "subscription_month_v2"
        model.yearId = "subscription_year"
        model.monthId = "subscription_month_v2"
        model.type = OfferModel.Type.SUBSCRIPTION

        model.title = context.getString(R.string.Biz)
        model.icon = R.drawable.ic_long
        model.shortDescriptions_1 = context.getString(R.string.BizDescriptionAlt)
        model.buttonTextMonth = context.getString(
            R.string.one_month_price,
            monthV2?.priceAmountMicros?.div(microUnits.toFloat()),
            monthV2?.priceCurrencyCode,
        )
        model.textMonthDescr = context.getString(R.string.MouthBiz, monthV2?.priceAmountMicros?.div(microUnits.toFloat()), monthV2?.priceCurrencyCode)
        model.buttonTextYear = context.getString(
            R.string.one_month_price,
            year?.priceAmountMicros?.div(microUnits.toFloat())?.div(12),
            year?.priceCurrencyCode,
        )
        model.textYearDescr = context.getString(R.string.YearBiz, year?.priceAmountMicros?.div(microUnits.toFloat()), year?.priceCurrencyCode)

        return model
    }

    /**
     * Only the main id is set; without details it stays empty.
     */
    private fun buildHobbyOffer(hobby: SkuDetails?): OfferModel {
        val model = OfferModel()
        model.gId = hobby?.sku ?: ""
        model.type = OfferModel.Type.SUBSCRIPTION

        model.title = context.getString(R.string.Hobby)
        model.icon = R.drawable.ic_hobby
        model.shortDescriptions_1 = context.getString(R.string.HobbyDescription)
        model.buttonTextMonth = context.getString(
            R.string.one_month_price,
            hobby?.priceAmountMicros?.div(microUnits.toFloat()),
            hobby?.priceCurrencyCode,
        )

        return model
    }

    /**
     * The price shown is always zero, and its currency code comes from the second argument, which
     * loadOffers fills with the year subscription details.
     */
    private fun buildFreeOffer(free: SkuDetails?,
                               threeMonth: SkuDetails?,
                               forever: SkuDetails?,
                               month: SkuDetails?): OfferModel {
        val model = OfferModel()
        model.gId = "subscription_id_free"
        model.monthId = "subscription_id_free"
        model.type = OfferModel.Type.SUBSCRIPTION

        model.title = context.getString(R.string.Free)
        model.icon = R.drawable.ic_free_plan
        model.shortDescriptions_1 = context.getString(R.string.FreeDescription)
        model.buttonTextMonth = "0 " + threeMonth?.priceCurrencyCode

        return model
    }


    /**
     * Same layout as the Pro offer, with biz fallback ids and the biz description text.
     */
    private fun buildBizYearOffer(mouth: SkuDetails?,
                                  year: SkuDetails?,
                                  forever: SkuDetails?,
                                  threeMonth: SkuDetails?): OfferModel {
        val model = OfferModel()
        model.gId = mouth?.sku ?: "subscription_month_biz"
        model.yearId = year?.sku ?: "subscription_year"
        model.monthId = model.gId
        model.type = OfferModel.Type.SUBSCRIPTION

        model.title = context.getString(R.string.Biz)
        model.icon = R.drawable.ic_pro
        model.shortDescriptions_1 = context.getString(R.string.BizDescriptionV2)
        model.buttonTextMonth = formatMonthPrice(mouth, useDailyPrice)
        model.textMonthDescr = context.getString(R.string.MouthBiz, mouth?.priceAmountMicros?.div(microUnits.toFloat()), mouth?.priceCurrencyCode)
        model.buttonTextYear = formatYearPrice(year, useDailyPrice)
        model.textYearDescr = context.getString(R.string.YearBiz, year?.priceAmountMicros?.div(microUnits.toFloat()), year?.priceCurrencyCode)
        model.buttonText3Month = formatThreeMonthPrice(threeMonth, useDailyPrice)
        model.text3MonthDescr = context.getString(R.string.ThreeMonthBiz, threeMonth?.priceAmountMicros?.div(microUnits.toFloat()), threeMonth?.priceCurrencyCode)
        model.buttonTextForever = context.getString(R.string.one_month_price, 0.0f, forever?.priceCurrencyCode)
        model.textForeverDescr =  context.getString(R.string.FirstMonthDetails,  (forever?.priceAmountMicros?.div(microUnits)).toString(),  forever?.priceCurrencyCode ?: null)
        return model
    }

    /**
     * The Billing library requires pending purchases to be enabled before build(). The purchase
     * listener is attached here, so every client built by this class reports into
     * onPurchasesUpdated.
     */
    private fun initBillingClient() {
        billingClient = BillingClient.newBuilder(context).setListener(purchaseListener).enablePendingPurchases().build()
        startConnection()
    }

    /**
     * The cached license is only logged here; because it is stored in the license field right
     * away, isSubscribed can see a valid copy before the server answers.
     */
    private fun checkCachedLicense() {
        // Проверяем текущие полученные лицензии из кэша
        license = prefs.getCachedLicense()
        Log.d("LicenseSelf", "Лицензия из кэша: $license")
        if (license != null) {
            Log.d("LicenseSelf", "Лицензия найдена: $license")
            if (!license!!.isValid()) {
                Log.d("LicenseSelf", "Лицензия не валидна: $license")
            } else {
                Log.d("LicenseSelf", "Лицензия валидна: $license")
            }
        } else {
            Log.d("LicenseSelf", "Лицензия не найдена: $license")
        }
        // Проверяем текущие полученные лицензии с сервера
        refreshLicense()
    }

    private fun updateTrialFlag() {
        // Uses the signed-in Firebase user's creation time, or the app install time when no user
        // is signed in.
        val creationTimestamp = FirebaseAuth.getInstance().currentUser?.metadata?.creationTimestamp
            ?: PlayStoreLinks.getInstallTime(context)
        // Аккаунты, созданные до 15 августа 2021
        val creationDateFor = Calendar.getInstance().apply {
            set(Calendar.DAY_OF_MONTH, 15)
            set(Calendar.MONTH, Calendar.AUGUST)
            set(Calendar.YEAR, 2021)
        }
        // Calendar.getInstance keeps the current time of day, so the cutoff moment is that
        // calendar day at the present clock time. Accounts created before that moment get the
        // trial flag set to true.
        val state = offers.value
        state?.setTrialFlag(creationTimestamp < creationDateFor.timeInMillis)
    }

    // Факт совершения покупки
    private fun grantAccess() {
        // Проверяем текущие полученные лицензии с маркета
        val workFineLicense = offers.value?.getPurchasedSkus()?.size ?: 0 > 0
        // When any purchased id is recorded, the checks below run in a fixed order and only the
        // first match applies. Example: ids "subscription_year" and "purchase_forever" hit the
        // subscription_year branch, and the purchase_forever branch is never reached.
        if (workFineLicense) {
            val subscription = offers.value?.getPurchasedSkus()?.contains("subscription_month")
            val subscription2 = offers.value?.getPurchasedSkus()?.contains("subscription_month_v2")
            val subscription3 = offers.value?.getPurchasedSkus()?.contains("subscription_year")
            val subscription4 = offers.value?.getPurchasedSkus()?.contains("subscription_3month")

            val subscriptionHobby = offers.value?.getPurchasedSkus()?.contains("subscription_month_hobby")
            val subscriptionProfi = offers.value?.getPurchasedSkus()?.contains("subscription_month_profi")
            val subscriptionBiz = offers.value?.getPurchasedSkus()?.contains("subscription_month_biz")
            val subscriptionBiz3Month = offers.value?.getPurchasedSkus()?.contains("subscription_3month_biz")
            val subscriptionBizYear = offers.value?.getPurchasedSkus()?.contains("subscription_year_biz")
            val subscriptionPro = offers.value?.getPurchasedSkus()?.contains("subscription_pro_month")
            val subscriptionProYear = offers.value?.getPurchasedSkus()?.contains("subscription_pro_year")
            val purchaseForever = offers.value?.getPurchasedSkus()?.contains("purchase_forever")
            when {
                // The !! here and below assume offers.value is set, which the initializer at
                // construction provides.
                subscription!! -> {
                    prefs.setFirstLimit(Int.MAX_VALUE)
                    prefs.setSecondLimit(Int.MAX_VALUE)
                    prefs.setThirdLimit(Int.MAX_VALUE)
                    prefs.setFourthLimit(Int.MAX_VALUE)
                    prefs.setRestricted(false)
                }
                subscription2!! -> {
                    prefs.setFirstLimit(Int.MAX_VALUE)
                    prefs.setSecondLimit(Int.MAX_VALUE)
                    prefs.setThirdLimit(Int.MAX_VALUE)
                    prefs.setFourthLimit(Int.MAX_VALUE)
                    prefs.setRestricted(false)
                }
                subscription3!! -> {
                    prefs.setFirstLimit(Int.MAX_VALUE)
                    prefs.setSecondLimit(Int.MAX_VALUE)
                    prefs.setThirdLimit(Int.MAX_VALUE)
                    prefs.setFourthLimit(Int.MAX_VALUE)
                    prefs.setRestricted(false)
                }
                subscription4!! -> {
                    prefs.setFirstLimit(Int.MAX_VALUE)
                    prefs.setSecondLimit(Int.MAX_VALUE)
                    prefs.setThirdLimit(Int.MAX_VALUE)
                    prefs.setFourthLimit(Int.MAX_VALUE)
                    prefs.setRestricted(false)
                }
                subscriptionHobby!! -> {
                    prefs.setFirstLimit(Int.MAX_VALUE)
                    prefs.setSecondLimit(Int.MAX_VALUE)
                    prefs.setThirdLimit(Int.MAX_VALUE)
                    prefs.setFourthLimit(Int.MAX_VALUE)
                    prefs.setRestricted(false)
                }
                subscriptionProfi!! -> {
                    prefs.setFirstLimit(Int.MAX_VALUE)
                    prefs.setSecondLimit(Int.MAX_VALUE)
                    prefs.setThirdLimit(Int.MAX_VALUE)
                    prefs.setFourthLimit(Int.MAX_VALUE)
                    prefs.setRestricted(false)
                }
                subscriptionBiz!! -> {
                    prefs.setFirstLimit(Int.MAX_VALUE)
                    prefs.setSecondLimit(Int.MAX_VALUE)
                    prefs.setThirdLimit(Int.MAX_VALUE)
                    prefs.setFourthLimit(Int.MAX_VALUE)
                    prefs.setRestricted(false)
                }
                subscriptionBiz3Month!! -> {
                    prefs.setFirstLimit(Int.MAX_VALUE)
                    prefs.setSecondLimit(Int.MAX_VALUE)
                    prefs.setThirdLimit(Int.MAX_VALUE)
                    prefs.setFourthLimit(Int.MAX_VALUE)
                    prefs.setRestricted(false)
                }
                subscriptionBizYear!! -> {
                    prefs.setFirstLimit(Int.MAX_VALUE)
                    prefs.setSecondLimit(Int.MAX_VALUE)
                    prefs.setThirdLimit(Int.MAX_VALUE)
                    prefs.setFourthLimit(Int.MAX_VALUE)
                    prefs.setRestricted(false)
                }
                subscriptionPro!! -> {
                    prefs.setFirstLimit(Int.MAX_VALUE)
                    prefs.setSecondLimit(Int.MAX_VALUE)
                    prefs.setThirdLimit(Int.MAX_VALUE)
                    prefs.setFourthLimit(Int.MAX_VALUE)
                    prefs.setRestricted(false)
                }
                subscriptionProYear!! -> {
                    prefs.setFirstLimit(Int.MAX_VALUE)
                    prefs.setSecondLimit(Int.MAX_VALUE)
                    prefs.setThirdLimit(Int.MAX_VALUE)
                    prefs.setFourthLimit(Int.MAX_VALUE)
                    prefs.setRestricted(false)
                }
                // Lifts the same four limits through removeLimits and also clears the restricted
                // flag.
                purchaseForever!! -> {
                    removeLimits()
                    prefs.setRestricted(false)
                }
                else ->{
                    // Reached only when purchased ids exist but none match a known product; the
                    // restricted flag is left as it was.
                    prefs.resetLimits()
                }
            }
        }

        // Проверяем текущие полученные лицензии с сервера
        if (license?.isValid() == true) {
            // A valid server license unlocks access on its own, whether or not Play reported any
            // purchase.
            removeLimits()
            prefs.setRestricted(false)
        }
        // This runs on every path, so all four limits end at Int.MAX_VALUE; only the restricted
        // flag depends on the checks above.
        removeLimits()
        // Re-posts the same mutated object so observers are notified; postValue is used because
        // this runs from billing callbacks and background coroutines.
        offers.postValue(offers.value)
    }

    // Факт завершения проверки покупки
    private fun onPurchasesUpdated(
        billingClient: BillingClient,
        billingResult: BillingResult,
        purchases: List<Purchase>?,
        callback: () -> Unit,
    ) {
        // Entry point for purchase updates from the listener; the callback passed in is
        // grantAccess.
        Log.d(tag, "To be implemented in a later section.")
        val response = billingResult.responseCode
        val debugMessage = billingResult.debugMessage
        Log.d(tag, "onPurchasesUpdated: $response $debugMessage")
        // Response codes not listed here are only logged by the line above.
        when (response) {
            BillingResponseCode.OK -> {
                // A null list reaches processPurchases, which then handles nothing.
                if (purchases == null) {
                    Log.d(tag, "onPurchasesUpdated: null purchase list")
                    processPurchases(billingClient, null, callback)
                } else {
                    processPurchases(billingClient, purchases, callback)
                }
            }
            BillingResponseCode.USER_CANCELED -> {
                Log.i(tag, "onPurchasesUpdated: User canceled the purchase")
            }
            BillingResponseCode.ITEM_ALREADY_OWNED -> {
                Log.i(tag, "onPurchasesUpdated: The user already owns this item")
            }
            BillingResponseCode.DEVELOPER_ERROR -> {
                Log.e(
                    tag,
                    "onPurchasesUpdated: Developer error means that Google Play " +
                        "does not recognize the configuration. If you are just getting started, " +
                        "make sure you have configured the application correctly in the " +
                        "Google Play Console. The SKU product ID must match and the APK you " +
                        "are using must be signed with release keys."
                )
            }
        }
    }

    /**
     * A null list is logged as "null" and skipped, so the callback is not called in that case.
     */
    private fun processPurchases(billingClient: BillingClient, purchasesList: List<Purchase>?, callback: (() -> Unit)?) {
        Log.d(tag, "processPurchases: " + purchasesList?.size + " purchase(s)")
        purchasesList?.let { handlePurchases(billingClient, it, callback) }
    }

    // Запрашиваем получение лицензии с сервера
    private fun fetchLicenseFromServer() {
        // Asks the server for the license by user email and package name; the reply is cached
        // first so that grantAccess sees the new license.
        Log.d("LicenseSelf", "Запустили процесс получения лицензии с сервера")
        ApiHelper.getLicense(true, auth.pelreLinUser.email, context.packageName) { licenseFromServer ->
            Log.d("LicenseSelf", "Получили лицензию: $licenseFromServer")
            cacheLicense(licenseFromServer)
            grantAccess()
        }
    }

    // Запрос покупок
    private suspend fun queryPurchases(billingClient: BillingClient, skuType: String) {
        // A client that is not ready is only logged; the query is still sent.
        if (!billingClient.isReady) {
            Log.e(tag, "queryPurchases: BillingClient is not ready")
        }
        Log.d(tag, "queryPurchases: SUBS")
        // Suspending extension from the Billing KTX library; the coroutine resumes when Play
        // returns the owned purchases of this type.
        val result = billingClient.queryPurchasesAsync(skuType)
        if (result == null) {
            Log.i(tag, "queryPurchases: null purchase result")
            processPurchases(billingClient, null, null)
        } else {
            if (result.purchasesList == null) {
                Log.i(tag, "queryPurchases: null purchase list")
                processPurchases(billingClient, null, null)
            } else {
                // No callback is passed, so acknowledgements made during this query do not call
                // grantAccess; queryAllPurchases calls it once at the end instead.
                processPurchases(billingClient, result.purchasesList, null)
            }
        }
    }

    // Кэшируем лицензию
    private fun cacheLicense(response: LicenseResponse) {
        // Reads the license back from the store after saving, so the field holds the same value
        // later runs will load from the cache.
        prefs.saveLicense(response)
        license = prefs.getCachedLicense()
        Log.d("LicenseSelf", "Сохранили лицензию в кэш: $response")
    }

    /**
     * Sets all four preference limits to Int.MAX_VALUE; it does not touch the restricted flag.
     */
    private fun removeLimits() {
        val limit = Int.MAX_VALUE
        prefs.setFirstLimit(limit)
        prefs.setSecondLimit(limit)
        prefs.setThirdLimit(limit)
        prefs.setFourthLimit(limit)
    }

    // Подключаемся к диспетчеру оплаты продукта
    fun startConnection() {
        // Public so the connection can be restarted from outside; it always uses the shared state
        // listener.
        billingClient.startConnection(billingClientStateListener)
    }

    // Подтверждаем покупку
    private fun acknowledgePurchase(
        billingClient: BillingClient,
        token: String,
        purchaseSkus: ArrayList<String>,
        callback: (() -> Unit)?,
    ) {
        // Acknowledges one purchase token and records its product ids only when Play answers OK.
        Log.d(tag, "acknowledgePurchase")
        val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
            .setPurchaseToken(token).build()
        billingClient.acknowledgePurchase(acknowledgePurchaseParams) { billingResult: BillingResult ->
            val response = billingResult.responseCode
            val debugMessage = billingResult.debugMessage
            Log.d(tag, "acknowledgePurchase: $response $debugMessage")
            // A failed acknowledgement records nothing, so those products do not count until a
            // later query sees the purchase and tries again.
            if (response == BillingResponseCode.OK) {
                for (purchaseSku in purchaseSkus) {
                    addPurchasedSku(purchaseSku)
                }
                Log.d(tag, "setup: licensePurchasedNew = true")
            }
            // Runs after every acknowledgement, successful or not; from a purchase update this
            // means grantAccess runs once per acknowledged purchase.
            callback?.invoke()
        }
    }

    // Проверяем список покупок
    private fun handlePurchases(
        billingClient: BillingClient,
        purchases: List<Purchase>,
        callback: (() -> Unit)?,
    ) {
        // Only purchases in the PURCHASED state are handled; pending and other states are skipped,
        // so they grant nothing until Play reports them as purchased.
        for (purchase in purchases) {
            if (purchase.purchaseState
                == Purchase.PurchaseState.PURCHASED
            ) {
                // New purchases must be acknowledged first; their ids are added only from the
                // acknowledgement callback.
                if (!purchase.isAcknowledged) {
                    // Grant entitlement to the user.
                    val purchaseToken: String = purchase.purchaseToken
                    val purchaseSkus: ArrayList<String> = purchase.skus
                    acknowledgePurchase(billingClient, purchaseToken, purchaseSkus, callback)
                } else {
                    for (purchaseSku in purchase.skus) {
                        // Purchases already acknowledged are recorded right away, except the
                        // product id "test", which never counts toward access. The callback is not
                        // called on this path.
                        if (purchaseSku == "test") {
                            // no operation
                        } else {
                            addPurchasedSku(purchaseSku)
                        }
                    }
                }
            }
        }
    }

    // Как правильно отображать цена за 90 дней
    private fun formatThreeMonthPrice(skuDetails: SkuDetails?, daily: Boolean): String =
        if (daily) {
            // Per-day price of a three-month plan: 14990000 micros gives 14.99 / 3 / 30 ≈ 0.17.
            context.getString(
                R.string.dailyPrice,
                skuDetails?.priceAmountMicros?.div(microUnits.toFloat())?.div(3)?.div(30),
                skuDetails?.priceCurrencyCode,
            )
        } else {
            // Per-month price of a three-month plan: 14990000 micros gives 14.99 / 3 ≈ 5.00.
            context.getString(
                R.string.one_month_price,
                skuDetails?.priceAmountMicros?.div(microUnits.toFloat())?.div(3),
                skuDetails?.priceCurrencyCode,
            )
        }

    /**
     * Monthly price, either per day (4.99 / 30 ≈ 0.17) or in full (4.99). Missing details pass
     * null arguments to getString.
     */
    private fun formatMonthPrice(skuDetails: SkuDetails?, daily: Boolean): String =
        if (daily) {
            context.getString(
                R.string.dailyPrice,
                skuDetails?.priceAmountMicros?.div(microUnits.toFloat())?.div(30),
                skuDetails?.priceCurrencyCode,
            )
        } else {
            context.getString(
                R.string.one_month_price,
                skuDetails?.priceAmountMicros?.div(microUnits.toFloat()),
                skuDetails?.priceCurrencyCode,
            )
        }

    /**
     * Yearly price, either per day (59.99 / 365 ≈ 0.16) or per month (59.99 / 12 ≈ 5.00).
     */
    private fun formatYearPrice(skuDetails: SkuDetails?, daily: Boolean): String =
        if (daily) {
            context.getString(
                R.string.dailyPrice,
                skuDetails?.priceAmountMicros?.div(microUnits.toFloat())?.div(365),
                skuDetails?.priceCurrencyCode,
            )
        } else {
            context.getString(
                R.string.one_month_price,
                skuDetails?.priceAmountMicros?.div(microUnits.toFloat())?.div(12),
                skuDetails?.priceCurrencyCode,
            )
        }

    // Загружаем офферы
    private fun loadOffers() {
        // Ну типо если в прошлый раз оно не стерлось, то удаляем !
        offers.value?.getOfferView()?.getData()?.clear()
        // Регулярка
        val monthSku = getSubscriptionDetails("subscription_month")
        // All lookups depend on details stored by loadSkus; a product whose query failed yields
        // null, and the builders then fall back to fixed ids and null prices.
        val monthSkuV2 = getSubscriptionDetails("subscription_month_v2")
        val yearSku = getSubscriptionDetails("subscription_year")
        val threeMonth = getSubscriptionDetails("subscription_3month")
        val foreverBuy = getInAppDetails("purchase_forever")

        val monthSkuHobby = getSubscriptionDetails("subscription_month_hobby")
        val monthSkuProfi = getSubscriptionDetails("subscription_month_profi")
        val monthSkuBiz = getSubscriptionDetails("subscription_month_biz")
        val monthSkuBiz3month = getSubscriptionDetails("subscription_3month_biz")
        val monthSkuBizYear = getSubscriptionDetails("subscription_year_biz")
        val monthSkuPro = getSubscriptionDetails("subscription_pro_month")
        val monthSkuProYear = getSubscriptionDetails("subscription_pro_year")

        val monthForManufacturers = getSubscriptionDetails("subscription_month_manufacturer")
        val yearForManufacturers = getSubscriptionDetails("subscription_year_manufacturer")
        val threeMonthForManufacturers = getSubscriptionDetails("subscription_3month_manufacturer")

        // Прайс лист
        buildMonthOffer(monthSku)
        // Note that buildTrialOffer takes its currency from the hobby subscription details.
        buildTrialOffer(monthSkuHobby)
        buildHobbyOffer(monthSkuHobby)
        buildProfiOffer(monthSkuProfi)
        buildBizOffer(monthSkuBiz)
        buildYearOffer(monthSkuV2, yearSku)
        buildYearOfferAlt(monthSkuV2, yearSku)
        buildFreeOffer(monthSkuV2, yearSku, foreverBuy, threeMonth)
        // This result is kept; after this call the shown list holds only this Pro model and the
        // advantages card.
        val modelFoPro = buildProOffer(monthSkuPro, monthSkuProYear, foreverBuy, threeMonth)
        buildBizYearOffer(monthSkuBiz, monthSkuBizYear, foreverBuy, monthSkuBiz3month)
        buildMainOffer(monthForManufacturers, yearForManufacturers, foreverBuy, threeMonthForManufacturers)
        buildPersonalOffer(monthSkuV2)
        // Added to the list that was cleared at the start of this method, so repeated calls do not
        // pile up entries.
        offers.value?.getOfferView()?.getData()?.add(modelFoPro)
        // Инфо карта | Card View
        val modelFoDescription = DescriptionOfferModel().apply { name =  context.getString(R.string.PremiumAdvantages) }
        // The same data list also holds this non-offer card, placed after the Pro offer.
        offers.value?.getOfferView()?.getData()?.add(modelFoDescription)

    }

    /**
     * Both detail queries run one after the other on the current client. A list is stored only
     * when its query returns OK; otherwise the stored details are left as they were. Purchases are
     * queried either way.
     */
    suspend fun loadSkus() {
        val inAppSkus = arrayListOf(
            "purchase_lifelong",
            "purchase_forever",
        )
        val subscriptionSkus = arrayListOf(
            "subscription_week",
            "subscription_month",
            "subscription_month_v2",
            "subscription_year",
            "subscription_month_hobby",
            "subscription_month_profi",
            "subscription_month_biz",
            "subscription_3month_biz",
            "subscription_year_biz",
            "subscription_pro_month",
            "subscription_pro_year",
            "subscription_month_manufacturer",
            "subscription_year_manufacturer",
            "subscription_3month_manufacturer",
            "subscription_3month",
        )

        val inAppParams = SkuDetailsParams.newBuilder()
        inAppParams.setSkusList(inAppSkus).setType(BillingClient.SkuType.INAPP)
        val subscriptionParams = SkuDetailsParams.newBuilder()
        subscriptionParams.setSkusList(subscriptionSkus).setType(BillingClient.SkuType.SUBS)

        // Получаем список доступных покупок
        val inAppResult = billingClient.querySkuDetails(inAppParams.build())
        val subscriptionResult = billingClient.querySkuDetails(subscriptionParams.build())
        if (inAppResult.billingResult.responseCode == BillingResponseCode.OK) {
            Log.d("Billing", inAppResult.billingResult.toString())
            offers.value?.setInAppSkuDetails(inAppResult.skuDetailsList)

        }
        if (subscriptionResult.billingResult.responseCode == BillingResponseCode.OK) {
            Log.d("Billing", subscriptionResult.billingResult.toString())
            offers.value?.setSubscriptionSkuDetails(subscriptionResult.skuDetailsList)

        }
        queryAllPurchases(billingClient)
    }

    /**
     * Order matters: stale ids are cleared first, in-app and subscription purchases are recorded,
     * offers are rebuilt from the stored details, and grantAccess runs last so it sees the
     * complete purchased list.
     */
    suspend fun queryAllPurchases(client: BillingClient) {
        clearPurchases()
        queryPurchases(client, BillingClient.SkuType.INAPP)
        queryPurchases(client, BillingClient.SkuType.SUBS)
        loadOffers()
        grantAccess()
    }

    /**
     * Changes the shared state in place and saves the access flag on every addition; observers see
     * the change only at the next post.
     */
    fun addPurchasedSku(sku: String) {
        offers.value?.getPurchasedSkus()?.add(sku)
        saveAccessState()
    }

    /**
     * Saving right after clearing means the stored access flag follows only the license until
     * purchases are recorded again.
     */
    fun clearPurchases() {
        offers.value?.getPurchasedSkus()?.clear()
        saveAccessState()
    }

    /**
     * Replaces the offer list with a new empty one in the shared state.
     */
    private fun clearOffers() {
        offers.value?.setOffers(ArrayList())
    }

    private fun refreshLicense() {
        fetchLicenseFromServer()
    }

    /**
     * Stores isSubscribed, so the flag covers recorded purchases and a valid license, but not the
     * trial window.
     */
    private fun saveAccessState() {
        prefs.setHasAccess(isSubscribed())
    }

    companion object
}
