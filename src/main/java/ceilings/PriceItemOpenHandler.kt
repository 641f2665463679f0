/*
 * Starts PriceItemActivity for the price item stored at construction, passing its id converted
 * with toInt.
 */
package ceilings

import android.content.Context
import net.pelrelin.pelrelin_features.application.framework.compose.models.PriceViewCompose
import net.pelrelin.vp.presentations.ui.price.PriceItemActivity

internal class PriceItemOpenHandler(
    private val context: Context,
    private val compose: PriceViewCompose,
) : ((PriceViewCompose) -> Unit) {

    override fun invoke(compose: PriceViewCompose) {
        // this.compose is the stored item, so the argument passed to invoke is not read.
        PriceItemActivity.start(context, this.compose.id.toInt())
    }
}
