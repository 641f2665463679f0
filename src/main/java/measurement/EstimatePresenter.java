package measurement;

import net.pelrelin.vp.model.Estimate;

/**
 * Clicks on an estimate row (EstimateItemBinding2's presenter variable): a tap and a long press
 * (true when consumed) on the bound estimate.
 */
public interface EstimatePresenter {
    void onClick(Estimate estimate);

    boolean onLongClick(Estimate estimate);
}
