package net.pelrelin.vp.model.view;

import java.util.ArrayList;
import java.util.List;

import net.pelrelin.vp.model.base.IBaseOfferModel;

/**
 * The offers a licence screen lists (offer cards and their description card), in the order shown.
 */
public class OfferView {
    private final List<IBaseOfferModel<?>> data = new ArrayList<>();

    public List<IBaseOfferModel<?>> getData() {
        return data;
    }
}
