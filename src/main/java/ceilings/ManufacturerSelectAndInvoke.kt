package ceilings

import net.pelrelin.pelrelin_features.application.framework.compose.models.ManufacturerModelCompose

/**
 * Calls the selector first and then the action, so the selection happens before the handler runs.
 */
private class ManufacturerSelectAndInvoke(
    private val selector: i1.a_2,
    private val action: (ManufacturerModelCompose) -> Unit,
    private val compose: ManufacturerModelCompose,
) : () -> Unit {
    override fun invoke() {
        selector.a(i1.b_2.a.a())
        action(compose)
    }
}
