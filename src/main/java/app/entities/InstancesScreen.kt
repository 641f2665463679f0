/*
 * Builds the Compose screens for listing an entity's instances and for editing one instance's
 * attributes. The list screen delegates layout to buildBaseListScreen and sends every search or
 * empty-state action to onSearchQuery with the entity id. The edit screen shows BuildBody alone or
 * as the first pager tab. BuildBody draws one BuildViewRow per attribute, the rows collect edits
 * into a shared AttributeApi list, and the save button merges that list back into the instance.
 */
@file:JvmName("InstanceScreensKt")

package app.entities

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
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.FloatingActionButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.R
import app.compose.base.buildBaseListScreen
import app.compose.base.buildBaseRow
import app.theme.AppColors
import app.ui.components.ToolbarStyle
import app.ui.components.buildContentWithHorizontalPager
import app.ui.components.buildEmptyView
import app.ui.components.emptyDivider
import net.pelrelin.pelrelin_features.client.extensions.toApi
import net.pelrelin.pelrelin_features.client.extensions.toListView
import net.pelrelin.pelrelin_features.client.models.features.Attribute
import net.pelrelin.pelrelin_features.client.models.features.AttributeApi
import net.pelrelin.pelrelin_features.client.models.features.Instance
import net.pelrelin.pelrelin_features.client.models.features.TypeAttribute
import net.pelrelin.pelrelin_features.client.models.sections.Section

/**
 * Lays out the editable rows and two full-width buttons in one scrolling column. The save button
 * mutates instance.attributes in place before handing the instance to onAttributeClick, so the
 * caller receives the same object with the edits applied.
 */
@Composable
fun BuildBody(
    instance: Instance,
    attributes: List<Attribute>,
    onAttributeClick: (Instance) -> Unit = {},
    onNewAttributeClick: (Instance) -> Unit = {},
) {
    // Shared with every row and kept across recompositions. A row adds its entry only on its first
    // change, so the list holds just the touched attributes, one per gId.
    val attributesApi = remember { mutableListOf<AttributeApi>() }
    // Attached to the first row only, so that row alone can take focus on entry.
    val entryState = remember { FocusRequester() }
    var scrollState = rememberScrollState()
    val firstAttribute = instance.attributes.firstOrNull()
    // True when the instance has no attributes or its first value is null or blank: firstAttribute
    // null gives a null value, and isNullOrBlank of null is true.
    val shouldPlayEntry = firstAttribute?.value.isNullOrBlank()

    Column(modifier = Modifier.fillMaxSize().padding(horizontal = 0.dp, vertical = 16.dp).verticalScroll(scrollState)) {
        // Rows follow the attributes parameter's order. If the instance already holds an attribute
        // with the same gId, that one is shown, so its stored value prefills the field. Otherwise
        // the bare definition is used.
        attributes.forEachIndexed { index, data ->
            val attribute = instance.attributes.firstOrNull { it.gId == data.gId } ?: data
            BuildViewRow(attribute, attributesApi, if (index == 0) entryState else null)
        }
        emptyDivider(16.dp)
        // Removing by id before adding keeps one entry per gId. For example, an edited attribute
        // with gId 5 is dropped and re-added from its AttributeApi, while untouched attributes
        // stay as they were.
        Button(
            onClick = {
                // Replace the edited attributes with their new values
                instance.attributes.removeAll { a -> attributesApi.any { it.id == a.gId } }
                instance.attributes.addAll(attributesApi.toListView())
                onAttributeClick(instance)
            },
            modifier = Modifier.padding(start = 16.dp, end = 16.dp).height(45.dp).fillMaxWidth(),
        ) { Text("") }
        emptyDivider(16.dp)
        OutlinedButton(
            onClick = { onNewAttributeClick(instance) },
            modifier = Modifier.padding(start = 16.dp, end = 16.dp).height(45.dp).fillMaxWidth(),
        ) {
            Text("")
        }
        emptyDivider(71.dp)
    }
    // Keyed on Unit, so focus is requested once when this branch enters composition, not on every
    // recomposition. Effects run after composition is applied, so the first row's focusRequester
    // modifier is already in place.
    if (shouldPlayEntry){
        LaunchedEffect(Unit){
            entryState.requestFocus()
        }
    }
}

/**
 * Only STRING attributes get a TextField; any other type renders nothing. The focus requester is
 * applied only when one is passed.
 */
@Composable
fun BuildViewRow(
    item: Attribute,
    attributes: MutableList<AttributeApi>,
    entryState: FocusRequester? = null,
) {
    // remember has no key, so the text seeded from item.value (empty when null) survives
    // recompositions of this slot.
    var text by remember { mutableStateOf(item.value ?: "") }
    val modifier = if (entryState != null) Modifier.focusRequester(entryState) else Modifier
    when (item.typeAttribute) {
        TypeAttribute.STRING -> {
            emptyDivider(spaceHeight = 8.dp)
            TextField(
                value = text,
                onValueChange = {
                    text = it
                    var attribute = attributes.firstOrNull { i -> i.id == item.gId }
                    if (attribute == null) {
                        // On the first edit, the attribute is converted and registered, so later
                        // edits update this same object instead of adding a duplicate.
                        attribute = item.toApi()
                        attribute.value = text
                        attributes.add(attribute)
                    } else {
                        // Writing into the registered object is enough, because the save button
                        // reads these same objects from the shared list.
                        attribute.value = text
                    }
                },
                modifier = modifier.fillMaxWidth().padding(start = 16.dp, end = 16.dp),
                label = { Text(item.title) },
                keyboardOptions = KeyboardOptions(
                    imeAction = ImeAction.Next,
                    keyboardType = KeyboardType.Text,
                    capitalization = KeyboardCapitalization.Sentences,
                ),
            )
        }
        else -> {
            // Any other attribute type is skipped, so the rest of the list still renders.
        }
    }
}

/**
 * Shows the instances through buildBaseListScreen, and each row comes from buildBaseRow with its
 * click and long-click forwarded. The base screen's back and item-click hooks are left empty.
 * Navigation goes to onBackClick, and row clicks reach the callbacks through buildBaseRow.
 */
@Composable
fun EntityInstancesScreen(
    title: String,
    entityId: String,
    instances: List<Instance>,
    scaffoldState: ScaffoldState,
    toolbarStyle: ToolbarStyle = ToolbarStyle.LargeSimple,
    onInstanceClick: (Instance) -> Unit = {},
    onInstanceLongClick: (Instance) -> Unit = {},
    onSearchQuery: (String) -> Unit = {},
    onBackClick: () -> Unit = {},
    showSearch: Boolean = true,
) {
    buildBaseListScreen(
        title = title,
        list = instances,
        toolbarStyle = toolbarStyle,
        showDividers = false,
        scaffoldState = scaffoldState,
        onBack = {}, onItemClick = {},
        onNavigationClick = onBackClick,
        actions = {
            if (showSearch && instances.isNotEmpty()) {
                // Shown only when search is enabled and the list is non-empty. With an empty list,
                // the empty view's action makes the same onSearchQuery(entityId) call.
                FloatingActionButton(
                    onClick = { onSearchQuery(entityId) },
                    elevation = FloatingActionButtonDefaults.elevation(0.dp, 6.dp),
                    backgroundColor = AppColors.fabBackground,
                ) {
                    Icon(Icons.Filled.Add, contentDescription = null)
                }
            }
        },
        emptyContent = {
            buildEmptyView(
                j0.a3_2.a(g0.a_2.c_2.a),
                stringResource(R.string.instances_empty_title),
                stringResource(R.string.instances_empty_action),
            ) {
                onSearchQuery(entityId)
            }
        },
        elevation = 0.dp,
    ) {
        buildBaseRow(it, onInstanceClick, onInstanceLongClick, false)
    }
}

/**
 * The toolbar title is the first attribute's value, or empty text when there is none. With no
 * attributes the body is an empty view; with attributes but no sections it is BuildBody alone;
 * otherwise BuildBody becomes the first pager tab.
 */
@Composable
fun InstanceEditScreen(instance: Instance, attributes: List<Attribute>, onBackClick: () -> Unit = {}, onAttributeClick: (Instance) -> Unit = {}, onClickNewAttribute: (Instance) -> Unit, sections: MutableList<Section> = mutableListOf(), composables: MutableList<@Composable() () -> Unit> = mutableListOf()) {
    Scaffold(
        topBar = {
            TopAppBar(
                title = {
                    Text(
                        instance.attributes.firstOrNull()?.value ?: "",
                        fontFamily = FontFamily(Font(R.font.toolbar_title)),
                    )
                },
                navigationIcon = {
                    IconButton(onClick = onBackClick) {
                        Icon(Icons.Filled.ArrowBack, contentDescription = null)
                    }
                },
                actions = {},
                backgroundColor = AppColors.toolbarBackground,
                elevation = 0.dp,
            )
        },
        content = { padding ->
            Box(modifier = Modifier.fillMaxWidth()) {
                if (attributes.isNotEmpty()) {
                    if (sections.isEmpty()) {
                        BuildBody(instance, attributes, onAttributeClick, onClickNewAttribute)
                    } else {
                        // The main section and its body are put first in copies, so the caller's
                        // lists stay as they are when this content is composed again.
                        val tabSections = ArrayList(sections)
                        val tabContents = ArrayList(composables)
                        // Inserting at index 0 of both copies keeps titles and bodies paired by
                        // position. For example, two caller sections with two composables give the
                        // pager three of each, with the main one first.
                        tabSections.add(0, Section(stringResource(R.string.instance_main_section)))
                        tabContents.add(0){
                            BuildBody(instance, attributes, onAttributeClick, onClickNewAttribute)
                        }
                        buildContentWithHorizontalPager(tabSections, tabContents, scrollEnabled = false)
                    }
                } else {
                    // Reached only when there are no attribute definitions. The message includes
                    // the entity title with surrounding whitespace trimmed, and its action asks
                    // for a new attribute.
                    buildEmptyView(
                        j0.a3_2.a(g0.a_2.c_2.a),
                        stringResource(R.string.attributes_empty_title, instance.entityTitle.trim()),
                        stringResource(R.string.attributes_empty_action),
                    ) {
                        onClickNewAttribute(instance)
                    }
                }
            }
        },
    )
}
