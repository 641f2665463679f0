package net.pelrelin.vp.data.notes.local

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import app.notes2.NoteDao2

/**
 * The space notes' Room database (NotesDatabase_Impl): one table `notes` of CategoryModel rows,
 * read and written through NoteDao2.
 */
abstract class NotesDatabase : RoomDatabase() {
    abstract fun noteDao(): NoteDao2

    companion object {
        const val DATABASE_NAME = "notes.db"

        @Volatile
        private var instance: NotesDatabase? = null

        /** The one database of the process, opened on the application context at the first call. */
        @JvmStatic
        fun getInstance(context: Context): NotesDatabase =
            instance ?: synchronized(this) {
                instance ?: Room.databaseBuilder(context.applicationContext, NotesDatabase::class.java, DATABASE_NAME)
                    .build().also { instance = it }
            }
    }
}

