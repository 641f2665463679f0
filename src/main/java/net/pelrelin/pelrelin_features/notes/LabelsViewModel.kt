/*
 * Keeps the UI's label list current by relaying the DAO's label query into a MediatorLiveData, and
 * stores new labels synchronously; the factory passes the database to each instance.
 */
package net.pelrelin.pelrelin_features.notes

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.runBlocking
import net.pelrelin.pelrelin_features.notes.data.local.AppDatabase
import net.pelrelin.pelrelin_features.notes.data.local.entities.LabelEntity

class LabelsViewModel(private val database: AppDatabase) : ViewModel() {

    val labels = MediatorLiveData<List<LabelEntity>>()

    init {
        observeLabels()
    }

    private fun observeLabels() {
        labels.addSource(database.labelDao().all) { value ->
            if (value != null) {
                labels.postValue(value)
            }
        }
    }

    // Blocks the caller until the DAO has stored the label, then returns its new id.
    fun insert(label: LabelEntity): Long = runBlocking {
        // The generated id is written back onto the caller's entity, which also mutates it.
        label.labelId = database.labelDao().insert(label)
        label.labelId
    }

    class Factory(private val database: AppDatabase) : ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel> create(modelClass: Class<T>): T = LabelsViewModel(database) as T
    }
}
