// Bridge: MenuItem's colour setters take the inline class Color, so their JVM names are mangled
// (setIconActionButtonTint-Y2TPw74, setWebIconTint-Y2TPw74) and Java can't name them; the decompiled
// Java calls them through these, which hand on to the properties.
@file:JvmName("MenuItemTints")
package net.pelrelin.pelrelin_features.client.models.navigation

import androidx.compose.ui.graphics.Color

@JvmName("setIconActionButtonTint_Y2TPw74")
fun setIconActionButtonTint_Y2TPw74(item: MenuItem, color: Color?) {
    item.iconActionButtonTint = color
}

@JvmName("setWebIconTint_Y2TPw74")
fun setWebIconTint_Y2TPw74(item: MenuItem, color: Color?) {
    item.webIconTint = color
}
