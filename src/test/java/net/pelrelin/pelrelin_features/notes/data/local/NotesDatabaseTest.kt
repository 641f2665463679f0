package net.pelrelin.pelrelin_features.notes.data.local

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.test.core.app.ApplicationProvider
import app.core.NotesRepository
import kotlinx.coroutines.runBlocking
import net.pelrelin.pelrelin_features.notes.LabelsViewModel
import net.pelrelin.pelrelin_features.notes.NoteViewModel
import net.pelrelin.pelrelin_features.notes.NotesViewModel
import net.pelrelin.pelrelin_features.notes.data.local.entities.LabelEntity
import net.pelrelin.pelrelin_features.notes.data.local.entities.NoteEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.Callable
import java.util.concurrent.Executors

/**
 * The notes' Room database (space_app.db): seeded with its folder and welcome note, then notes
 * created, edited and deleted through NoteDao, and labels through LabelsViewModel.
 */
@RunWith(RobolectricTestRunner::class)
class NotesDatabaseTest {

    private val io = Executors.newSingleThreadExecutor()

    private fun <T> off(block: () -> T): T = io.submit(Callable { block() }).get()

    /** Observes until the LiveData gives a value that passes [ok] (queries run on Room's own thread). */
    private fun <T> await(data: LiveData<T>, ok: (T?) -> Boolean = { it != null }): T? {
        var last: T? = null
        val observer = Observer<T> { last = it }
        data.observeForever(observer)
        try {
            repeat(200) {
                ShadowLooper.idleMainLooper()
                if (ok(last)) return last
                Thread.sleep(10)
            }
            return last
        } finally {
            data.removeObserver(observer)
        }
    }

    @Before
    fun forgetAnEarlierTestsDatabase() {
        // AppDatabase keeps one instance per process; each test opens its own file.
        val field = AppDatabase::class.java.getDeclaredField("sInstance")
        field.isAccessible = true
        (field.get(null) as AppDatabase?)?.close()
        field.set(null, null)
    }

    @After
    fun forgetTheDatabase() {
        forgetAnEarlierTestsDatabase()
        io.shutdown()
    }

    @Test
    fun seedsTheFolderAndWelcomeNoteThenCreatesEditsAndDeletesNotes() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val db = AppDatabase.getInstance(context, NotesRepository(), true)
        // The file is created (and seeded, on the notes' executor) when the first query opens it.
        val seeded = await(db.noteDao().getAll()) { !it.isNullOrEmpty() }!!
        assertEquals(listOf("Welcome to notes"), seeded.map { it.title })
        assertTrue(await(db.databaseCreated) { it == true } == true)
        val folders = await(db.folderDao().getAllDetails()) { !it.isNullOrEmpty() }!!
        assertEquals("My notes", folders.single().title)
        assertEquals(1, folders.single().notesCount)
        val export = off { runBlocking { db.folderDao().getAllFolderAndNotesSuspend() } }
        assertEquals(listOf("Welcome to notes"), export.single().notes.map { it.title })

        val id = off { runBlocking { db.noteDao().insert(NoteEntity(title = "Call the customer", folderId = folders.single().id)) } }
        val stored = await(db.noteDao().loadNote(id))!!
        assertEquals("Call the customer", stored.title)

        stored.completed = true
        assertEquals(1, off { db.noteDao().updateNote(stored) })
        val open = await(db.noteDao().getAll()) { it?.size == 2 && it.last().completed }!!
        assertEquals("Call the customer", open.last().title)

        assertEquals(1, off { db.noteDao().delete(id) })
        assertEquals(0, off { db.noteDao().delete(id) })
        assertEquals(listOf("Welcome to notes"), await(db.noteDao().getAll()) { it?.size == 1 }!!.map { it.title })

        val labels = LabelsViewModel(db)
        val labelId = off { labels.insert(LabelEntity(title = "Urgent")) }
        assertTrue(labelId > 0)
        assertEquals(listOf("Urgent"), await(labels.labels) { !it.isNullOrEmpty() }!!.map { it.title })
    }

    @Test
    fun aNoteIsCreatedInTheFirstFolderEditedCompletedLabelledAndRemoved() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val db = AppDatabase.getInstance(context, NotesRepository(), false)
        val model = NoteViewModel(0, 0, db, NotesRepository())
        model.saveNote()
        val created = await(model.getNoteLiveData())!!
        assertTrue(created.id > 0)
        assertEquals(1L, created.folderId)

        model.update(created.copy(title = "Measure the kitchen"))
        assertEquals("Measure the kitchen", await(model.getNoteLiveData()) { it?.title == "Measure the kitchen" }!!.title)
        model.switchCompleteNote(created.id, null)
        assertTrue(await(model.getNoteLiveData()) { it?.completed == true }!!.completed)

        val labelId = off { LabelsViewModel(db).insert(LabelEntity(title = "Kitchen")) }
        assertTrue(off { model.attachLabel(created.id, labelId) } > 0)

        model.removeNote(created.id)
        assertEquals(emptyList<NoteEntity>(), await(db.noteDao().getAll()) { it != null && it.isEmpty() })
    }

    @Test
    fun theNotesListFiltersBySearchAndKeepsCompletedAndArchivedApart() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val db = AppDatabase.getInstance(context, NotesRepository(), false)
        off {
            db.noteDao().insertAll(listOf(
                NoteEntity(title = "Buy paint", folderId = 1),
                NoteEntity(title = "Call Anna", text = "about the PAINT colour", folderId = 1, completed = true),
                NoteEntity(title = "Old offer", folderId = 1, archived = true),
            ))
        }
        val all = NotesViewModel(context, db, NotesRepository(), 0, "Paint")
        assertEquals(listOf("Buy paint", "Call Anna"), await(all.notes) { it?.size == 2 }!!.map { it.title })
        all.setSearchQuery("anna")
        assertEquals(listOf("Call Anna"), await(all.notes) { it?.size == 1 }!!.map { it.title })

        val completed = NotesViewModel(context, db, NotesRepository(), 9223372036854775803L, null)
        assertEquals(listOf("Call Anna"), await(completed.notes)!!.map { it.title })
        val archived = NotesViewModel(context, db, NotesRepository(), 9223372036854775804L, null)
        assertEquals(listOf("Old offer"), await(archived.notes)!!.map { it.title })
    }
}
