package estimates;

import androidx.annotation.Nullable;

import net.pelrelin.vp.model.Estimate;

/**
 * The estimate card's save (EstimateItemActivity): its binding hands the shown estimate on when the
 * save button is pressed.
 */
public interface EstimateListener {
    void onSave(@Nullable Estimate estimate);
}
