package billing

import android.content.Context
import android.util.Log
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.billing.BillingRepository
import app.billing.ProductList
import app.billing.SkuDetailsFinder
import app.preferences.AccountRepository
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
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * The money part's licence purchases (the Koin data module's BillingRepository, read by
 * LicenseViewModel): the store's details of the premium licences, the licences the user owns
 * (acknowledged when new), and the account's "licence purchased" flag that follows them.
 * Until the store answers, nothing counts as bought.
 */
class BillingRepositoryImpl(private val context: Context, private val prefs: AccountRepository) : BillingRepository {

    private val tag = BillingRepositoryImpl::class.java.simpleName
    private val state = MutableLiveData<ProductList>().apply { value = ProductList() }

    private val purchasesListener = PurchasesUpdatedListener { result, purchases ->
        if (result.responseCode == BillingResponseCode.OK && purchases != null) {
            handlePurchases(purchases)
        } else {
            Log.d(tag, "onPurchasesUpdated: ${result.responseCode} ${result.debugMessage}")
        }
    }

    private val client: BillingClient =
        BillingClient.newBuilder(context).setListener(purchasesListener).enablePendingPurchases().build()

    private val connectionListener = object : BillingClientStateListener {
        override fun onBillingSetupFinished(result: BillingResult) {
            if (result.responseCode == BillingResponseCode.OK) {
                GlobalScope.launch { load() }
            } else {
                Log.d(tag, "Billing unavailable: ${result.responseCode} ${result.debugMessage}")
            }
        }

        override fun onBillingServiceDisconnected() {
            Log.d(tag, "Billing service disconnected")
        }
    }

    override fun getState(): LiveData<ProductList> = state

    override fun launchBillingFlow(activity: FragmentActivity, params: BillingFlowParams): BillingResult =
        client.launchBillingFlow(activity, params)

    override fun refresh() {
        if (client.isReady) {
            GlobalScope.launch { load() }
        } else {
            client.startConnection(connectionListener)
        }
    }

    override fun findSkuDetails(sku: String?): SkuDetails? =
        if (sku == null) null else SkuDetailsFinder.findBySku(state.value?.inAppDetails, sku)

    /** The licences' store details, then the purchases the store holds for this user. */
    private suspend fun load() {
        val params = SkuDetailsParams.newBuilder().setSkusList(PRODUCTS).setType(BillingClient.SkuType.INAPP).build()
        val details = client.querySkuDetails(params)
        if (details.billingResult.responseCode == BillingResponseCode.OK) {
            state.value?.setInAppDetails(details.skuDetailsList ?: emptyList())
        }
        val purchases = client.queryPurchasesAsync(BillingClient.SkuType.INAPP)
        if (purchases.billingResult.responseCode == BillingResponseCode.OK) {
            state.value?.skus?.clear()
            handlePurchases(purchases.purchasesList)
        }
        state.postValue(state.value)
    }

    /** Purchased licences count (new ones are acknowledged first); pending ones do not. */
    private fun handlePurchases(purchases: List<Purchase>) {
        for (purchase in purchases) {
            if (purchase.purchaseState != Purchase.PurchaseState.PURCHASED) continue
            if (!purchase.isAcknowledged) {
                val ack = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
                client.acknowledgePurchase(ack) { result ->
                    if (result.responseCode == BillingResponseCode.OK) addPurchased(purchase.skus)
                }
            } else {
                addPurchased(purchase.skus)
            }
        }
        saveLicenseState()
    }

    private fun addPurchased(skus: List<String>) {
        val owned = state.value?.skus ?: return
        for (sku in skus) if (sku in PRODUCTS && sku !in owned) owned.add(sku)
        saveLicenseState()
        state.postValue(state.value)
    }

    private fun saveLicenseState() {
        prefs.setLicensePurchased(state.value?.skus?.isNotEmpty() == true)
    }

    companion object {
        /** The premium licences the licence screen offers (LicenseViewModel.getPremiumSku/V2). */
        val PRODUCTS = listOf("purchase_premium_1", "purchase_premium_1_v2")
    }
}
