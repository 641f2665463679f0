/*
 * Contract for the billing and licence source. It exposes licence state as LiveData, looks up
 * in-app and subscription store details by id, launches a purchase flow, and reports licensed,
 * subscribed and purchased status separately.
 */
package app.billing2;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;

public interface AuthRepository {

    LiveData<LicenseViewState> getLicenseState();

    BillingResult launchBillingFlow2(FragmentActivity requireActivity, BillingFlowParams flowParams);

    SkuDetails getInAppDetails(String sku);

    SkuDetails getSubscriptionDetails(String sku);

    void disconnect();

    boolean isLicensed();

    boolean isSubscribed();

    boolean isPurchased();

}
