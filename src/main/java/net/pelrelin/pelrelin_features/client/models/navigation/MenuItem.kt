/*
 * Describes one navigation menu entry as a data class: flags for mobile and web availability, icon
 * and tint choices, target actions and click callbacks. Several properties are var, so code
 * holding an item can change its group, icons, actions or args after construction.
 */
package net.pelrelin.pelrelin_features.client.models.navigation

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Because this is a data class, equals and hashCode include the function-typed properties, which
 * compare by reference. Most properties are nullable despite non-null defaults, so readers still
 * need null checks.
 */
data class MenuItem(
    val actionName: String? = "",
    val availableMobileUi: Boolean? = false,
    val enabledMobileUi: Boolean? = true,
    val availableWebUi: Boolean? = false,
    val enabledWebUi: Boolean? = true,
    val biIcon: String? = "",
    val controllerName: String? = "",
    var group: Group? = null,
    val id: Long? = -1,
    val guid: String? = null,
    val levelGuid: String? = null,
    val isActive: Boolean? = false,
    val textTintSubColor: Boolean? = false,
    var mobileIconName: String? = "",
    var mobileIcon: ImageVector? = null,
    var iconActionButton: ImageVector? = null,
    var iconActionButtonTint: Color? = null,
    var webIconTint: Color? = null,
    var onClickActionButtonPayload: (() -> Unit)? = null,
    var actionButtonTargetAction: TargetAction? = null,
    var mobileTargetAction: TargetAction? = null,
    val title: String? = "",
    val subTitle: String? = "",
    var webTargetAction: TargetAction? = null,
    var args: Map<String, String>? = mutableMapOf(),
    val mobileIconRes: Int? = null,
    var mobileIconTint: Color? = null,
    var mobileIconTintByPrimaryColor: Boolean = false,
    val level: Int = 0,
    val isActiveCondition: () -> Boolean = { false },
    var actionPayload: (() -> Unit)? = {},
    var availableOnlyPremium: Boolean? = false,
)
