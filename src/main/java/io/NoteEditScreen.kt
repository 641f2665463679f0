@file:JvmName("NoteEditScreenKt")

package io

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Done
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import app.main.MainViewModel
import com.ElmeRen.R
import java.util.Date
import net.pelrelin.pelrelin_features.application.framework.compose.models.Note

/**
 * The note's edit screen (route note_edit_screen/{noteGuid}?dateTimeMs=&folderGuid=&sectionId=), which the notes
 * screen, its menus and ScreenNavigator open: a known guid edits that note, "-1" makes a new one in the folder and
 * section the route gives. Save creates or edits the note on the server through [viewModel] and goes back.
 */
fun NavGraphBuilder.buildNoteEditScreen(viewModel: MainViewModel, navController: NavHostController) {
    composable("note_edit_screen/{noteGuid}?dateTimeMs={dateTimeMs}&folderGuid={folderGuid}&sectionId={sectionId}") { entry ->
        val guid = entry.arguments?.getString("noteGuid") ?: "-1"
        val existing = if (guid != "-1") viewModel.findNote(guid) else null
        val note = remember(guid) {
            existing ?: Note().also { newNote ->
                entry.arguments?.getString("dateTimeMs")?.toLong()?.let { newNote.startDate = Date(it) }
                entry.arguments?.getString("folderGuid")?.takeIf { it.isNotBlank() }?.let { newNote.folderId = it }
                entry.arguments?.getString("sectionId")?.takeIf { it.isNotBlank() }?.let { newNote.sectionId = it }
            }
        }
        var title by remember(guid) { mutableStateOf(note.title) }
        var text by remember(guid) { mutableStateOf(note.text) }
        Scaffold(topBar = {
            TopAppBar(
                title = { Text(title.ifBlank { stringResource(R.string.new_note) }) },
                navigationIcon = {
                    IconButton(onClick = { navController.popBackStack() }) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.task_edit_back))
                    }
                },
                actions = {
                    IconButton(onClick = {
                        note.title = title
                        note.text = text
                        if (existing == null) viewModel.createNote(note) else viewModel.editNote(note)
                        navController.popBackStack()
                    }) {
                        Icon(Icons.Filled.Done, stringResource(R.string.task_edit_save))
                    }
                }
            )
        }) { padding ->
            Column(Modifier.padding(padding).padding(16.dp).fillMaxSize()) {
                OutlinedTextField(title, { title = it }, Modifier.fillMaxWidth(), label = { Text(stringResource(R.string.task_edit_name)) })
                OutlinedTextField(text, { text = it }, Modifier.fillMaxWidth().weight(1f), label = { Text(stringResource(R.string.note_edit_text)) })
            }
        }
    }
}
