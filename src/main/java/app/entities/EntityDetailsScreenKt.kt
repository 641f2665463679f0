/*
 * Builds the screens for creating and editing attributes and entities, and the details screen that
 * shows one entity's attributes. Each create/edit screen wraps its editor in
 * BuildBaseCreateEditScreen and picks a create or edit heading from whether the item's gId is
 * blank. The editors keep the typed text in their own remembered state. Only the check button
 * copies that text into the passed object, which is then handed to the callback. The details
 * screen pairs a preview tab with an editor tab, and the preview rows write each edit straight
 * into the attribute. From Java these top-level functions are reached through the class
 * EntityEditScreensKt, named by the file annotation.
 */
@file:JvmName("EntityEditScreensKt")

package app.entities

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.FloatingActionButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.ListItem
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material.icons.filled.List
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.compose.base.BuildBaseCreateEditScreen
import app.compose.base.buildBaseRow
import app.compose.base.buildBaseList
import app.res.ids.StringRes
import app.ui.components.buildSpacer
import app.ui.components.buildTabs
import app.ui.components.groupTitleLarge
import app.ui.theme.AppTheme
import net.pelrelin.pelrelin_features.client.models.features.Attribute
import net.pelrelin.pelrelin_features.client.models.features.Entity
import net.pelrelin.pelrelin_features.client.models.features.TypeAttribute
import net.pelrelin.pelrelin_features.client.models.sections.Section

@Composable
fun BuildAttributeCreateEditScreen(
    item: Attribute,
    onItemClick: (Attribute)->Unit = {},
    onBack: ()->Unit = {}
) {
    // A blank gId, including one made only of spaces, counts as a new attribute and gets the
    // create heading; any other gId gets the edit heading.
    BuildBaseCreateEditScreen(
        stringResource(if (item.gId.isBlank()) StringRes.attribute_create else StringRes.attribute_edit),
        onBack
    ) {
        // The onItemClick callback is passed through unchanged, so the caller decides what saving
        // means and whether to navigate back.
        BuildAttributeEditor(item, onItemClick)
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun BuildAttributeEditor(
    item: Attribute,
    onItemClick: (Attribute)->Unit = {}
) {
    // The state is seeded from the item only on the first composition, with null mapped to an
    // empty string. If a different Attribute is later passed in the same position, the fields keep
    // the old text.
    var title by remember { mutableStateOf(item.title ?: "") }
    var description by remember { mutableStateOf(item.description ?: "") }
    val scrollState = rememberScrollState()
    val focusRequester = remember { FocusRequester() }
    // This is recomputed on every recomposition from the current text, so a title of only spaces
    // such as "  " still counts as empty.
    val isTitleEmpty = title.trim().isEmpty()

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 0.dp, vertical = 16.dp)
            .verticalScroll(scrollState)
    ) {
        // The focus requester is attached only while the title is empty. That is the same
        // condition that launches the focus request below, so the request always has a field to
        // target.
        ListItem(
            icon = { Icon(Icons.Default.Edit, contentDescription = null) },
            text = {
                OutlinedTextField(
                    value = title,
                    onValueChange = { title = it },
                    modifier = if (isTitleEmpty) Modifier.focusRequester(focusRequester).fillMaxWidth()
                    else Modifier.fillMaxWidth(),
                    label = { Text("Title") },
                    keyboardOptions = KeyboardOptions(
                        capitalization = KeyboardCapitalization.Sentences,
                        keyboardType = KeyboardType.Text,
                        imeAction = ImeAction.Next
                    )
                )
            }
        )
        buildSpacer(height = 8.dp)

        ListItem(
            icon = { Icon(Icons.Default.Info, contentDescription = null) },
            text = {
                OutlinedTextField(
                    value = description,
                    onValueChange = { description = it },
                    modifier = Modifier
                        .fillMaxWidth()
                        .heightIn(max = 90.dp),
                    label = { Text("Description") },
                    keyboardOptions = KeyboardOptions(
                        capitalization = KeyboardCapitalization.Sentences,
                        keyboardType = KeyboardType.Text,
                        imeAction = ImeAction.None
                    )
                )
            }
        )
        buildSpacer(16.dp)

        // The click copies both fields into the passed object itself and hands that same instance
        // on, whether or not the title is blank.
        Button(
            onClick = {
                item.title = title
                item.description = description
                onItemClick(item)
            },
            modifier = Modifier
                .padding(start = 16.dp, end = 16.dp, bottom = 75.dp)
                .height(45.dp)
                .fillMaxWidth()
        ) {
            Icon(Icons.Default.Check, contentDescription = null)
        }
    }
    // The effect is keyed on Unit and sits inside the if. It runs each time it enters composition,
    // so clearing a typed title later makes it re-enter and request focus again.
    if (isTitleEmpty) {   // Фокус на поле при первом открытии, если пусто
        LaunchedEffect(Unit) {
            focusRequester.requestFocus()
        }
    }
}


@Composable
fun BuildCustomEntityCreateEditScreen(
    item: Entity,
    onItemClick: (Entity)->Unit = {},
    onBack: ()->Unit = {},
    entities: Map<String, String>,
){
    // An entity whose gId is blank gets the create heading; otherwise it gets the edit heading.
    BuildBaseCreateEditScreen(
        stringResource(if (item.gId.isBlank()) StringRes.entity_create else StringRes.entity_edit),
        onBack
    )
    {
        BuildCustomEntityEditor(
            item = item,
            onItemClick = onItemClick,
            entities = entities
        )
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun BuildCustomEntityEditor(
    item: Entity,
    onItemClick: (Entity)->Unit = {},
    entities: Map<String, String>,

    ) {
    // Null title, description and parentId become empty strings. On save an entity that had no
    // parent therefore gets parentId "" rather than null.
    var title by remember { mutableStateOf(item.title ?: "") }
    var description by remember { mutableStateOf(item.description ?: "") }
    var parentId by remember { mutableStateOf(item.parentId ?: "") }
    val scrollState = rememberScrollState()
    val focusRequester = remember { FocusRequester() }
    val interactionSource = remember { MutableInteractionSource() }
    var expanded by remember { mutableStateOf(false) }
    // Keys and values are taken from the same map, so position i in both lists refers to the same
    // entry. This is what lets a menu index map back to an id.
    val entitiesID = entities.keys.toList()
    val entitiesName = entities.values.toList()
    // -1 means no parent entity is selected
    var selectedIndex by remember {
        mutableStateOf(
            if (parentId.isBlank()) -1 else entitiesID.indexOf(parentId)
        )
    }
    // The arrow points up while the menu is open and down while it is closed, following the same
    // expanded flag the icon button toggles.
    val dropdownIcon = if (expanded) Icons.Filled.KeyboardArrowUp else Icons.Filled.KeyboardArrowDown
    val isTitleEmpty = title.trim().isEmpty()

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 0.dp, vertical = 16.dp)
            .verticalScroll(scrollState)
    ) {
        ListItem(
            icon = { Icon(Icons.Default.Edit, contentDescription = null) },
            text = {
                OutlinedTextField(
                    value = title,
                    onValueChange = { title = it },
                    modifier = if (isTitleEmpty) Modifier.focusRequester(focusRequester).fillMaxWidth()
                    else Modifier.fillMaxWidth(),
                    label = { Text("Title") },
                    keyboardOptions = KeyboardOptions(
                        capitalization = KeyboardCapitalization.Sentences,
                        keyboardType = KeyboardType.Text,
                        imeAction = ImeAction.Next
                    )
                )
            }
        )
        buildSpacer(height = 8.dp)

        ListItem(
            icon = { Icon(Icons.Default.Info, contentDescription = null) },
            text = {
                OutlinedTextField(
                    value = description,
                    onValueChange = { description = it },
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(90.dp),
                    label = { Text("Description") },
                    keyboardOptions = KeyboardOptions(
                        capitalization = KeyboardCapitalization.Sentences,
                        keyboardType = KeyboardType.Text,
                        imeAction = ImeAction.Next
                    )
                )
            }
        )

        buildSpacer(height = 8.dp)

        // The Box is the shared parent of the field and the menu, so the dropdown opens relative
        // to the parent field rather than to the whole column.
        Box()
        {
            // The field is read-only with an empty change handler, so a parent can only be set
            // through the menu opened by the trailing icon. Its text is the name at selectedIndex,
            // or the not-selected string when the index is negative.
            ListItem(
                icon = { Icon(Icons.Default.List, contentDescription = null) },
                text = {
                    OutlinedTextField(
                        value = if (selectedIndex >= 0) entitiesName[selectedIndex] else stringResource(StringRes.parent_not_selected),
                        onValueChange = {},
                        modifier = Modifier.fillMaxWidth(),
                        readOnly = true,
                        label = { Text("Parent") },
                        trailingIcon = {
                            IconButton(onClick = { expanded = !expanded }) {
                                Icon(dropdownIcon, contentDescription = null)
                            }
                        },
                        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
                        interactionSource = interactionSource
                    )
                }
            )
            // Tapping outside the open menu clears expanded, which closes the menu and flips the
            // arrow back down.
            DropdownMenu(
                expanded = expanded,
                onDismissRequest = { expanded = false },
                modifier = Modifier.fillMaxWidth()
            ) {
                // Every menu entry carries this same tag, so a test finds the entries as a group
                // and tells them apart by their text.
                val itemTag = "B"
                // Choosing entry i sets the index for display and parentId from the id list at the
                // same position, then closes the menu.
                entitiesName.forEachIndexed { index, name ->
                    DropdownMenuItem(
                        onClick = {
                            selectedIndex = index
                            expanded = false
                            parentId = entitiesID[index]
                        }
                    ) {
                        Text(text = name, modifier = Modifier.testTag(itemTag))
                    }
                }
            }
        }
        buildSpacer(16.dp)

        // The click writes title, description and parentId into the passed entity in place before
        // calling back. parentId is "" if no parent was ever chosen.
        Button(
            onClick = {
                item.title = title
                item.description = description
                item.parentId = parentId
                onItemClick(item)
            },
            modifier = Modifier
                .padding(start = 16.dp, end = 16.dp, bottom = 75.dp)
                .height(45.dp)
                .fillMaxWidth()
        ) {
            Icon(Icons.Default.Check, contentDescription = null)
        }
    }
    if (isTitleEmpty) {  // Фокус на поле при первом открытии, если пусто
        LaunchedEffect(Unit) {
            focusRequester.requestFocus()
        }
    }
}


/**
 * The item parameter is not read here; only the attribute list is shown.
 */
@Composable
fun BuildEditorForm(
    item: Entity,
    attributes: List<Attribute>,
    onClickItem: (Attribute)->Unit,
    onLongClickItem:(Attribute)->Unit,
)
{
    Column(
        modifier = Modifier.fillMaxSize()
    ) {
        // Each attribute is handed to buildBaseRow together with both callbacks, so tap and
        // long-press on a row reach the caller with that attribute.
        buildBaseList(
            list = attributes
        ) {
            buildBaseRow(it, onClickItem, onLongClickItem)
        }
    }
}

@Composable
fun BuildEntityDetailsScreen(
    item: Entity,
    attributes: List<Attribute>,
    onBack: ()->Unit = {},
    onItemClick: (Entity)->Unit = {},
    onAttributeClick: (Attribute)->Unit = {},
    onAttributeLongClick:(Attribute)->Unit = {},
) {
    // The section titles and the contents list below are matched by position: index 0 is the
    // preview and index 1 is the editor. Reordering one list without the other would put the wrong
    // content under a tab.
    val sections = listOf(
        Section(stringResource(StringRes.section_preview)),
        Section(stringResource(StringRes.section_editor))
    )
    val contents = listOf<@Composable () -> Unit>(
        { BuildPreviewForm(attributes) },
        {
            BuildEditorForm(
                item,
                attributes,
                onClickItem = onAttributeClick,
                onAttributeLongClick,
            )
        }
    )

    // The top bar formats the details title with the entity's title, using an empty string when it
    // is null.
    Scaffold(
        topBar = {
            groupTitleLarge(
                stringResource(StringRes.entity_details_title, item.title ?: ""),
                onBack,
                centered = false,
                elevation = 0.dp
            )
        },
        floatingActionButton = {
            FloatingActionButton(
                onClick = { onItemClick(item) },
                backgroundColor = AppTheme.accentColor,
                elevation = FloatingActionButtonDefaults.elevation(
                    defaultElevation = 0.dp,
                    pressedElevation = 6.dp
                )
            ) {
                Icon(Icons.Default.Add, contentDescription = null)
            }
        }
    ) {
        Box(modifier = Modifier.fillMaxWidth()) {
            buildTabs(sections, contents, scrollable = false)
        }
    }
}

@Composable
fun BuildPreviewForm(
    attributes: List<Attribute>
)
{
    Column(
        modifier = Modifier.fillMaxSize()
    ) {
        LazyColumn(
            modifier = Modifier
                .fillMaxHeight()
                .padding(vertical = 0.dp),
            contentPadding = PaddingValues(bottom = 20.dp)
        ) {
            // indexOf compares by equality and scans from the start for each row. The flag is true
            // for the first row, and also for any later attribute equal to the first one.
            items(attributes) { attribute ->
                BuildPreviewRow(attribute, attributes.indexOf(attribute) == 0)
            }
        }
    }
}

@Composable
fun BuildPreviewRow(
    item: Attribute,
    startPlug: Boolean = false
)
{
    // The value state is remembered before the type check and is seeded once from the attribute,
    // with null shown as empty text.
    var value by remember { mutableStateOf(item.value ?: "") }

    // Only string attributes can be shown in the preview
    if (item.typeAttribute != TypeAttribute.STRING) {
        // An attribute that is not a string is skipped, so the rest of the preview list still
        // renders.
        return
    }

    // The spacer is placed after the type check, so a skipped attribute also leaves no gap in the
    // preview.
    buildSpacer(height = 8.dp)
    OutlinedTextField(
        value = value,
        onValueChange = {
            value = it
            item.value = value
        },
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, end = 16.dp),
        label = { Text(item.title) },
        keyboardOptions = KeyboardOptions(
            capitalization = KeyboardCapitalization.Words,
            keyboardType = KeyboardType.Text,
            imeAction = ImeAction.Next
        )
    )
}
