package app.ui.components

import androidx.compose.runtime.MutableState
import net.pelrelin.pelrelin_features.client.models.sections.Section

// Named action that selects this section as the active page and toggles the dropdown menu
// visibility
internal class SectionSelectToggleAction(
    private val section: Section,
    private val selectedSection: MutableState<Section?>,
    private val menuExpanded: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // Selection is set before the toggle, so the menu always acts on this section; tapping
        // twice closes it but keeps the selection.
        selectedSection.value = section; menuExpanded.value = !menuExpanded.value
    }
}
