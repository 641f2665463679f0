/*
 * Contract for a billing source. Observers read the current ProductList through LiveData, refresh
 * asks for it to be reloaded, launchBillingFlow starts a purchase from an activity, and
 * findSkuDetails returns one SKU's details or null.
 */
package app.billing;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;

import com.android.billingclient.api.SkuDetails;

public interface BillingRepository {

    @NonNull LiveData<ProductList> getState();

    @NonNull com.android.billingclient.api.BillingResult launchBillingFlow(
            @NonNull FragmentActivity activity,
            @NonNull com.android.billingclient.api.BillingFlowParams params);

    void refresh();

    @Nullable SkuDetails findSkuDetails(String sku);

}
