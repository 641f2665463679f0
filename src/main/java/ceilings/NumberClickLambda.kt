/*
 * Click handler that dials a manufacturer's phone number through the view model.
 */
package ceilings

import android.app.Activity
import app.main.MainViewModel
import net.pelrelin.pelrelin_features.application.framework.compose.models.ManufacturerModelCompose

class NumberClickLambda(private val viewModel: MainViewModel,private val activity: Activity?)
    :(ManufacturerModelCompose)-> Unit{
    override fun invoke(it: ManufacturerModelCompose) { onNumberClicked(it)
    }

    fun onNumberClicked(it: ManufacturerModelCompose) {
        // A blank or whitespace-only number is ignored. Otherwise the activity must be non-null,
        // since !! throws on null. The untrimmed number is passed to dialNumber.
        if(it.number.trim().isNotEmpty()) {viewModel.dialNumber(activity!!, it.number) }
    }
}
