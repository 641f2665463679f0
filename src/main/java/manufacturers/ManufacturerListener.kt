package manufacturers

import net.pelrelin.vp.model.Manufacturer

/** Taps in the manufacturers list: a manufacturer's phone number, or the manufacturer itself. */
interface ManufacturerListener {
    fun onNumberSelected(number: String)

    fun onManufacturerSelected(manufacturerModel: Manufacturer?)
}
