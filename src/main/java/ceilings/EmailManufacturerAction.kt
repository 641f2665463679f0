/*
 * Invoked with a manufacturer, asks MainViewModel to send email to its address through the held
 * activity; addresses blank after trimming are skipped, otherwise activity must be non-null.
 */
package ceilings

import android.app.Activity
import app.main.MainViewModel
import net.pelrelin.pelrelin_features.application.framework.compose.models.ManufacturerModelCompose

class EmailManufacturerAction(
    val main: MainViewModel,
    val activity: Activity?
) : (ManufacturerModelCompose) -> Unit {
    
    override fun invoke(manufacturer: ManufacturerModelCompose) {
        emailManufacturer(manufacturer)
    }

    fun emailManufacturer(it: ManufacturerModelCompose) {
        if (it.mail.trim().isNotEmpty()) {
            main.sendEmail(activity!!, it.mail)
        }
    }
}
