package net.pelrelin.vp.presentations.ui.offer;

import net.pelrelin.vp.model.base.IBaseOfferModel;

import org.jetbrains.annotations.NotNull;

/**
 * The clicks of the offers list (offerlist.OfferAdapter) that OfferActivity turns into purchases:
 * an offer card, and the buttons of its periods (month, three months, year) or of a one-time
 * product, each with the store id it buys.
 */
public interface SubscriptionListener {
    /** The month button of a subscription offer. */
    void onSubscriptionClick(@NotNull String subscriptionId);

    /** The offer card itself. */
    void onOfferClick(IBaseOfferModel<?> offer);

    /** The button of a one-time purchase. */
    void onProductClick(@NotNull String productId);

    /** The three-month button. */
    void onSecondarySubscriptionClick(@NotNull String subscriptionId);

    /** The year button. */
    void onTertiarySubscriptionClick(@NotNull String subscriptionId);
}
