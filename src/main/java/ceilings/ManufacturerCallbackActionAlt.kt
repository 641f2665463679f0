/*
 * Binds a callback to one manufacturer model, so calling this no-argument function passes that
 * model to the callback.
 */
package ceilings

import net.pelrelin.pelrelin_features.application.framework.compose.models.ManufacturerModelCompose

internal class ManufacturerCallbackActionAlt(
    private val callback: (ManufacturerModelCompose) -> Unit,
    private val compose: ManufacturerModelCompose,
) : () -> Unit {
    override fun invoke() {
        callback(compose)
    }
}
