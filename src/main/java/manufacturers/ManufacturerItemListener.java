package manufacturers;

import net.pelrelin.vp.model.Manufacturer;

/**
 * Events of a manufacturer row: the row itself picked, or its phone number picked.
 */
public interface ManufacturerItemListener {
    void onManufacturerSelected(Manufacturer manufacturer);

    void onNumberSelected(String number);
}
