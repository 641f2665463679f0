/*
 * Shows catalog items in a RecyclerView, keeps the action-bar title in step with the item count,
 * and opens a downloaded price-list PDF in an external viewer when an item is tapped. A ViewModel
 * built over the injected database supplies the items through LiveData observed from onCreate.
 * Each update either shows a loading state for a null list or submits the list to the adapter and
 * retitles the action bar. The menu's download action and swipes are passed on to the ViewModel.
 * LiveData delivers only once the fragment is started, which is after onCreateView has created the
 * binding and adapter that showItems uses.
 */
package app.catalogs

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.CatalogsBinding
import app.di4.getScope
import app.model.CatalogItem
import app.res.ids.AppLayout
import app.res.ids.MenuRes
import app.res.ids.StringRes
import app.res.ids.ViewIds
import app.ui.adapter.DiffListAdapter
import app.ui.listener.AdapterListener
import net.pelrelin.vp.db.AppDatabase
import java.io.File

class CatalogsFragment : Fragment() {
    private lateinit var viewModel: CatalogsViewModel
    private lateinit var viewManager: RecyclerView.LayoutManager
    private lateinit var binding: CatalogsBinding
    private lateinit var adapter: DiffListAdapter
    private var manufacturerId: String = ""
    /**
     * Resolved from the DI scope when the fragment is constructed, then handed to the ViewModel
     * factory in onCreate.
     */
    private val database = getScope().get<AppDatabase>()

    interface Listener {
    }

    companion object {
        private val TAG = this::class.java.simpleName

        private val manufacturerIdKey = "KEY_MANUFACTURER_ID"
        /**
         * The id is stored in the arguments Bundle so it survives fragment recreation, and
         * onCreate reads it back under the same key.
         */
        fun newInstance(id: String): CatalogsFragment = CatalogsFragment().apply {
            arguments = Bundle().apply {
                putString(manufacturerIdKey, id)
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this, CatalogsViewModel.Factory(database))
            .get(CatalogsViewModel::class.java)
        // A missing argument falls back to an empty string, so the field is never null.
        manufacturerId = arguments?.getString(manufacturerIdKey)
            ?: ""
        (activity as AppCompatActivity).supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
        }
        // Sets the plain title first, since no items have arrived yet.
        updateTitle()
        observeItems(viewModel)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(MenuRes.catalogsMenu, menu)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, AppLayout.fragmentCatalogs, container, false)
        adapter = DiffListAdapter(context, adapterListener)
        viewManager = LinearLayoutManager(context)
        binding.apply {
            recyclerView.layoutManager = viewManager
            recyclerView.adapter = adapter
        }
        // Swiping an item removes it
        ItemTouchHelper(SyncHelper(context) {
            // The swipe callback receives the swiped item, and only its id is passed to the
            // ViewModel.
            viewModel.removeItem(it.id)
        }).attachToRecyclerView(binding.recyclerView)
        // Without this call the fragment's onCreateOptionsMenu would not be called.
        setHasOptionsMenu(true)
        return binding.root
    }

    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        ViewIds.downloadPrices -> {
            // Downloads into the app-private files directory, the same directory openFile later
            // reads from; context!! throws if the fragment is detached.
            viewModel.downloadPriceLists(context!!.filesDir)
            true
        }
        else -> super.onOptionsItemSelected(item)
    }


    private fun observeItems(viewModel: CatalogsViewModel) {
        viewModel.items.observe(
            this,
            {
                showItems(it)
            }
        )
    }

    /**
     * A count of zero or less gives the plain title; for example, 3 items give the count-formatted
     * title with 3 filled in.
     */
    private fun updateTitle(itemsCount: Int = 0) {
        (activity as AppCompatActivity).supportActionBar?.apply {
            title = if (itemsCount > 0) {
                getString(StringRes.catalogsTitleCount, itemsCount)
            } else {
                getString(StringRes.catalogsTitle)
            }
        }
    }

    private val adapterListener = object : AdapterListener {
        override fun onItemClick(item: CatalogItem) {
            // Any item click opens the same price-list file that downloadPriceLists saves,
            // whichever item was tapped.
            openFile("Пример_Праи\u0306с_2020.pdf", "")
        }
    }

    /**
     * A null list means the items are not loaded yet, so only the loading flag is set; an empty
     * list clears loading and gives the plain title.
     */
    private fun showItems(list: List<CatalogItem>?) {
        list?.let {
            updateTitle(it.size)
            binding.loading = false
            adapter.submitItems(it)
        } ?: kotlin.run {
            binding.loading = true
        }
        // Applies the loading flag and other binding changes at once rather than on the next
        // frame.
        binding.executePendingBindings()
    }


    private fun openFile(filename: String, formatt: String) {
        val context = this.context!!
        val fileLocation = context.filesDir.toString() + "/$filename"
        // getUriForFile throws IllegalArgumentException if the authority has no matching provider
        // or the file lies outside the provider's configured paths.
        val path = FileProvider.getUriForFile(context, "com.ElmeRen", File(fileLocation))
        val expath =
            Environment.getExternalStorageDirectory().toString() + "/$filename"
        val file = File(expath)
        val pdfIntent = Intent(Intent.ACTION_VIEW)
        pdfIntent.setDataAndType(path, "application/pdf")
        // The read grant lets the receiving viewer open the content URI without needing its own
        // file access.
        pdfIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        try {
            context.startActivity(pdfIntent)
        } catch (e: ActivityNotFoundException) {
            // Shown when no installed app can handle a PDF view intent.
            Toast.makeText(context, "Can't read pdf file", Toast.LENGTH_SHORT).show()
        }
    }
}
