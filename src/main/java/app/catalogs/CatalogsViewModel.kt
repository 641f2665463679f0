/*
 * Holds the catalog items that the fragment observes and downloads two price-list PDFs from
 * Firebase Storage into a directory the caller supplies. downloadPriceLists builds the remote path
 * under the signed-in user's uid, or under the storage root when nobody is signed in. It creates
 * both local files first and then starts the two downloads independently, so one can succeed while
 * the other fails. Factory passes the database into the constructor, which the default
 * ViewModelProvider cannot do.
 */
package app.catalogs

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.model.CatalogItem
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.storage.FileDownloadTask
import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.StorageReference
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import net.pelrelin.vp.db.AppDatabase
import java.io.File

class CatalogsViewModel(private val repository: AppDatabase) : ViewModel() {

    /**
     * The fragment treats a null value here as still loading.
     */
    val items = MutableLiveData<List<CatalogItem>>()

    init {
        initialize()
    }

    private fun initialize() {}

    fun removeItem(id: Int) {
        GlobalScope.launch { }
    }

    fun downloadPriceLists(filesDir: File) {
        val user = FirebaseAuth.getInstance().currentUser
        // With no signed-in user the uid is empty, and the next line then uses the storage root
        // instead of a per-user child.
        val uid = user?.uid ?: ""
        val firebaseStorage = FirebaseStorage.getInstance().reference
            .let { if (uid.isEmpty()) it else it.child(uid) }
        val priceListRef: StorageReference =
            firebaseStorage.child("prices").child("Пример_Праи\u0306с_2020.pdf")
        val dealersRef: StorageReference =
            firebaseStorage.child("prices").child("Прайс дилерам.pdf")
        // Local names match the remote object names; the fragment opens the first one by the same
        // name.
        val localFile = File("${filesDir}/Пример_Праи\u0306с_2020.pdf")
        // createNewFile returns false and leaves an existing file untouched, so an earlier copy
        // stays until the download overwrites it.
        localFile.createNewFile()
        val localDealersFile = File("${filesDir}/Прайс дилерам.pdf")
        localDealersFile.createNewFile()

        priceListRef.getFile(localFile).addOnSuccessListener(OnFirstDownloadSuccess)
            .addOnFailureListener { if (localFile.length() == 0L) localFile.delete() }

        dealersRef.getFile(localDealersFile).addOnSuccessListener(OnSecondDownloadSuccess)
            .addOnFailureListener { if (localDealersFile.length() == 0L) localDealersFile.delete() }
    }

    object OnFirstDownloadSuccess : (FileDownloadTask.TaskSnapshot) -> Unit {
        override fun invoke(p1: FileDownloadTask.TaskSnapshot) {
            GlobalScope.launch {
            }
        }
    }

    object OnSecondDownloadSuccess : (FileDownloadTask.TaskSnapshot) -> Unit {
        override fun invoke(p1: FileDownloadTask.TaskSnapshot) {
            GlobalScope.launch {
            }
        }
    }

    class Factory(
        private val repository: AppDatabase
    ) :
        ViewModelProvider.NewInstanceFactory() {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // modelClass is ignored and a CatalogsViewModel is always returned, so the unchecked
            // cast holds only when that class is requested.
            return CatalogsViewModel(repository) as T
        }
    }
}
