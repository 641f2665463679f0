/*
 * Wraps an AppCompatActivity with a Koin-provided MainViewModel and helpers for purchase queries,
 * license view refresh, opening the Compose main screen and resetting the application. The view
 * model is declared lazily, but the init block reads it, so it is resolved as soon as the delegate
 * is constructed. Coroutines run in the lifecycleScope of the activity that is passed in, so they
 * are cancelled when that activity is destroyed.
 */
package com.PelvoVia.General.Activity

import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import billing.DiscountSettings
import com.android.billingclient.api.BillingClient
import com.PelvoVia.General.Core.CVRApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.pelrelin.pelrelin_features.application.framework.compose.main.MainComposeActivity
import net.pelrelin.pelrelin_features.auth.Auth
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.main.MainViewModel

class MainActivityDelegate(private val activity: AppCompatActivity) {
    private val googleAuthProviders = Auth.googleAuthProvidersDefault

    val viewModel: MainViewModel by activity.viewModel()

    init {
        // Reading viewModel here forces the lazy lookup and hands the view model this activity.
        viewModel.setActivity(activity)
    }


    fun queryPurchases(billingClient: BillingClient) {
        // The query runs in this activity's lifecycleScope, so destroying the activity cancels it.
        activity.lifecycleScope.launch {
            Log.d("UPDATE_BILLING_VERSION","START queryPurchases MainActivityDelegate")
            DiscountSettings.queryPurchases(billingClient)
            Log.d("UPDATE_BILLING_VERSION","START queryPurchases MainActivityDelegate")
        }
    }

    fun updateLicenseView(mainFreeActivity: MainFreeActivity) {
        // The scope comes from the passed MainFreeActivity, not from the wrapped activity.
        mainFreeActivity.lifecycleScope.launch {
            // The view update is forced onto the main thread, where views must be touched.
            withContext(Dispatchers.Main) {
                mainFreeActivity.updateLicenseView()
            }
        }
    }

    fun getActivity() = activity

    fun getAuth() = viewModel.auth

    fun startMainActivity() {
        // This activity is not finished, so it stays on the back stack under the new screen.
        activity.startActivity(MainComposeActivity.createIntent(activity))
    }


    /**
     * The cast fails with ClassCastException if the application is not a CVRApplication.
     */
    fun refreshApplication() {
        (activity.application as CVRApplication).appManager.reset()
    }

    companion object
}
