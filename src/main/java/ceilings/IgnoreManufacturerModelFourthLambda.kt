/*
 * Function object for a ManufacturerModelCompose callback with no effect; invoke only calls an
 * empty method.
 */
package ceilings

import net.pelrelin.pelrelin_features.application.framework.compose.models.ManufacturerModelCompose

object IgnoreManufacturerModelFourthLambda:(ManufacturerModelCompose)->Unit {
    override fun invoke(it: ManufacturerModelCompose) { ignoreManufacturerModelFourth(it)
    }

    fun ignoreManufacturerModelFourth(it: ManufacturerModelCompose) {

    }
}
