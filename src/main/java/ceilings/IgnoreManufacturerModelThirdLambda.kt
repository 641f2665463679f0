/*
 * Function object taking a ManufacturerModelCompose and doing nothing; invoke only calls an empty
 * method.
 */
package ceilings

import net.pelrelin.pelrelin_features.application.framework.compose.models.ManufacturerModelCompose

object IgnoreManufacturerModelThirdLambda:(ManufacturerModelCompose)->Unit {
    override fun invoke(it: ManufacturerModelCompose) {
        ignoreManufacturerModelThird(it)
    }

    fun ignoreManufacturerModelThird(it: ManufacturerModelCompose) {}
}
