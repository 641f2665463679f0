package app.folders

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import app.navigation.ExtraNavigationKt
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.StartHelpers.idle
import start.StartHelpers.navController
import start.StartHelpers.nodes
import start.StartHelpers.openHub
import start.StartHelpers.register
import start.StartHelpers.tap
import start.StartHelpers.texts
import start.StartHelpers.type
import start.StartHelpers.viewModel
import start.StartHelpers.waitFor
import start.StartHelpers.words
import start.WithStubServer

/**
 * Signed in, the notes' folders sheet (folders_menu, as the notes screen's folder button opens it) makes a folder
 * with its editor, renames it after a long press, picks it with a tap for the notes, and deletes it: each change
 * reaches the server and the sheet's list.
 */
@RunWith(RobolectricTestRunner::class)
class FoldersJobTest : WithStubServer() {
    @Test
    fun aFolderIsMadeRenamedPickedAndDeletedInTheFoldersSheet() {
        val token = register().pelreLinUser.accessToken
        val hub = openHub()
        val viewModel = viewModel(hub)
        val nav = navController(hub)
        val folders = { serverText("api/folders/index", token) }
        // The hub's start loads the workspace's modules (more than once), and each load empties the folders list: the
        // sheet is opened once they have stopped coming.
        var loaded = -1
        while (loaded != viewModel.featureList.size) {
            loaded = viewModel.featureList.size
            waitFor(hub, seconds = 3) { false }
        }
        ExtraNavigationKt.openFoldersMenu(nav, "note")
        assertTrue(words(hub).toString(), waitFor(hub) { words(hub).any { it.startsWith("Folders label (") } })

        // The header's button (an icon with no words) opens the editor; a title saved there is a new folder.
        val addButton = {
            val header = nodes(hub, true).firstOrNull { texts(it).any { t -> t.startsWith("Folders label (") } }?.boundsInRoot
            nodes(hub, true).firstOrNull {
                header != null && it.config.getOrNull(SemanticsActions.OnClick) != null && words(it).isEmpty() &&
                    it.boundsInRoot.center.y in header.top..header.bottom && it.boundsInRoot.left >= header.right
            }
        }
        assertTrue(words(hub).toString(), waitFor(hub) { addButton() != null })
        addButton()!!.config[SemanticsActions.OnClick].action!!.invoke()
        assertTrue(words(hub).toString(), waitFor(hub) { nodes(hub).any { it.config.getOrNull(SemanticsActions.SetText) != null } })
        type(hub, "Folders label", "Paint shop")
        tap(hub, "Save")
        assertTrue(folders(), waitFor(hub) { "Paint shop" in folders() })
        // The editor closes and the sheet lists the folder the view model loaded again.
        val listed = { viewModel.getFoldersFlow().value.orEmpty().firstOrNull { it.title == "Paint shop" } }
        assertTrue(words(hub).toString(), waitFor(hub) {
            listed() != null && "Paint shop" in words(hub) && nodes(hub).none { it.config.getOrNull(SemanticsActions.SetText) != null }
        })

        // A long press opens the editor on the folder: a new title renames it.
        val editorOpen = { "Delete" in words(hub) && nodes(hub).any { it.config.getOrNull(SemanticsActions.SetText) != null } }
        val editorClosed = { nodes(hub).none { it.config.getOrNull(SemanticsActions.SetText) != null } }
        longPress(hub, "Paint shop")
        assertTrue(words(hub).toString(), waitFor(hub) { editorOpen() })
        type(hub, "Folders label", "Paint store")
        tap(hub, "Save")
        assertTrue(folders(), waitFor(hub) { "Paint store" in folders() && "Paint shop" !in folders() })
        val renamed = { viewModel.getFoldersFlow().value.orEmpty().firstOrNull { it.title == "Paint store" } }
        assertTrue(words(hub).toString(), waitFor(hub) { renamed() != null && editorClosed() && "Paint store" in words(hub) })

        // A tap picks the folder for the notes (the sheet closes).
        val guid = renamed()!!.guid
        tap(hub, "Paint store")
        idle()
        assertEquals(guid, viewModel.screenState.folderId.value)
        assertEquals("Paint store", viewModel.screenState.folderTitle.value)
        assertTrue(words(hub).toString(), waitFor(hub) { words(hub).none { it.startsWith("Folders label (") } })

        // Delete, in the editor a long press opens, removes it from the server and the list.
        ExtraNavigationKt.openFoldersMenu(nav, "note")
        assertTrue(words(hub).toString(), waitFor(hub) { "Paint store" in words(hub) })
        longPress(hub, "Paint store")
        assertTrue(words(hub).toString(), waitFor(hub) { editorOpen() })
        tap(hub, "Delete")
        assertTrue(folders(), waitFor(hub) { "Paint store" !in folders() })
        assertTrue(words(hub).toString(), waitFor(hub) { renamed() == null && "Paint store" !in words(hub) })
    }

    private fun longPress(hub: android.app.Activity, word: String) {
        nodes(hub, true).filter { it.config.getOrNull(SemanticsActions.OnLongClick) != null && word in words(it) }
            .minByOrNull { words(it).size }!!.config[SemanticsActions.OnLongClick].action!!.invoke()
        idle()
    }
}
