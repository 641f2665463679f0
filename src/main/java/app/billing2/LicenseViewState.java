/*
 * Mutable licence-screen state holding premium and trial flags, the offer items, store details for
 * in-app products and subscriptions, and purchased store ids. Several pairs of methods reach the
 * same field under two names, such as getPurchasedSkus and getSkuIds. getResponse hands the offer
 * view to the offers screen. All lists start empty rather than null.
 */
package app.billing2;

import com.android.billingclient.api.SkuDetails;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import net.pelrelin.vp.model.view.OfferView;

public final class LicenseViewState extends BaseViewState<Long> implements offers.OffersResult {
    private String message = "";
    private boolean premium;
    /**
     * Final, so the same offer view object is returned for the whole life of this state.
     */
    private final OfferView offerView = new OfferView();
    private List<Object> items = new ArrayList<>();
    private List<Object> history = new ArrayList<>();

    /**
     * Held with a wildcard type so that the setters accept a list of any SkuDetails subtype; the
     * getters cast it back to List<SkuDetails> unchecked.
     */
    private List<? extends SkuDetails> inAppDetails = new ArrayList<>();
    private List<? extends SkuDetails> subscriptionDetails = new ArrayList<>();
    private List<String> skuIds = new ArrayList<>();

    public final void setItems(List<Object> list) {
        // Unlike the details setters, this one throws on null.
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.items = list;
    }

    public final OfferView getOfferView() {
        return this.offerView;
    }

    public final List<SkuDetails> getSubscriptionDetails() {
        return (List<SkuDetails>) this.subscriptionDetails;
    }

    public final List<String> getSkuIds() {
        return this.skuIds;
    }

    public final List<SkuDetails> getInAppDetails() {
        return (List<SkuDetails>) this.inAppDetails;
    }

    /**
     * Stores the caller's list itself with no null check, so null can be stored and later changes
     * to that list show through the getters.
     */
    public final void setSubscriptionDetails(List<? extends SkuDetails> details) {
        this.subscriptionDetails = details;
    }

    public final void setPremium(boolean bl) {
        this.premium = bl;
    }

    public final void setInAppDetails(List<? extends SkuDetails> list) {
        this.inAppDetails = list;
    }

    /** Whether the account was created before the trial rule began (AuthRepositoryImpl.updateTrialFlag). */
    private boolean trial;

    public final boolean isTrial() {
        return this.trial;
    }

    public final void setTrialFlag(boolean trial) {
        this.trial = trial;
    }

    /** The offers listed on the licence screen (cleared when billing restarts). */
    public final void setOffers(List<Object> offers) {
        setItems(offers);
    }

    /** The store ids the user has bought or subscribed to (the same list as getSkuIds). */
    public final List<String> getPurchasedSkus() {
        return getSkuIds();
    }

    public final List<SkuDetails> getInAppSkuDetails() {
        return getInAppDetails();
    }

    public final void setInAppSkuDetails(List<? extends SkuDetails> details) {
        setInAppDetails(details);
    }

    public final List<SkuDetails> getSubscriptionSkuDetails() {
        return getSubscriptionDetails();
    }

    public final void setSubscriptionSkuDetails(List<? extends SkuDetails> details) {
        setSubscriptionDetails(details);
    }

    /** The offers list that the offers screen shows (OffersResult). */
    @Override
    public OfferView getResponse() {
        return getOfferView();
    }
}
