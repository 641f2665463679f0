@file:JvmName("AppColorsKt")

package app.theme

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

// The colours the entities' list (app.entities.EntitiesScreen) reads from AppColorsKt.

/** A selected row's title and icon: the theme's primary colour. */
@Composable
fun selectedColor(): Color = MaterialTheme.colors.primary

/** The secondary line of an entity's cell, as the other rows draw theirs ([secondaryTextColor]). */
@JvmName("secondaryTextColor")
@Composable
fun entitySecondaryTextColor(): Color = secondaryTextColor()

/** The header of the entities' menu list: the text colour on the surface. */
@Composable
fun headerTextColor(): Color = MaterialTheme.colors.onSurface
