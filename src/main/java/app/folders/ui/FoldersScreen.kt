@file:JvmName("FoldersScreenKt")
@file:OptIn(ExperimentalFoundationApi::class, ExperimentalMaterialApi::class)

package app.folders.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Add
import androidx.compose.material.icons.outlined.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.R
import app.main.MainViewModel
import app.menu.BuildBottomSheet
import app.menu.BuildEmptyView
import kotlinx.coroutines.CoroutineScope
import net.pelrelin.pelrelin_features.client.models.navigation.MenuItem
import net.pelrelin.pelrelin_features.notes.data.local.entities.FolderDetails

/**
 * The folders sheet: the sheet's frame with [content] (the folder editor) above one row per item
 * of [menuItems] (folders, and sections one level in); a tap hands the item to [onItemClick], a
 * long press to [onItemLongClick]. No items: the sheet's empty view.
 */
@Composable
fun buildFoldersMenu(
    viewModel: MainViewModel,
    content: (@Composable () -> Unit)?,
    menuItems: List<MenuItem>,
    scope: CoroutineScope?,
    modalBottomSheetState: ModalBottomSheetState?,
    navController: NavHostController?,
    onItemClick: (MenuItem) -> Unit,
    onItemLongClick: (MenuItem) -> Unit = {}
) {
    BuildBottomSheet(viewModel, content, body = {
        if (menuItems.isEmpty()) {
            BuildEmptyView(viewModel)
        }
        menuItems.forEach { item ->
            Row(
                Modifier.fillMaxWidth()
                    .combinedClickable(onClick = { onItemClick(item) }, onLongClick = { onItemLongClick(item) })
                    .padding(start = (16 + 24 * item.level).dp, end = 16.dp, top = 10.dp, bottom = 10.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                item.mobileIcon?.let {
                    Icon(it, contentDescription = null,
                        tint = if (item.textTintSubColor == true) MaterialTheme.colors.primary else LocalContentColor.current)
                    Spacer(Modifier.width(16.dp))
                }
                Column {
                    Text(item.title ?: "")
                    if (!item.subTitle.isNullOrEmpty()) Text(item.subTitle, style = MaterialTheme.typography.caption)
                }
            }
        }
    }, scope = scope, modalBottomSheetState = modalBottomSheetState, navController = navController)
}

/**
 * The folder editor above the folders list: the "folders" title with a button that opens
 * ([flagOpen]) or closes the editor through [toggleOpenAction]. Open, it shows the folder's
 * [title] (typing goes to [titleChangeAction]); save hands [selectedFolder] with the new title, or
 * a new folder when none is selected, to [selectFolderAction] and [onFolderClick]; delete hands
 * [selectedFolder] to [removeAction].
 */
@Composable
fun buildFoldersMenuHeader(
    folders: List<FolderDetails>,
    selectedFolder: FolderDetails? = null,
    title: String = "",
    flagOpen: Boolean = false,
    titleChangeAction: (String) -> Unit = {},
    toggleOpenAction: () -> Unit = {},
    selectFolderAction: (FolderDetails) -> Unit = {},
    removeAction: (FolderDetails?) -> Unit = {},
    onFolderClick: (FolderDetails) -> Unit = {}
) {
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text("${stringResource(R.string.foldersLabel)} (${folders.size})", Modifier.weight(1f),
                style = MaterialTheme.typography.subtitle1)
            IconButton(onClick = toggleOpenAction) {
                Icon(if (flagOpen) Icons.Outlined.Close else Icons.Outlined.Add, contentDescription = null)
            }
        }
        if (flagOpen) {
            OutlinedTextField(value = title, onValueChange = titleChangeAction, modifier = Modifier.fillMaxWidth(),
                singleLine = true, label = { Text(stringResource(R.string.foldersLabel)) })
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                if (selectedFolder != null) {
                    TextButton(onClick = { removeAction(selectedFolder) }) { Text(stringResource(R.string.delete)) }
                }
                TextButton(enabled = title.isNotBlank(), onClick = {
                    val folder = selectedFolder?.copy(title = title) ?: FolderDetails(title = title)
                    selectFolderAction(folder)
                    onFolderClick(folder)
                }) { Text(stringResource(R.string.save)) }
            }
        }
    }
}
