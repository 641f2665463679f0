@file:JvmName("MenuItemFactory")
package app.main

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import net.pelrelin.pelrelin_features.client.models.navigation.Group
import net.pelrelin.pelrelin_features.client.models.navigation.MenuItem
import net.pelrelin.pelrelin_features.client.models.navigation.TargetAction

/**
 * The parts of MainViewModel build their menu items under several older names of MenuItem's
 * fields (settings rows, the side menu, the context menus of people, objects and records). Where
 * MenuItem's own constructor does not take the names a call uses, Kotlin resolves the call to this
 * function, which fills the same fields:
 * - the title: title, itemTitle, text, name, gName or nameRes; the subtitle: subtitle,
 *   description or descriptionRes; the id: gId;
 * - the icon: an icon name (iconName, or icon as a String), a vector (imageVector, or icon as an
 *   ImageVector) or a drawable id (elseIcon); its tint;
 * - what a click does: a TargetAction (action, assignedAction, mobileTargetAction) with its
 *   arguments (params, extraParams, args), or a lambda (onClick, onClicks, onItemClick,
 *   actionPayload, or action as a lambda);
 * - whether the item is on (its switch, or the current screen): getTrailingSwitchChecked,
 *   isAction, isCurrent, or a fixed selected/checked;
 * - the group: group, groups or viewGroup.
 * MenuItem has no field for a long click, an arrow or a separator: those are taken and not kept.
 */
fun MenuItem(
    title: String? = null,
    itemTitle: String? = null,
    text: String? = null,
    name: String? = null,
    gName: String? = null,
    nameRes: String? = null,
    subtitle: String? = null,
    description: String? = null,
    descriptionRes: String? = null,
    gId: String? = null,
    icon: Any? = null,
    iconName: String? = null,
    imageVector: ImageVector? = null,
    elseIcon: Int? = null,
    tint: Color? = null,
    action: Any? = null,
    assignedAction: TargetAction? = null,
    mobileTargetAction: TargetAction? = null,
    params: Map<String, String>? = null,
    extraParams: Map<String, String>? = null,
    args: Map<String, String>? = null,
    group: Group? = null,
    groups: Group? = null,
    viewGroup: Group? = null,
    onClick: (() -> Unit)? = null,
    onClicks: (() -> Unit)? = null,
    onItemClick: (() -> Unit)? = null,
    actionPayload: (() -> Unit)? = null,
    onItemLongClick: (() -> Unit)? = null,
    getTrailingSwitchChecked: (() -> Boolean)? = null,
    isAction: (() -> Boolean)? = null,
    isCurrent: (() -> Boolean)? = null,
    selected: Boolean? = null,
    checked: Boolean? = null,
    showArrow: Boolean = false,
    isSeparator: Boolean = false,
): MenuItem {
    val targetAction = action as? TargetAction ?: assignedAction ?: mobileTargetAction
    @Suppress("UNCHECKED_CAST")
    val click = onClick ?: onClicks ?: onItemClick ?: actionPayload ?: (action as? Function0<Unit>)
    val fixed = selected ?: checked
    val active = getTrailingSwitchChecked ?: isAction ?: isCurrent ?: { fixed == true }
    val arguments = params ?: extraParams ?: args
    return MenuItem(
        guid = gId,
        title = title ?: itemTitle ?: text ?: name ?: gName ?: nameRes ?: "",
        subTitle = subtitle ?: description ?: descriptionRes ?: "",
        mobileIconName = iconName ?: (icon as? String) ?: "",
        mobileIcon = imageVector ?: (icon as? ImageVector),
        mobileIconRes = elseIcon,
        mobileIconTint = tint,
        mobileTargetAction = targetAction?.also { if (arguments != null && it.args == null) it.args = arguments },
        args = arguments ?: mutableMapOf(),
        group = group ?: groups ?: viewGroup,
        isActiveCondition = active,
        actionPayload = click,
    )
}

/**
 * A menu action under the older names: targetType is what to do (a TargetType value) and type or
 * availableAction the action's name (an AvailableAction value), which TargetAction keeps as type and
 * action.
 */
fun TargetAction(
    targetType: Int,
    type: String? = null,
    availableAction: String? = null,
    action: String? = null,
    target: String? = null,
): TargetAction = TargetAction(action = availableAction ?: type ?: action, target = target, type = targetType)

/** A menu group under the older names: index is its id and text its title. */
fun Group(index: Int, text: String?): Group = Group(id = index, title = text)
