@file:JvmName("SectionFactory")

package net.pelrelin.pelrelin_features.client.models.sections

import androidx.compose.ui.graphics.vector.ImageVector

/** A section (a pager tab) with its title and the icon its tab shows, as the Kotlin screens make it. */
fun Section(title: String, selectedIcon: ImageVector): Section =
    Section(title).apply { imageVector = selectedIcon }
