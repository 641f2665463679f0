/*
 * Function object for a PriceViewCompose callback; invoke forwards to an empty method and has no
 * effect.
 */
package ceilings

import net.pelrelin.pelrelin_features.application.framework.compose.models.PriceViewCompose

object IgnorePriceViewLambda:(PriceViewCompose)->Unit {
    override fun invoke(it: PriceViewCompose) {
        ignorePriceView(it)
    }

    fun ignorePriceView(it: PriceViewCompose) {}
}
