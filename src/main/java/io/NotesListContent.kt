/*
 * Composable that shows the call-log history, with header and footer, in a full-width,
 * horizontally centred column. Selecting an entry leads to a person lookup and the editor, the
 * note action opens the history actions menu, and plain clicks do nothing.
 */
package io

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import app.callrecords.history.HistoryScreen
import app.calllog.CallLogItem
import app.main.MainViewModel
import kotlinx.coroutines.CoroutineScope

internal class NotesListContent(private val contacts: List<CallLogItem>, private val context: Context, private val scope: CoroutineScope, private val vm: MainViewModel, private val nav: NavHostController) {
    @Composable
    fun renderContent() {
        Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
            // New callback instances are built on each recomposition. Each one holds the context,
            // scope, view model and navigator passed to this class.
            HistoryScreen(
                items = contacts,
                onSelected = ContactSelectedAction(context, scope, vm, nav),
                onClicked = NoOpContactAction,
                onNote = ContactNoteAction(nav),
                showHeader = true,
                showFooter = true
            )
        }
    }
}
