@file:JvmName("BillingResultBridge")

package net.pelrelin.money.presentation.ui.license

import com.android.billingclient.api.BillingResult

/**
 * Bridge for the obfuscated BillingResult member `result()` that LicenseFragment calls on the
 * answer of launchBillingFlow: the served billing library names it getResponseCode().
 */
fun BillingResult.result(): Int = responseCode
