/*
 * Invoked with a manufacturer, asks MainViewModel to dial its number through the held activity;
 * numbers blank after trimming are skipped, otherwise activity must be non-null.
 */
package ceilings

import android.app.Activity
import app.main.MainViewModel
import net.pelrelin.pelrelin_features.application.framework.compose.models.ManufacturerModelCompose

class CallManufacturerAction(
    val main: MainViewModel,
    val activity: Activity?
) : (ManufacturerModelCompose) -> Unit {
    
    override fun invoke(manufacturer: ManufacturerModelCompose) {
        callManufacturer(manufacturer)
    }

    fun callManufacturer(it: ManufacturerModelCompose) {
        if (it.number.trim().toString().length > 0) {
            main.dialNumber(activity!!, it.number)
        }
    }
}
