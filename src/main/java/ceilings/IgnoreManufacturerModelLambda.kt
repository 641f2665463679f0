/*
 * Callback object taking a ManufacturerModelCompose that does nothing; invoke forwards to an empty
 * method.
 */
package ceilings

import net.pelrelin.pelrelin_features.application.framework.compose.models.ManufacturerModelCompose

object IgnoreManufacturerModelLambda:(ManufacturerModelCompose) -> Unit{
    override fun invoke(it: ManufacturerModelCompose) { ignoreManufacturerModel(it)
    }

    fun ignoreManufacturerModel(it: ManufacturerModelCompose) {}
}
