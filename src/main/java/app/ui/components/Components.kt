package app.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.ui.focus.focusRequester
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Switch
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.AppBarDefaults
import androidx.compose.material.ContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.material.Button
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.background

/*
 * The shared pieces that the decompiled screens call as app.ui.components.ComponentsKt.
 */

/** The grey, centred text that stands in a page that has nothing to show yet. */
@Composable
fun PlaceholderText(text: String) {
    Text(
        text,
        Modifier.fillMaxWidth().padding(32.dp),
        color = MaterialTheme.colors.onSurface.copy(alpha = ContentAlpha.medium),
        textAlign = TextAlign.Center
    )
}

/** A screen's heading: the first line of the screens that only say what they will hold. */
@Composable
fun Title(text: String) {
    Text(text, Modifier.fillMaxWidth().padding(vertical = 8.dp), style = MaterialTheme.typography.h6, textAlign = TextAlign.Center)
}

/** The smaller, grey text under a [Title]. */
@Composable
fun SubTitle(text: String) {
    Text(
        text,
        Modifier.fillMaxWidth(),
        style = MaterialTheme.typography.body2,
        color = MaterialTheme.colors.onSurface.copy(alpha = ContentAlpha.medium),
        textAlign = TextAlign.Center
    )
}

/**
 * [BuildDesignAppBar] as the decompiled list screens call it from Java: the shadow in dp as a
 * plain float, no search text or handler as null, and [onClose] run when the search field closes.
 */
@JvmName("BuildDesignAppBar")
@Composable
fun buildDesignAppBarFromJava(
    style: ToolbarStyle,
    title: String,
    onBackClick: () -> Unit = {},
    actionButton: @Composable RowScope.() -> Unit = {},
    hasSearch: Boolean = false,
    showCounter: Boolean = false,
    searchQuery: String? = null,
    onSearchRequest: ((String, Boolean) -> Unit)? = null,
    onClose: (() -> Unit)? = null,
    elevation: Float = AppBarDefaults.TopAppBarElevation.value
) {
    BuildDesignAppBar(
        style, title, onBackClick, actionButton, hasSearch, showCounter,
        searchText = searchQuery, onSearch = onSearchRequest, onClose = onClose, elevation = elevation.dp
    )
}

/** [buildTopAppBarSmallWithBackButton] as the decompiled screens call it from Java: the shadow in dp as a float. */
@JvmName("buildTopAppBarSmallWithBackButton")
@Composable
fun smallBackBarFromJava(title: String, onBackClick: () -> Unit, elevation: Float) {
    buildTopAppBarSmallWithBackButton(title, onBackClick, elevation = elevation.dp)
}

/**
 * A row of the settings screen: [icon] in [iconTint] (packed Color.value; 0 takes the theme's
 * icon tint), [title] and [summary]; a click runs [onClick]. A [proOnly] row carries a lock (its
 * action asks for the pro tariff); with [hasSwitch] the row ends in a switch showing [checked] that
 * hands its changes to [onCheckedChange]. [id] names the row; the parameters called unused stand
 * in the decompiled callers' argument positions and every caller leaves them at their defaults.
 */
@JvmName("prefItem")
@Composable
fun prefItem(
    id: Long,
    title: String,
    summary: String? = null,
    icon: ImageVector? = null,
    unusedColor4: Long = 0L,
    iconTint: Long = 0L,
    unusedColor6: Long = 0L,
    proOnly: Boolean = false,
    unused8: Boolean = false,
    unused9: Boolean = false,
    unused10: Boolean = false,
    unused11: Any? = null,
    hasSwitch: Boolean = false,
    checked: Boolean? = null,
    onCheckedChange: ((Boolean) -> Unit)? = null,
    onClick: () -> Unit = {}
) {
    val tint = if (iconTint == 0L) MaterialTheme.colors.onSurface.copy(alpha = ContentAlpha.medium) else Color(iconTint.toULong())
    Row(
        Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (icon != null) {
            Icon(icon, contentDescription = null, tint = tint)
            Spacer(Modifier.width(16.dp))
        }
        Column(Modifier.weight(1f)) {
            Text(title, style = MaterialTheme.typography.subtitle1)
            if (summary != null) {
                Text(summary, style = MaterialTheme.typography.body2, color = MaterialTheme.colors.onSurface.copy(alpha = ContentAlpha.medium))
            }
        }
        if (proOnly) {
            Icon(Icons.Filled.Lock, contentDescription = null, tint = tint)
        }
        if (hasSwitch) {
            Switch(checked = checked ?: false, onCheckedChange = onCheckedChange)
        }
    }
}

/** The title of a group of settings rows, in the theme's secondary colour, padded by the given dp. */
@JvmName("prefGroupTitle")
@Composable
fun prefGroupTitle(title: String, start: Float = 16f, top: Float = 16f, end: Float = 16f, bottom: Float = 8f) {
    Text(
        title,
        Modifier.fillMaxWidth().padding(start.dp, top.dp, end.dp, bottom.dp),
        color = MaterialTheme.colors.secondary,
        style = MaterialTheme.typography.subtitle2
    )
}

/**
 * The view of an empty list with a [message] under its [title], as the decompiled orders screen
 * calls it from Java; a tap on it runs [onAction] (the orders screen opens a new order there).
 */
@JvmName("BuildEmptyState")
@Composable
fun buildEmptyStateFromJava(icon: ImageVector, title: String, message: String, onAction: () -> Unit = {}) {
    Column(
        Modifier.fillMaxWidth().clickable(onClick = onAction).padding(32.dp),
        verticalArrangement = androidx.compose.foundation.layout.Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Icon(
            icon,
            contentDescription = null,
            modifier = Modifier.padding(bottom = 16.dp),
            tint = MaterialTheme.colors.onSurface.copy(alpha = ContentAlpha.disabled)
        )
        Text(title, textAlign = TextAlign.Center, style = MaterialTheme.typography.subtitle1)
        Text(message, textAlign = TextAlign.Center, style = MaterialTheme.typography.body2,
            modifier = Modifier.padding(top = 8.dp))
    }
}

/** A blank vertical gap [height] high, padded by [top] and [bottom], in [color] (transparent by default). */
@JvmName("VerticalSpace")
@Composable
fun VerticalSpace(top: Dp = 0.dp, height: Dp, bottom: Dp = 0.dp, color: Color = Color.Transparent) {
    Spacer(Modifier.padding(top = top, bottom = bottom).fillMaxWidth().height(height).background(color))
}

/**
 * The title above a block of a form, padded by [start], [end], [top] and [bottom]. [start] has no
 * default so that a call with the text alone stays the DesignComponents one.
 */
@JvmName("SectionTitle")
@Composable
fun SectionTitle(text: String, start: Dp, end: Dp = 16.dp, top: Dp = 8.dp, bottom: Dp = 8.dp) {
    Text(
        text,
        Modifier.fillMaxWidth().padding(start = start, end = end, top = top, bottom = bottom),
        style = MaterialTheme.typography.subtitle1,
        fontWeight = FontWeight.Bold
    )
}

/** A text button that shows [icon] before [text] and runs [onClick]. */
@JvmName("TextIconButton")
@Composable
fun TextIconButton(text: String, icon: ImageVector, onClick: () -> Unit) {
    IconTextButton(icon, text, onClick = onClick)
}

/** The main button of a screen: [icon] (when given) and [text], [horizontalPadding] dp in from the sides. */
@JvmName("PrimaryButton")
@Composable
fun PrimaryButton(text: String, icon: ImageVector?, onClick: () -> Unit, horizontalPadding: Float = 16f) {
    Button(onClick = onClick, modifier = Modifier.fillMaxWidth().padding(horizontal = horizontalPadding.dp, vertical = 8.dp)) {
        if (icon != null) {
            Icon(icon, contentDescription = null, modifier = Modifier.size(20.dp))
            Spacer(Modifier.width(8.dp))
        }
        Text(text)
    }
}

/**
 * The top bar of a screen in [style] as the decompiled screens call it from Java: [title] (with
 * [subtitle] after it when given), [actions] at the end, the search and counter flags, search text and
 * handler of [BuildDesignAppBar], [onBackClick] on the back arrow and the shadow in dp as a float.
 */
@JvmName("TopBar")
@Composable
fun TopBar(
    style: ToolbarStyle,
    title: String,
    subtitle: String? = null,
    actions: @Composable RowScope.() -> Unit = {},
    hasSearch: Boolean = false,
    showCounter: Boolean = false,
    searchQuery: String? = null,
    onSearchRequest: ((String, Boolean) -> Unit)? = null,
    onBackClick: () -> Unit = {},
    elevation: Float = AppBarDefaults.TopAppBarElevation.value
) {
    BuildDesignAppBar(
        style, if (subtitle.isNullOrEmpty()) title else "$title · $subtitle", onBackClick, actions, hasSearch, showCounter,
        searchText = searchQuery, onSearch = onSearchRequest, onClose = null, elevation = elevation.dp
    )
}

/**
 * [BuildEmptyView] as the decompiled screens call it from Java (the conversations screen's empty list):
 * the icon and the title, with an optional action button's text and click.
 */
@JvmName("BuildEmptyView")
@Composable
fun buildEmptyViewFromJava(icon: ImageVector, title: String, actionText: String? = null, actionClick: (() -> Unit)? = null) {
    BuildEmptyView(icon, title, actionText, actionClick)
}

/**
 * [buildContentWithHorizontalPager] as the decompiled screens call it from Java, with the decompiled
 * signature's twelve arguments: the sections and their pages, the first page, a scrolling tab row, the
 * swipe between pages, three flags and an indicator colour that the pager does not read (every caller
 * leaves them at their defaults), the tab menu's items, a page callback and the tab menu's click.
 */
@JvmName("buildContentWithHorizontalPager")
@Composable
fun buildContentWithHorizontalPagerFromJava(
    sections: List<net.pelrelin.pelrelin_features.client.models.sections.Section>,
    contents: List<@Composable () -> Unit>,
    initialPage: Int = 0,
    scrollableTabs: Boolean = false,
    userScrollEnabled: Boolean = true,
    flag3: Boolean = false,
    flag4: Boolean = false,
    flag5: Boolean = false,
    indicatorColor: Long = 0L,
    menuItems: List<menu.ActionBarMenuItem>? = null,
    onPageSelected: ((Int) -> Unit)? = null,
    onMenuItemClick: ((menu.ActionBarMenuItem, net.pelrelin.pelrelin_features.client.models.sections.Section) -> Unit)? = null,
) {
    buildContentWithHorizontalPager(
        sections, contents, initialPage, scrollableTabs, userScrollEnabled, menuItems ?: emptyList(),
        onMenuItemClick ?: MenuItemPageConsumer
    )
}

/** [buildContentWithHorizontalPagerFromJava] under the name the decompiled search screen calls (its pages as tabs). */
@JvmName("SectionTabs")
@Composable
fun sectionTabsFromJava(
    sections: List<net.pelrelin.pelrelin_features.client.models.sections.Section>,
    contents: List<@Composable () -> Unit>,
    initialPage: Int = 0,
    scrollableTabs: Boolean = false,
    userScrollEnabled: Boolean = true,
    flag3: Boolean = false,
    flag4: Boolean = false,
    flag5: Boolean = false,
    indicatorColor: Long = 0L,
    menuItems: List<menu.ActionBarMenuItem>? = null,
    onPageSelected: ((Int) -> Unit)? = null,
    onMenuItemClick: ((menu.ActionBarMenuItem, net.pelrelin.pelrelin_features.client.models.sections.Section) -> Unit)? = null,
) {
    buildContentWithHorizontalPagerFromJava(
        sections, contents, initialPage, scrollableTabs, userScrollEnabled, flag3, flag4, flag5, indicatorColor,
        menuItems, onPageSelected, onMenuItemClick
    )
}

/** A message in a page that has nothing to show yet (the search screen's pages), as [PlaceholderText]. */
@JvmName("MessageText")
@Composable
fun messageTextFromJava(text: String) {
    PlaceholderText(text)
}

/** A full-width button showing [text] that runs [onClick] (the search screen's sign-in button). */
@JvmName("ActionButton")
@Composable
fun actionButtonFromJava(text: String, onClick: () -> Unit = {}) {
    Button(onClick = onClick, modifier = Modifier.fillMaxWidth().padding(16.dp)) { Text(text) }
}

/**
 * The search field of the search screen's app bar: the [query] as typed; each change hands the text to
 * [onQueryChange] with false, the keyboard's search action with true. [placeholder] shows while it is
 * empty; with [autoFocus] the field takes the focus when it shows.
 */
@JvmName("SearchField")
@Composable
fun searchFieldFromJava(
    query: String,
    onQueryChange: (String, Boolean) -> Unit,
    placeholder: String? = null,
    autoFocus: Boolean = false,
    enabled: Boolean = true,
) {
    val text = androidx.compose.runtime.remember { androidx.compose.runtime.mutableStateOf(query) }
    val focus = androidx.compose.runtime.remember { androidx.compose.ui.focus.FocusRequester() }
    androidx.compose.material.TextField(
        value = text.value,
        onValueChange = { text.value = it; onQueryChange(it, false) },
        modifier = Modifier.fillMaxWidth().focusRequester(focus),
        enabled = enabled,
        singleLine = true,
        placeholder = placeholder?.let { { Text(it) } },
        keyboardOptions = androidx.compose.foundation.text.KeyboardOptions(imeAction = androidx.compose.ui.text.input.ImeAction.Search),
        keyboardActions = androidx.compose.foundation.text.KeyboardActions(onSearch = { onQueryChange(text.value, true) }),
        colors = androidx.compose.material.TextFieldDefaults.textFieldColors(backgroundColor = androidx.compose.ui.graphics.Color.Transparent),
    )
    if (autoFocus) androidx.compose.runtime.LaunchedEffect(Unit) { focus.requestFocus() }
}

/**
 * The profile screen's text field as the decompiled screen calls it: an outlined field with [value],
 * [onValueChange], [label] and [trailingIcon] (the type field's arrow), in the field's other parts the
 * library's defaults.
 */
@JvmName("ProfileTextField")
@Composable
fun ProfileTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    textStyle: androidx.compose.ui.text.TextStyle? = null,
    label: (@Composable () -> Unit)? = null,
    placeholder: (@Composable () -> Unit)? = null,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    isError: Boolean = false,
    visualTransformation: androidx.compose.ui.text.input.VisualTransformation? = null,
    keyboardOptions: androidx.compose.foundation.text.KeyboardOptions? = null,
    keyboardActions: androidx.compose.foundation.text.KeyboardActions? = null,
    singleLine: Boolean = false,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    interactionSource: androidx.compose.foundation.interaction.MutableInteractionSource? = null,
    colors: androidx.compose.material.TextFieldColors? = null,
) {
    androidx.compose.material.OutlinedTextField(
        value, onValueChange, modifier,
        textStyle = textStyle ?: androidx.compose.material.LocalTextStyle.current,
        label = label, placeholder = placeholder, leadingIcon = leadingIcon, trailingIcon = trailingIcon,
        isError = isError,
        visualTransformation = visualTransformation ?: androidx.compose.ui.text.input.VisualTransformation.None,
        keyboardOptions = keyboardOptions ?: androidx.compose.foundation.text.KeyboardOptions.Default,
        keyboardActions = keyboardActions ?: androidx.compose.foundation.text.KeyboardActions(),
        singleLine = singleLine, maxLines = if (maxLines > 0) maxLines else Int.MAX_VALUE,
        minLines = if (minLines > 0) minLines else 1,
        interactionSource = interactionSource ?: androidx.compose.runtime.remember {
            androidx.compose.foundation.interaction.MutableInteractionSource()
        },
        colors = colors ?: androidx.compose.material.TextFieldDefaults.outlinedTextFieldColors(),
    )
}

/** What the profile screen shows a user who has not signed in: the invitation to sign in and its button, [onClick]. */
@JvmName("AnonymousUserContent")
@Composable
fun AnonymousUserContent(modifier: Modifier = Modifier, onClick: () -> Unit) {
    Column(modifier.fillMaxWidth().padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Text(androidx.compose.ui.res.stringResource(com.ElmeRen.R.string.sign_in_to_your_account), textAlign = TextAlign.Center)
        Button(onClick = onClick, modifier = Modifier.padding(top = 16.dp)) {
            Text(androidx.compose.ui.res.stringResource(com.ElmeRen.R.string.login))
        }
    }
}

/**
 * A divider with [horizontalPadding] dp at either end and [verticalPadding] dp above and below, [thickness]
 * dp thick; a [color] of 0 (the Java callers' default) takes the theme's divider colour.
 */
@Composable
fun paddedDivider(horizontalPadding: Float = 0f, verticalPadding: Float = 0f, thickness: Float = 1f, color: Long = 0L) {
    androidx.compose.material.Divider(
        Modifier.padding(horizontal = horizontalPadding.dp, vertical = verticalPadding.dp),
        color = if (color == 0L) MaterialTheme.colors.onSurface.copy(alpha = 0.12f) else Color(color.toULong()),
        thickness = thickness.dp,
    )
}
