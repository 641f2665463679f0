package billing

import com.android.billingclient.api.BillingClientStateListener

/**
 * Billing connection listener; a lost connection needs no handling by default.
 */
interface SyncHelper : BillingClientStateListener {
    override fun onBillingServiceDisconnected() {}
}
