/*
 * Binds an action to one manufacturer model, so calling this no-argument function passes that
 * model to the action.
 */
package ceilings

import net.pelrelin.pelrelin_features.application.framework.compose.models.ManufacturerModelCompose

private class ManufacturerInvokeAction(
    private val action: (ManufacturerModelCompose) -> Unit,
    private val compose: ManufacturerModelCompose,
) : () -> Unit {
    override fun invoke() {
        action(compose)
    }
}
