/*
 * Callback object for a ManufacturerModelCompose argument with no effect; invoke forwards to an
 * empty method.
 */
package ceilings

import net.pelrelin.pelrelin_features.application.framework.compose.models.ManufacturerModelCompose

object IgnoreManufacturerModelSecondLambda: (ManufacturerModelCompose) -> Unit{
    override fun invoke(it: ManufacturerModelCompose) { ignoreManufacturerModelSecond(it)
    }

    fun ignoreManufacturerModelSecond(it: ManufacturerModelCompose) {}
}
