package app.core

import java.util.concurrent.Executor
import java.util.concurrent.Executors

/**
 * The notes' executors (a Koin singleton): the database seeding and the notes' writes run on
 * [diskIO], one thread, so they happen in the order they are queued.
 */
class NotesRepository {

    /** One background thread for the notes database. */
    val diskIO: Executor = Executors.newSingleThreadExecutor()

    /** The executor the database seeds itself on ([diskIO]). */
    fun getExecutor(): Executor = diskIO
}
