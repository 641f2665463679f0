/*
 * Click handler that starts an email to a manufacturer's address through the view model.
 */
package ceilings

import android.app.Activity
import app.main.MainViewModel
import net.pelrelin.pelrelin_features.application.framework.compose.models.ManufacturerModelCompose

class MailClickLambda(private val viewModel: MainViewModel,private val activity: Activity?):(ManufacturerModelCompose)->Unit {
    override fun invoke(it: ManufacturerModelCompose) {onMailClicked(it) }

    fun onMailClicked(it: ManufacturerModelCompose) {
        // A blank or whitespace-only address does nothing. Otherwise the activity must be
        // non-null, because the !! assertion throws on null. The call passes the untrimmed address
        // and two empty strings.
        if(it.mail.trim().isNotEmpty()) {viewModel.sendEmail(activity!!, it.mail, "", "") }
    }
}
