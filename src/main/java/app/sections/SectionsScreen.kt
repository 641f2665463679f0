/*
 * Provides a bottom-sheet editor for a section's title and registers it as a navigation
 * destination. The destination reads its route arguments, looks the section up in the view model's
 * observed list or builds a new one, and passes it to the editor screen. The screen keeps its own
 * draft of the title, writes it into the section on save, and calls back so the destination can
 * create or update the section and close the sheet.
 */
package app.sections

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Done
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Surface
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import com.google.accompanist.navigation.material.bottomSheet
import kotlinx.coroutines.CoroutineScope
import app.main.MainViewModel
import app.theme.AppTheme
import theme.ThemeColors
import net.pelrelin.pelrelin_features.client.models.sections.Section

@Composable
fun BuildSectionEditScreen(
    section: Section,
    onSave: (Section) -> Unit = {},
) {
    val focusRequester = remember { FocusRequester() }
    // The draft is keyed on the section id, so a section with a different id (for example, one
    // found once the observed list emits) reloads its title instead of keeping the old draft.
    var title by remember(section.id) { mutableStateOf(section.title) }

    // With the Unit key this runs once each time the editor enters composition, so the field gets
    // focus as soon as the sheet opens.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }
    Surface(modifier = Modifier.defaultMinSize(minHeight = 1.dp)) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(end = 3.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) lets the field take whatever width the save button leaves in the row.
            TextField(
                modifier = Modifier.fillMaxWidth().focusRequester(focusRequester).padding(start = 0.dp, end = 4.dp).weight(1f),
                value = title,
                onValueChange = { title = it },
                textStyle = TextStyle(fontSize = 16.sp),
                placeholder = { },
                keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Sentences),
                maxLines = 15,
                colors = TextFieldDefaults.textFieldColors(
                    textColor = AppTheme.textColor,
                    focusedIndicatorColor = Color.Transparent,
                    unfocusedIndicatorColor = Color.Transparent,
                    disabledIndicatorColor = Color.Transparent,
                    errorIndicatorColor = Color.Transparent
                )
            )
            // The button appears only when the title has non-whitespace text: "  " hides it, while
            // " a " shows it and saves " a " untrimmed. Clearing the draft after a save hides it
            // again.
            if (title.trim().isNotEmpty()) {
                IconButton(
                    modifier = Modifier.padding(start = 0.dp, bottom = 6.dp),
                    onClick = {
                        if (section.id.isBlank()) section.title = title else section.title = title
                        onSave(section)
                        title = ""
                    }
                ) {
                    // The save icon (the decompiled lambda of the fuller screen, SectionIconComposable, draws it
                    // with an empty description and the theme's icon tint); without it the button had no size.
                    Icon(Icons.Filled.Done, contentDescription = "", modifier = Modifier.padding(start = 0.dp), tint = ThemeColors.iconTint())
                }
            }
        }
    }
}

/**
 * Registers the editor route on the host's graph. The path argument "id" is required, while
 * entityId and folderId are optional query arguments, e.g.
 * "section_edit_screen/abc?entityId=e1&folderId=f1".
 */
@OptIn(ExperimentalMaterialApi::class, com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi::class)
fun NavGraphBuilder.bottomSheetSectionEditor(
    viewModel: MainViewModel,
    scope: CoroutineScope,
    modalBottomSheetState: ModalBottomSheetState,
    navController: NavController
) {
    bottomSheet(
        route = "section_edit_screen/{id}?entityId={entityId}&folderId={folderId}",
        content = { backStackEntry ->
            val sectionId = backStackEntry.arguments?.getString("id")
            val entityId = backStackEntry.arguments?.getString("entityId")
            val folderId = backStackEntry.arguments?.getString("folderId")

            val section = if (!sectionId.isNullOrBlank()) {
                // The state is null until the LiveData first emits, so on an edit route a fresh
                // Section is shown until the list arrives.
                val sections by viewModel.getSectionsFlow().observeAsState()
                sections?.find { it.id == sectionId }
            } else null
            val actualSection = section ?: Section().also { it.entityId = entityId; it.folderId = folderId }

            BuildSectionEditScreen(actualSection) {
                // A blank id marks a section that was never stored, so it is created; any other id
                // is updated in place.
                if (it.id.isBlank())
                    viewModel.createSection(it)
                else
                    viewModel.updateSection(it)
                // Popping the back stack closes the sheet once the save has been handed to the
                // view model.
                navController.popBackStack()
            }
        })
}
