package manufacturers;

import net.pelrelin.vp.model.Manufacturer;

/**
 * The manufacturer card's save action: the manufacturer shown (a new one when none was loaded).
 */
public interface ManufacturerResultListener {
    void onManufacturerResult(Manufacturer manufacturer);
}
