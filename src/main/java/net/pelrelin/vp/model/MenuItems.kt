package net.pelrelin.vp.model

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import net.pelrelin.vp.model.base.MenuItemBase

/**
 * A plain entry of the side menu: its title and optional subtitle, icon and the icon's tint; a
 * tap reports its id. [highlighted] entries (the licence offer) stand out in bold. [secondary] is
 * false for the first three entries of the menu only (MenuViewModel); the list shows it no
 * differently.
 */
class MenuItemSimple(
    id: Int,
    val title: String?,
    val subtitle: String?,
    val secondary: Boolean,
    @DrawableRes val icon: Int?,
    @ColorInt val color: Int,
    val highlighted: Boolean,
) : MenuItemBase(id)

/** A separator between groups of the side menu, with the group's name (empty: a plain line). */
class MenuItemGroup @JvmOverloads constructor(id: Int, val name: String = "") : MenuItemBase(id)

/** The closing entry of the side menu, with its text. */
class MenuItemFooter(id: Int, val text: String) : MenuItemBase(id)

/** The tip of the day shown in the side menu. */
class MenuItemTipsOfDay(id: Int, val tipsOfDay: TipsOfDay?) : MenuItemBase(id)
