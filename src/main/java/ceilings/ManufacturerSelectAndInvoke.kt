/*
 * Builds a no-argument action that triggers long-press haptic feedback and then passes the stored
 * manufacturer model to the callback.
 */
package ceilings

import net.pelrelin.pelrelin_features.application.framework.compose.models.ManufacturerModelCompose
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType

private class ManufacturerSelectAndInvoke(
    private val selector: HapticFeedback,
    private val action: (ManufacturerModelCompose) -> Unit,
    private val compose: ManufacturerModelCompose,
) : () -> Unit {
    override fun invoke() {
        // The feedback fires before the callback, so it happens even if the callback throws.
        selector.performHapticFeedback(HapticFeedbackType.LongPress)
        action(compose)
    }
}
