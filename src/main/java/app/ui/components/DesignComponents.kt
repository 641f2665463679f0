package app.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.AppBarDefaults
import androidx.compose.material.ContentAlpha
import androidx.compose.material.DropdownMenu
import androidx.compose.material.ExtendedFloatingActionButton
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.ScrollableTabRow
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.TabPosition
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Done
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import menu.ActionBarMenuItem
import net.pelrelin.pelrelin_features.client.models.sections.Section

/*
 * The design pieces the Compose screens are built from (app bars, fields, buttons, the section
 * pager, the empty view and spacers), with the parameters their callers name.
 */

/** A blank vertical space [height] high. */
@Composable
fun buildSpacer(height: Dp) {
    Spacer(Modifier.height(height))
}

/** A blank vertical (and optionally horizontal) space. `Space(71.dp)` gives a height. */
@Composable
fun Space(height: Dp = 0.dp, width: Dp = 0.dp) {
    Spacer(Modifier.height(height).width(width))
}

/** The bold title above a group of rows. */
@Composable
fun SectionTitle(text: String, modifier: Modifier = Modifier) {
    Text(
        text,
        modifier.fillMaxWidth().padding(start = 16.dp, end = 16.dp, top = 8.dp, bottom = 8.dp),
        style = MaterialTheme.typography.subtitle1,
        fontWeight = FontWeight.Bold
    )
}

/** A text button with a leading icon. */
@Composable
fun IconTextButton(icon: ImageVector, text: String, modifier: Modifier = Modifier, onClick: () -> Unit) {
    TextButton(onClick = onClick, modifier = modifier) {
        Icon(icon, contentDescription = null, modifier = Modifier.size(20.dp))
        Spacer(Modifier.width(8.dp))
        Text(text)
    }
}

/** A round floating button that shows one icon. */
@Composable
fun RoundIconButton(icon: ImageVector, onClick: () -> Unit, modifier: Modifier = Modifier) {
    FloatingActionButton(onClick = onClick, modifier = modifier) {
        Icon(icon, contentDescription = null)
    }
}

/**
 * A field that shows a value under its label. The callers open a picker or another screen from a
 * clickable [modifier], so the field itself takes no input: taps reach the modifier's click.
 */
@Composable
fun DesignTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    label: (@Composable () -> Unit)? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default
) {
    val onSurface = MaterialTheme.colors.onSurface
    TextField(
        value,
        onValueChange,
        modifier,
        enabled = false,
        label = label,
        keyboardOptions = keyboardOptions,
        singleLine = true,
        colors = TextFieldDefaults.textFieldColors(
            disabledTextColor = LocalContentColor.current,
            disabledLabelColor = onSurface.copy(alpha = ContentAlpha.medium),
            disabledIndicatorColor = onSurface.copy(alpha = TextFieldDefaults.UnfocusedIndicatorLineOpacity)
        )
    )
}

/** The top app bar in the given [style]: none, a plain title bar, or a small bar with a back arrow. */
@Composable
fun DesignAppBar(
    style: ToolbarStyle,
    title: String,
    actions: @Composable RowScope.() -> Unit = {},
    showShadow: Boolean = true,
    onClickNavBack: () -> Unit = {}
) {
    DesignTopBar(
        style, title, onClickNavBack, actions,
        if (showShadow) AppBarDefaults.TopAppBarElevation else 0.dp
    )
}

/**
 * The top app bar of a list screen, with [onBackClick] on its navigation icon and [actionButton]
 * at its end. With search ([hasSearch], or an [onSearch] given) it carries a search button that
 * opens a search field in the bar; each change of the text goes to the search handler with
 * `false`, the keyboard's search key with `true`, and closing the field clears the search and runs
 * [onClose] and [onBack]. The callers name the search text `searchQuery` or `searchText`, the
 * handler `onSearchRequest` or `onSearch`, and the shadow `width` or `elevation`; [searchOpen]
 * opens the search field at once.
 */
@Composable
fun BuildDesignAppBar(
    style: ToolbarStyle,
    title: String,
    onBackClick: () -> Unit = {},
    actionButton: @Composable RowScope.() -> Unit = {},
    hasSearch: Boolean = false,
    showCounter: Boolean = false,
    searchQuery: String = "",
    onSearchRequest: (String, Boolean) -> Unit = { _, _ -> },
    width: Dp = AppBarDefaults.TopAppBarElevation,
    searchText: String? = null,
    onSearch: ((String, Boolean) -> Unit)? = null,
    onClose: (() -> Unit)? = null,
    onBack: (() -> Unit)? = null,
    elevation: Dp? = null,
    searchOpen: Boolean = false
) {
    val initialQuery = searchText ?: searchQuery
    val search = onSearch ?: onSearchRequest
    val shadow = elevation ?: width
    var searchShown by remember { mutableStateOf(searchOpen || initialQuery.isNotEmpty()) }
    var query by remember { mutableStateOf(initialQuery) }
    if (style == ToolbarStyle.Disabled) return
    if ((hasSearch || onSearch != null) && searchShown) {
        TopAppBar(elevation = shadow) {
            TextField(
                query,
                {
                    query = it
                    search(it, false)
                },
                Modifier.weight(1f),
                singleLine = true,
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                keyboardActions = KeyboardActions(onSearch = { search(query, true) }),
                colors = TextFieldDefaults.textFieldColors(backgroundColor = Color.Transparent)
            )
            IconButton(onClick = {
                searchShown = false
                query = ""
                search("", false)
                onClose?.invoke()
                onBack?.invoke()
            }) { Icon(Icons.Filled.Close, contentDescription = null) }
        }
        return
    }
    DesignTopBar(style, title, onBackClick, {
        if (hasSearch || onSearch != null) {
            IconButton(onClick = { searchShown = true }) { Icon(Icons.Filled.Search, contentDescription = null) }
        }
        actionButton()
    }, shadow)
}

/**
 * A small app bar with a back arrow; when [isActionVisible] it also carries a done button that
 * runs [onActionClick].
 */
@Composable
fun buildTopAppBarSmallWithBackButton(
    title: String,
    onBackClick: () -> Unit,
    onActionClick: () -> Unit = {},
    actions: @Composable RowScope.() -> Unit = {},
    isActionVisible: Boolean = false,
    elevation: Dp = AppBarDefaults.TopAppBarElevation
) {
    DesignTopBar(ToolbarStyle.SmallWithBackButton, title, onBackClick, {
        actions()
        if (isActionVisible) {
            IconButton(onClick = onActionClick) { Icon(Icons.Filled.Done, contentDescription = null) }
        }
    }, elevation)
}

/** The plain app bar of a screen: [showSearch] is taken by the callers but this bar has no search. */
@Composable
fun buildDesignAppBar(
    title: String,
    toolbarStyle: ToolbarStyle,
    showSearch: Boolean = false,
    onBackClick: () -> Unit = {},
    elevation: Dp = AppBarDefaults.TopAppBarElevation,
    actions: @Composable RowScope.() -> Unit = {}
) {
    DesignTopBar(toolbarStyle, title, onBackClick, actions, elevation)
}

@Composable
private fun DesignTopBar(
    style: ToolbarStyle,
    title: String,
    onBack: () -> Unit,
    actions: @Composable RowScope.() -> Unit,
    elevation: Dp
) {
    when (style) {
        ToolbarStyle.Disabled -> Unit
        ToolbarStyle.LargeSimple -> TopAppBar(
            title = { Text(title, style = MaterialTheme.typography.h6) },
            actions = actions,
            elevation = elevation
        )
        ToolbarStyle.SmallWithBackButton -> TopAppBar(
            title = { Text(title, maxLines = 1) },
            navigationIcon = {
                IconButton(onClick = onBack) { Icon(Icons.Filled.ArrowBack, contentDescription = null) }
            },
            actions = actions,
            elevation = elevation
        )
    }
}

/**
 * The app bar of a details screen: a back arrow and the [title], in the middle of the bar when
 * [centered].
 */
@Composable
fun groupTitleLarge(
    title: String,
    onBack: () -> Unit,
    centered: Boolean = false,
    elevation: Dp = AppBarDefaults.TopAppBarElevation
) {
    TopAppBar(
        title = {
            Text(
                title,
                Modifier.fillMaxWidth(),
                maxLines = 1,
                textAlign = if (centered) TextAlign.Center else TextAlign.Start
            )
        },
        navigationIcon = {
            IconButton(onClick = onBack) { Icon(Icons.Filled.ArrowBack, contentDescription = null) }
        },
        elevation = elevation
    )
}

/** A large-title app bar with [actionButtonHost] at its end and, when [isShowRefresh], a refresh button. */
@Composable
fun BuildTopAppBarLarge(
    title: String,
    actionButtonHost: @Composable RowScope.() -> Unit = {},
    isShowRefresh: Boolean = false,
    onRefresh: () -> Unit = {}
) {
    DesignTopBar(ToolbarStyle.LargeSimple, title, {}, {
        actionButtonHost()
        if (isShowRefresh) {
            IconButton(onClick = onRefresh) { Icon(Icons.Filled.Refresh, contentDescription = null) }
        }
    }, AppBarDefaults.TopAppBarElevation)
}

/** An extended floating button with an icon and a text. */
@Composable
fun buttonWithIcon(icon: ImageVector, text: String, onClick: () -> Unit) {
    ExtendedFloatingActionButton(
        text = { Text(text) },
        onClick = onClick,
        icon = { Icon(icon, contentDescription = null) }
    )
}

/** The same button, for the callers that name the text first. */
@Composable
fun buttonWithIcon(text: String, icon: ImageVector, onClickAction: () -> Unit) {
    buttonWithIcon(icon, text, onClickAction)
}

/** A wide outlined button with an icon, a title and a smaller subtitle under it. */
@Composable
fun buttonWithIcon(icon: ImageVector, title: String, subtitle: String, onClick: () -> Unit) {
    OutlinedButton(onClick = onClick, modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        Icon(icon, contentDescription = null)
        Spacer(Modifier.width(12.dp))
        Column(Modifier.weight(1f)) {
            Text(title, fontWeight = FontWeight.Bold)
            Text(subtitle, style = MaterialTheme.typography.caption)
        }
    }
}

/**
 * The view of an empty list: a big icon and a title; with [actionClick] a button (showing
 * [actionText], or the title when there is none) runs it.
 */
@Composable
fun BuildEmptyView(
    icon: ImageVector,
    title: String,
    actionText: String? = null,
    actionClick: (() -> Unit)? = null
) {
    Column(
        Modifier.fillMaxSize().padding(32.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Icon(
            icon,
            contentDescription = null,
            modifier = Modifier.size(64.dp),
            tint = MaterialTheme.colors.onSurface.copy(alpha = ContentAlpha.disabled)
        )
        Spacer(Modifier.height(16.dp))
        Text(title, textAlign = TextAlign.Center, style = MaterialTheme.typography.subtitle1)
        if (actionClick != null) {
            Spacer(Modifier.height(8.dp))
            TextButton(onClick = actionClick) { Text(actionText ?: title) }
        }
    }
}

/** The empty view, for the callers that name it in lower case. */
@Composable
fun buildEmptyView(icon: ImageVector, title: String, actionText: String? = null, actionClick: (() -> Unit)? = null) {
    BuildEmptyView(icon, title, actionText, actionClick)
}

/**
 * Tabs for [sections] over a horizontal pager of [contents] (one page a section), opening on
 * [initialPage]; [scrollableTabs] picks a scrolling tab row, [userScrollEnabled] lets a swipe
 * change the page (a tab always does; some callers name it [scrollEnabled]). With [menuItems], a section whose context menu is enabled
 * gets a menu button on its tab; the menu hands the picked item and the section to
 * [onMenuItemClick].
 */
@Composable
fun buildContentWithHorizontalPager(
    sections: List<Section>,
    contents: List<@Composable () -> Unit>,
    initialPage: Int = 0,
    scrollableTabs: Boolean = false,
    userScrollEnabled: Boolean = true,
    menuItems: List<ActionBarMenuItem> = emptyList(),
    onMenuItemClick: (ActionBarMenuItem, Section) -> Unit = MenuItemPageConsumer,
    scrollEnabled: Boolean? = null
) {
    SectionPager(
        sections, contents, initialPage, scrollableTabs, scrollEnabled ?: userScrollEnabled, null,
        menuItems, onMenuItemClick
    )
}

/** Tabs for [sections] over a pager of [contents]; [scrollable] picks a scrolling tab row. */
@Composable
fun buildTabs(sections: List<Section>, contents: List<@Composable () -> Unit>, scrollable: Boolean = false) {
    SectionPager(sections, contents, 0, scrollable, true, null, emptyList(), MenuItemPageConsumer)
}

/** The section pager with the indicator in [indicatorColor]. */
@Composable
fun SectionTabs(
    sections: List<Section>,
    contents: List<@Composable () -> Unit>,
    initialPage: Int = 0,
    scrollableTabs: Boolean = false,
    swipeEnabled: Boolean = true,
    indicatorColor: Color? = null
) {
    SectionPager(sections, contents, initialPage, scrollableTabs, swipeEnabled, indicatorColor, emptyList(), MenuItemPageConsumer)
}

@Composable
private fun SectionPager(
    sections: List<Section>,
    contents: List<@Composable () -> Unit>,
    initialPage: Int,
    scrollableTabs: Boolean,
    userScrollEnabled: Boolean,
    indicatorColor: Color?,
    menuItems: List<ActionBarMenuItem>,
    onMenuItemClick: (ActionBarMenuItem, Section) -> Unit
) {
    val pageCount = minOf(sections.size, contents.size)
    if (pageCount == 0) return
    val pagerState = rememberPagerState(initialPage.coerceIn(0, pageCount - 1)) { pageCount }
    val scope = rememberCoroutineScope()
    val menuExpanded = remember { mutableStateOf(false) }
    val selectedSection = remember { mutableStateOf<Section?>(null) }
    val selected = pagerState.currentPage
    Column(Modifier.fillMaxSize()) {
        val tabs: @Composable () -> Unit = {
            for (index in 0 until pageCount) {
                Tab(
                    selected = index == selected,
                    onClick = ScrollPagerLaunchAction(scope, pagerState, index),
                    text = {
                        SectionItemContent(sections[index], menuItems.isNotEmpty(), selectedSection, menuExpanded)
                            .renderContent()
                    }
                )
            }
        }
        val indicator: @Composable (List<TabPosition>) -> Unit = { positions ->
            TabRowDefaults.Indicator(
                Modifier.tabIndicatorOffset(positions[selected]),
                color = indicatorColor ?: LocalContentColor.current
            )
        }
        if (scrollableTabs) {
            ScrollableTabRow(selectedTabIndex = selected, indicator = indicator, tabs = tabs)
        } else {
            TabRow(selectedTabIndex = selected, indicator = indicator, tabs = tabs)
        }
        if (menuItems.isNotEmpty()) {
            DropdownMenu(expanded = menuExpanded.value, onDismissRequest = { menuExpanded.value = false }) {
                with(SectionDropdownContent(menuItems, onMenuItemClick, sections, pagerState, menuExpanded, selectedSection)) {
                    renderDropdown()
                }
            }
        }
        HorizontalPager(
            pagerState,
            Modifier.fillMaxWidth().weight(1f),
            userScrollEnabled = userScrollEnabled,
            verticalAlignment = Alignment.Top
        ) { page ->
            contents[page]()
        }
    }
}
