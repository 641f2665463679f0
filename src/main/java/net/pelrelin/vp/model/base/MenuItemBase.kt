package net.pelrelin.vp.model.base

/** One entry of the side menu list (MenuViewModel): its id is what a click reports. */
abstract class MenuItemBase(val id: Int)
