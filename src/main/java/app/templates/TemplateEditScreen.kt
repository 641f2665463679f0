/*
 * Compose screen for editing a template: a scaffold with only a back button wraps a scrollable
 * form with content, title and description fields and a save button. TemplateEditScreen passes the
 * template and its save callback through BuildBody into BuildInfo, which keeps the edited text in
 * local remembered state seeded from the template's nullable fields, with null read as empty. The
 * template itself is untouched until the save button is pressed; then the three strings are
 * written onto the same item and it is handed to the callback. A blank content field is focused
 * when the form first appears.
 */
package app.templates

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.ListItem
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Info
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

import app.ui.components.emptyDivider

import net.pelrelin.pelrelin_features.client.models.templates.Template

@Composable
fun TemplateEditScreen(
    item: Template,
    onBack: () -> Unit = {},
    onSave: (Template) -> Unit = {},
) {
    // The top bar has an empty title and no actions, so back navigation is its only control.
    Scaffold(
        topBar = {
            TopAppBar(
                title = {},
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        Icon(
                            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                            contentDescription = "Back",
                        )
                    }
                },
                actions = {},
                backgroundColor = MaterialTheme.colors.surface,
                elevation = 0.dp,
            )
        }
    ) { inPadding ->
        Box(modifier = Modifier.fillMaxWidth()) {
            // onSave is passed on as BuildInfo's onEdit, so pressing the save button is what
            // reaches the caller's save handler.
            BuildBody(item, onSave)
        }
    }


}

/**
 * Adds no layout of its own and only forwards the template and callback to BuildInfo.
 */
@Composable
fun BuildBody(item: Template, onEdit: (Template) -> Unit = {}) {
    BuildInfo(item = item, onEdit = onEdit)
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun BuildInfo(
    item: Template,
    onEdit: (Template) -> Unit = {},
) {
    // remember has no key, so each field is seeded from the template only once; passing a
    // different item to the same composition keeps the old text.
    var titleState by remember { mutableStateOf(item.title ?: "") }
    var descriptionState by remember { mutableStateOf(item.description ?: "") }
    var contentState by remember { mutableStateOf(item.content ?: "") }
    val stateVertical = rememberScrollState(0)

    val requester = remember { FocusRequester() }
    // Recomputed on every recomposition, and whitespace-only text counts as empty, for example "
    // \n" trims to "" and is treated as blank.
    val isContentEmpty = contentState.trim().isEmpty()

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 0.dp, vertical = 16.dp)
            .verticalScroll(stateVertical)

    ) {

        ListItem(
            text = {
                TextField(
                    value = contentState,
                    onValueChange = { contentState = it },
                    modifier = if (isContentEmpty) {
                        // The focus requester is attached only while the content is blank, which
                        // is the only time the effect at the end of this function asks for focus.
                        Modifier
                            .focusRequester(requester)
                            .fillMaxWidth()
                            .height(360.dp)
                    } else Modifier
                        .fillMaxWidth()
                        .height(360.dp),
                    label = { Text(text = "Content") },
                    keyboardOptions = KeyboardOptions(
                        capitalization = KeyboardCapitalization.Sentences,
                        keyboardType = KeyboardType.Text,
                    ),
                )
            },
        )

        // The dividers only space the rows apart and hold no state.
        emptyDivider(paddingTop = 8.dp)

        ListItem(
            text = {
                TextField(
                    value = titleState,
                    onValueChange = { titleState = it },
                    modifier = Modifier.fillMaxWidth(),
                    label = { Text(text = "Title") },
                    keyboardOptions = KeyboardOptions(
                        capitalization = KeyboardCapitalization.Sentences,
                        keyboardType = KeyboardType.Text,
                        imeAction = ImeAction.Next,
                    ),
                )
            },
        )

        // The description row is always shown, so a template with no description can get one,
        // and clearing the text keeps the row in place.
        run {
            emptyDivider(paddingTop = 8.dp)

            // The description row has an info icon and is shorter than the 360.dp content field.
            ListItem(
                icon = {
                    Icon(imageVector = Icons.Filled.Info, contentDescription = "Description")
                },
                text = {
                    TextField(
                        value = descriptionState,
                        onValueChange = {
                            descriptionState = it
                        },
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(90.dp),
                        label = { Text(text = "Description") },
                        keyboardOptions = KeyboardOptions(
                            capitalization = KeyboardCapitalization.Sentences,
                            keyboardType = KeyboardType.Text,
                            imeAction = ImeAction.Next,
                        ),
                    )
                },
            )
        }
        // This divider is inset by 16.dp from the start, unlike the two earlier dividers that use
        // top padding.
        emptyDivider(paddingStart = 16.dp)


        // Saving assigns the raw field text, so a null field comes back as an empty string: a
        // template whose description was null, saved without edits, gets description "". The item
        // is changed in place before onEdit is called.
        Button(
            onClick = {
                item.title = titleState
                item.description = descriptionState
                item.content = contentState
                onEdit(item)
            }, modifier = Modifier
                .padding(start = 16.dp, end = 16.dp, bottom = 75.dp)
                .height(45.dp)
                .fillMaxWidth()
        ) {
            Text(text = "Save template")
        }
    }

    // Focus the content field when the template has no content yet.
    if (isContentEmpty) {
        // Effects run after the composition that attaches the requester has been applied, so the
        // field can take focus. While the content stays blank the Unit key keeps the effect from
        // running again. If the text becomes non-blank the effect leaves the composition, and
        // clearing the field again launches it anew and refocuses the field.
        LaunchedEffect(Unit) { requester.requestFocus() }
    }
}
