/*
 * Function object for a PriceViewCompose callback with no effect; invoke only calls an empty
 * method.
 */
package ceilings

import net.pelrelin.pelrelin_features.application.framework.compose.models.PriceViewCompose

object IgnorePriceViewSecondLambda:(PriceViewCompose)->Unit {
    override fun invoke(it: PriceViewCompose) {
        ignorePriceViewSecond(it)
    }

    fun ignorePriceViewSecond(it: PriceViewCompose) {
    }
}
