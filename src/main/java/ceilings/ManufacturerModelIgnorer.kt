/*
 * Provides an accept function that takes a manufacturer model and does nothing with it.
 */
package ceilings

import net.pelrelin.pelrelin_features.application.framework.compose.models.ManufacturerModelCompose

private object ManufacturerModelIgnorer {
    fun accept(it: ManufacturerModelCompose) {}
}
