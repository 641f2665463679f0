package net.pelrelin.pelrelin_features.client.extensions

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Folder
import net.pelrelin.pelrelin_features.client.models.navigation.MenuItem
import net.pelrelin.pelrelin_features.client.models.sections.Section
import net.pelrelin.pelrelin_features.notes.data.local.entities.FolderDetails

/**
 * A folder as a menu item: the item's guid is the folder's guid (the folder menus find the folder
 * again by it), its title the folder's title, its icon a folder.
 */
fun FolderDetails.toMenuItem(): MenuItem =
    MenuItem(id = id, guid = guid, title = title, subTitle = description, mobileIcon = Icons.Outlined.Folder)

/** A folder of the notes' folder menus: the subtitle counts its notes. */
fun FolderDetails.toMenuItemForNote(): MenuItem =
    toMenuItem().copy(subTitle = if (notesCount > 0) "$notesCompletedCount/$notesCount" else "")

/** A folder of the tasks' folder menus: the subtitle counts its tasks. */
fun FolderDetails.toMenuItemForTask(): MenuItem =
    toMenuItem().copy(subTitle = if (tasksCount > 0) "$tasksCompletedCount/$tasksCount" else "")

/**
 * A section listed under its folder: the guid is the folder's (so a pick of the section picks the
 * folder too) and levelGuid the section's id; one level in, tinted like its folder item.
 */
fun Section.toMenuItem(folderGuid: String, textTintSubColor: Boolean): MenuItem =
    MenuItem(guid = folderGuid, levelGuid = id, title = title, level = 1, textTintSubColor = textTintSubColor)
