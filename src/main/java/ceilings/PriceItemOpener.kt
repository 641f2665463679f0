package ceilings

import android.content.Context
import net.pelrelin.vp.presentations.ui.price.PriceItemActivity
import app.utils.findActivity
import app.main.MainViewModel

/**
 * Opens a new price item, or raises the premium prompt when more pages are not allowed.
 */
internal class PriceItemOpener(
    private val viewModel: MainViewModel,
    private val context: Context,
) : () -> Unit {
    override fun invoke() {
        // Returns before starting the activity, so a blocked user never reaches the editor.
        if (!viewModel.hasMorePages())  {
            // Not allowed yet: raise the flag so the screen shows its prompt.
            viewModel.syncState.value = true
            return
        }
        // Id -1 starts the activity with no existing item; findActivity must find an activity
        // here.
        PriceItemActivity.start(findActivity(context)!!, -1)
    }
}
