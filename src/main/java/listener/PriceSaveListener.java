package listener;

import net.pelrelin.vp.model.view.PriceView;

/**
 * The price card's save action: the price shown (null for a new one) goes to onSave.
 */
public interface PriceSaveListener {
    void onSave(PriceView view);
}
