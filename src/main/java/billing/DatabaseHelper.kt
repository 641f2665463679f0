package billing

import com.android.billingclient.api.PurchasesUpdatedListener

/**
 * Billing purchase listener that is also told when a license check has finished.
 */
interface DatabaseHelper : PurchasesUpdatedListener {
    fun onLicenseCheck()
}
