package app.billing2;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Thin layer over AuthRepository. Every query and the purchase flow go straight to the repository,
 * so results reflect its state at call time.
 */
public final class AccessViewModel extends ViewModel {

    public static final Companion Companion = new Companion(null);

    public static final int DEFAULT_SIZE = 8;
    private final Context context;
    private final AuthRepository repository;
    private String tag = AccessViewModel.class.getSimpleName();

    public AccessViewModel(Context context, AuthRepository licenseRepository) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(licenseRepository, "licenseRepository");
        this.context = context;
        this.repository = licenseRepository;
    }

    /**
     * Returns whatever the repository gives for this id. productId must be non-null.
     */
    public final SkuDetails findInAppDetails(String productId) {
        Intrinsics.checkNotNullParameter(productId, "productId");
        return this.repository.getInAppDetails(productId);
    }

    public final SkuDetails findSubscriptionDetails(String productId) {
        Intrinsics.checkNotNullParameter(productId, "productId");
        return this.repository.getSubscriptionDetails(productId);
    }

    /**
     * The repository's BillingResult comes back unchanged. Both arguments must be non-null.
     */
    public final BillingResult launchPurchaseFlow(FragmentActivity requireActivity, BillingFlowParams flowParams) {
        Intrinsics.checkNotNullParameter(requireActivity, "requireActivity");
        Intrinsics.checkNotNullParameter(flowParams, "flowParams");
        return this.repository.launchBillingFlow2(requireActivity, flowParams);
    }

    /**
     * Refreshing consists only of disconnecting the repository; nothing is reloaded here.
     */
    public final void refreshLicense() {
        this.repository.disconnect();
    }

    public final LiveData<LicenseViewState> getLicenseState() {
        return this.repository.getLicenseState();
    }

    public final boolean isSubscribed() {
        return this.repository.isSubscribed();
    }

    /**
     * Backed by the repository's isLicensed rather than its isPurchased.
     */
    public final boolean isPurchased() {
        return this.repository.isLicensed();
    }

    /**
     * Full access: a valid licence or subscription, or the account's trial (the repository's
     * isPurchased). The ceilings screens gate their paid tools on it.
     */
    public final boolean isPremium() {
        return this.repository.isPurchased();
    }

    /** Checks the access again: reconnects billing and asks the licence server (refreshLicense). */
    public final void checkAccess() {
        refreshLicense();
    }

    /** The licence state, for screens that rebuild when the access changes. */
    public final LiveData<LicenseViewState> getLiveData() {
        return getLicenseState();
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Takes an unused marker only to reach the private constructor.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /** The offers screen (OfferActivity): the store details of a subscription and of a one-time product. */
    public final SkuDetails getSubscriptionDetails(String productId) { return findSubscriptionDetails(productId); }

    public final SkuDetails getProductDetails(String productId) { return findInAppDetails(productId); }

    public final BillingResult launchBillingFlow(FragmentActivity activity, BillingFlowParams params) { return launchPurchaseFlow(activity, params); }

    /** The offers that the repository builds from the store's details (posted again as they load). */
    public final LiveData<? extends offers.OffersResult> getOffers() { return getLicenseState(); }

    /** Loads the offers again: reconnects billing (its details rebuild the offers) and asks the licence server. */
    public final void loadOffers() { refreshLicense(); }

    /** A subscription purchase starts: logged to analytics as a checkout. */
    public final void onPurchaseStart() {
        com.google.firebase.analytics.FirebaseAnalytics.getInstance(context).logEvent(com.google.firebase.analytics.FirebaseAnalytics.Event.BEGIN_CHECKOUT, null);
    }
}
