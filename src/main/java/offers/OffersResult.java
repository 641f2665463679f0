package offers;

import net.pelrelin.vp.model.view.OfferView;

/**
 * What the offers screen (OfferActivity) shows from its view model's offers: the list of offer
 * cards and description cards. app.billing2.LicenseViewState is one.
 */
public interface OffersResult {
    OfferView getResponse();
}
