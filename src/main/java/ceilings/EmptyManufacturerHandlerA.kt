/*
 * Manufacturer callback that ignores its argument, usable where a handler is required.
 */
package ceilings

import net.pelrelin.pelrelin_features.application.framework.compose.models.ManufacturerModelCompose

object EmptyManufacturerHandlerA {
    
    fun acceptManufacturerFirst(it: ManufacturerModelCompose) {
        // No-op
    }
}
