/*
 * Exposes folder summaries through a MediatorLiveData and sends folder writes to folderDao. init
 * registers getAllDetails as a source whose non-null lists are reposted; insert and update block
 * the caller inside runBlocking, while removeFolder starts its delete in GlobalScope and returns
 * at once.
 */
package app.notes

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.core.NotesRepository
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import net.pelrelin.pelrelin_features.notes.data.local.AppDatabase
import net.pelrelin.pelrelin_features.notes.data.local.entities.FolderDetails
import net.pelrelin.pelrelin_features.notes.data.local.entities.FolderEntity

class FoldersViewModel(
    private val repository: AppDatabase,
    private val executors: NotesRepository
) : ViewModel() {

    /**
     * Declared before init, so it is already set when observeFolders adds the source; Kotlin runs
     * property initializers and init blocks in order.
     */
    val folders: MediatorLiveData<List<FolderDetails>> = MediatorLiveData<List<FolderDetails>>()
    fun insert(item: FolderEntity): Long = runBlocking {
        val id = repository.folderDao().insert(item)
        // The id returned by the DAO is written back onto the passed entity, so the caller's
        // object and the return value agree.
        item.id = id
        item.id
    }

    fun update(item: FolderDetails) {
        runBlocking {
            val folder = repository.folderDao().loadFolderSync(item.id)
            folder.title = item.title
            repository.folderDao().update(folder)
        }
    }

    init {
        observeFolders()
    }

    private fun observeFolders() {
        val folders = repository.folderDao().getAllDetails()
        this.folders.addSource(
            folders, FunctionObserver { t ->
                t?.let {
                    this.folders.postValue(t)
                }
            }
        )
    }

    fun removeFolder(id: Long) {
        GlobalScope.launch {
            repository.folderDao().delete(id)
        }
    }

    class FoldersViewModelFactory(
        private val repository: AppDatabase,
        private val executors: NotesRepository
    ) : ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return FoldersViewModel(repository, executors) as T
        }

    }
}
