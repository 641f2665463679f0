package viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.ui.sheet.DataRepository

/**
 * State the ceilings host screen shares with the fragments it shows: the id of the item in work
 * (-1 for none) and the repository they read from. Scoped to the host activity.
 */
class MainSharedViewModel(
    application: Application,
    id: Int,
    val repository: DataRepository,
) : AndroidViewModel(application) {

    val selectedId = MutableLiveData(id)

    class Factory(
        private val application: Application,
        private val id: Int,
        private val repository: DataRepository,
    ) : ViewModelProvider.NewInstanceFactory() {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            MainSharedViewModel(application, id, repository) as T
    }
}
