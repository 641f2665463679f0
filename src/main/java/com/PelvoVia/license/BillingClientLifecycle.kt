package com.PelvoVia.license

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.android.billingclient.api.Purchase

/**
 * Private constructor, so instances are not created with a plain constructor call.
 */
class BillingClientLifecycle private constructor(
        private val app: Application) {

    /**
     * Purchases are exposed through LiveData's that the UI can observe.
     */
    val purchases = MutableLiveData<List<Purchase>>()
}
