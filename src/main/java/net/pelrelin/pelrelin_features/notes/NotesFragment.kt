/*
 * Shows the notes of one folder as a list and passes user actions on them to view models and to a
 * host callback. The folder id arrives in the fragment arguments, onCreate builds three view
 * models from it, and onCreateView sets up the list, a swipe helper and the observers. Each notes
 * emission refreshes the shared selection state, the adapter, the loading and empty flags and the
 * toolbar title, which also uses the folder title from the folder observer. A long press opens a
 * three-item dialog whose choice comes back through onMenuItemSelected, while search text from the
 * menu or from the activity-scoped search view model goes to setSearchQuery.
 */
package net.pelrelin.pelrelin_features.notes

import app.notes.adapters.NoteAdapter
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import notes.callbacks.NoteCallback
import notes.callbacks.NoteChangeCallback
import app.compose.ComposeScreenState
import databinding.FragmentNotesBinding
import net.pelrelin.pelrelin_features.application.dialogs.SimpleDialogFragment
import net.pelrelin.pelrelin_features.notes.data.local.AppDatabase
import net.pelrelin.pelrelin_features.notes.models.NoteView
import app.notes.SwipeDeleteCallback
import app.notes.FolderTitlesKt.buildFolderTitle
import org.koin.android.ext.android.get
import app.core.NotesRepository
import resources.R
import app.sorting.NoteListFilter
import app.storage.BrowserLauncher
import app.swipe.SwipeCallback as SwipeActionCallback
import util.showToast

class NotesFragment : Fragment(), SimpleDialogFragment.OnMenuItemSelectedListener {

    companion object {

        /**
         * javaClass is evaluated inside the companion object, so this is the name of the companion
         * class.
         */
        private val TAG = javaClass.name

        val tag: String
            get() = TAG

        /**
         * Stores the folder id under the same "FOLDER_ID" key that onCreate reads, so the id
         * travels in the arguments bundle that the framework restores when the fragment is
         * recreated.
         */
        fun newInstance(folderId: Long): NotesFragment {
            return NotesFragment().apply {
                arguments = Bundle().apply { putLong("FOLDER_ID", folderId) }
            }
        }
    }

    private lateinit var binding: FragmentNotesBinding
    private lateinit var viewManager: RecyclerView.LayoutManager
    private lateinit var notesAdapter: NoteAdapter
    private lateinit var viewModel: NotesViewModel
    private lateinit var noteViewModel: NoteViewModel
    private lateinit var folderViewModel: FolderViewModel
    /**
     * Holds the lists and counts derived from each notes emission; updateToolbar reads its
     * filtered and total counts, so it must be updated before updateToolbar runs.
     */
    private val selectionHelper = ComposeScreenState()
    /**
     * Stays -1 only when the fragment has no arguments bundle at all.
     */
    private var folderId: Long = -1L

    private var folderTitle = ""

    private var callback: NotesCallback? = null

    private val searchViewModel: SearchViewModel by activityViewModels()

    /**
     * Both dependencies are resolved through Koin when the fragment is constructed, and are passed
     * to all three view model factories.
     */
    private var database: AppDatabase = get()

    private var settings: NotesRepository = get()

    /**
     * A long press shows the menu only while the lifecycle is at least STARTED, yet returns true
     * in both cases; a null view maps to id 0.
     */
    private val noteClickListener = object : NoteCallback {
        override fun isNoteSelectable(view: NoteView?): Boolean {
            if (lifecycle.currentState.isAtLeast(androidx.lifecycle.Lifecycle.State.STARTED)) {
                showNoteMenu(view?.id ?: 0L)
            }
            return true
        }

        // Opening is left to the host, so with no callback set a click does nothing; a null note
        // is reported as id 0.
        override fun onNoteClick(note: NoteView?) {
            callback?.onNoteOpened(note?.id ?: 0L)
        }


    }

    /**
     * Implemented by the host and registered through setCallback; every call goes through the
     * nullable field, so a fragment without a host simply skips these events.
     */
    interface NotesCallback {
        fun onNoteOpened(noteId: Long)
        fun onAddNote()
        fun onNotesLoaded(notes: List<NoteView>, overdueCount: Int)
    }

    fun setCallback(callback: NotesCallback) {
        this.callback = callback
    }

    /**
     * The activity is cast to MainActivity, so the fragment must be hosted by it. Because onCreate
     * calls this before any data arrives, the first title uses an empty folder title and whatever
     * counts selectionHelper starts with.
     */
    private fun updateToolbar() {
        val ctx = requireContext()
        val title = buildFolderTitle(
            ctx,
            folderId,
            folderTitle,
            selectionHelper.getNoteFilteredCount(),
            selectionHelper.getNoteTotalCount()
        )
        (activity as MainActivity).showMessage(title)
        (activity as AppCompatActivity).supportActionBar?.title = title
        (activity as AppCompatActivity).supportActionBar?.subtitle = ""
    }

    private fun showNoteMenuDialog(noteId: Long) {
        // When the list has not loaded yet, an empty NoteView stands in, so the labels fall back
        // to its completed and archived values.
        val view = viewModel.notes.value?.first { it.id == noteId } ?: NoteView()

        val completeText = getString(if (view.completed) R.string.markIncomplete else R.string.markComplete)
        // The ids 1, 2 and 3 are the action codes that onMenuItemSelected switches on. The label
        // flips with the note's state: a completed note shows markIncomplete.
        val menuCompleteItem = SimpleDialogFragment.MenuItem(1, completeText)

        val archiveText = getString(if (view.archived) R.string.unarchive else R.string.archive)
        val menuArchiveItem = SimpleDialogFragment.MenuItem(2, archiveText)

        val menuDeleteItem = SimpleDialogFragment.MenuItem(3, getString(R.string.delete))
        val menuItems = ArrayList<SimpleDialogFragment.MenuItem>()
        menuItems.add(menuCompleteItem)
        menuItems.add(menuArchiveItem)
        menuItems.add(menuDeleteItem)
        // This fragment is passed as the listener, which is how the choice returns to
        // onMenuItemSelected.
        val menuData = SimpleDialogFragment.newInstance(noteId, menuItems, this)

        menuData.show(requireActivity().supportFragmentManager, "simple")
    }

    /**
     * The observers are bound to viewLifecycleOwner, and the notes observer uses binding and
     * notesAdapter, so this must run after both are created in onCreateView.
     */
    private fun observeViewModels(viewModel: NotesViewModel) {
        viewModel.notes.observe(viewLifecycleOwner) { notes ->
            selectionHelper.updateNoteViews(notes)

            NoteListFilter.INSTANCE.prioritizeByDeadline(notes)
            selectionHelper.countOverdueNoteViews(notes)

            binding.setLoading(false)
            // Empty is true only for a zero-size list; one note gives false.
            binding.setEmpty(notes.size < 1)

            notesAdapter.setItems(notes)
            // The host gets the same list the adapter received, plus the overdue count computed
            // above.
            callback?.onNotesLoaded(notes, selectionHelper.getOverdueNotesCount())
            updateToolbar()
            binding.executePendingBindings()
        }

        this.folderViewModel.folder.observe(viewLifecycleOwner) { folder ->
            folderTitle = folder?.title ?: ""
            updateToolbar()
        }

        // The search view model is scoped to the activity, so a query set elsewhere in that
        // activity also filters this list.
        this.searchViewModel.searchResult.observe(viewLifecycleOwner) { query ->
            viewModel.setSearchQuery(query)
        }
    }

    /**
     * Both swipe classes share the same background colour and differ only in icon and lambda. The
     * cast requires the adapter's holders to be NoteViewHolder; the bound note is handed to the
     * lambda before adapter.o is called with the holder's position.
     */
    class ArchiveSwipeCallback(
        context: Context, private val adapter: NoteAdapter,
        private val callback: (NoteView) -> Unit
    ) : SwipeActionCallback(
        context, ColorDrawable(ContextCompat.getColor(context, R.color.swipeBackground)),
        R.drawable.ic_archive
    ) {

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            val holder = viewHolder as NoteAdapter.NoteViewHolder
            val archivedNote = holder.binding.note

            callback(archivedNote)

            adapter.o(holder.adapterPosition)
        }
    }

    class DeleteSwipeCallback(
        context: Context, private val adapter: NoteAdapter,
        private val callback: (NoteView) -> Unit
    ) : SwipeActionCallback(
        context, ColorDrawable(ContextCompat.getColor(context, R.color.swipeBackground)),
        R.drawable.ic_delete_white_24dp
    ) {

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            val holder = viewHolder as NoteAdapter.NoteViewHolder
            val dataSetItem = holder.binding.note
            callback(dataSetItem)
            adapter.o(holder.adapterPosition)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Bundle.getLong returns 0 for a missing key, so a bundle without "FOLDER_ID" gives 0, not
        // -1.
        folderId = arguments?.getLong("FOLDER_ID") ?: folderId

        val ctx = requireContext()

        // All three view models are scoped to this fragment, so they survive configuration changes
        // along with it.
        val factory1 = NotesViewModel.Factory(ctx, database, settings, folderId, null)
        viewModel = ViewModelProviders.of(this, factory1)[NotesViewModel::class.java]

        val factory = FolderViewModel.FolderViewModelFactory(folderId, database, settings)
        folderViewModel = ViewModelProviders.of(this, factory)[FolderViewModel::class.java]

        // Created with -1 ids; it is used only for the toggle actions, which take the note id as
        // an argument.
        val noteFactory = NoteViewModel.NoteViewModelFactory(-1L, -1L, database, settings)
        noteViewModel = ViewModelProvider(this, noteFactory)[NoteViewModel::class.java]

        updateToolbar()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        // The cast below assumes menu_search has a SearchView as its action view.
        inflater.inflate(R.menu.notes_menu, menu)

        val searchMenuItem = menu.findItem(R.id.menu_search)
        val searchView = searchMenuItem?.actionView as SearchView
        searchView.setOnSuggestionListener(object : SearchView.OnSuggestionListener {
            override fun onSuggestionSelect(position: Int): Boolean {
                TODO("Not yet implemented")
            }

            override fun onSuggestionClick(position: Int): Boolean {
                TODO("Not yet implemented")
            }

        })
        searchView.setOnSearchClickListener { v -> }
        searchView.setOnCloseListener { false }

        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                // The query is applied to this list's view model.
                query?.let { viewModel.setSearchQuery(it) }
                return true
            }

            // Every keystroke updates the query. Both handlers return true, which marks the event
            // as handled.
            override fun onQueryTextChange(newText: String?): Boolean {
                newText?.let { viewModel.setSearchQuery(it) }
                return true
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passing false leaves the root unattached; the fragment manager adds it to the container.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_notes, container, false
        )
        viewManager = LinearLayoutManager(context)
        notesAdapter = NoteAdapter(context, noteClickListener)

        val noteChangeCallback = NoteChangeCallback { n -> viewModel.archiveNote(n) }
        val swipeDeleteCallback = SwipeDeleteCallback(context, noteChangeCallback)
        val archiveCallback = ArchiveSwipeCallback(requireContext(), notesAdapter) { note -> BrowserLauncher.launch(requireContext(), note.text) }
        val deleteCallback = DeleteSwipeCallback(requireContext(), notesAdapter) { note -> viewModel.completeNote(note.id) }

        // Only the last helper is attached to the list.
        val deleteHelper = ItemTouchHelper(swipeDeleteCallback)
        val archiveHelper = ItemTouchHelper(archiveCallback)
        val longHelper = ItemTouchHelper(deleteCallback)

        binding.notesList.apply {
            layoutManager = viewManager
            adapter = notesAdapter
        }

        // Only this helper, built from deleteCallback, takes swipes on the list.
        longHelper.attachToRecyclerView(binding.notesList)

        (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(false)
        // Without this call onCreateOptionsMenu is never invoked and the search and add items do
        // not appear.
        setHasOptionsMenu(true)
        // The observers follow the view's lifecycle, so they start once the view is made.
        observeViewModels(viewModel)
        return binding.root
    }

    fun showNoteMenu(id: Long) {
        showNoteMenuDialog(id)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Adding a note is left to the host; any other item falls through to the default handling.
        if (item.itemId == R.id.menu_add) {
            callback?.onAddNote()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * The requestCode is ignored, and an action other than 1, 2 or 3 does nothing. Complete and
     * archive toggle the note's current state through noteViewModel with empty completion lambdas,
     * while delete goes through the list view model.
     */
    override fun onMenuItemSelected(noteId: Long, requestCode: Int, action: Int) {
        // Nothing is done if the note is missing from the current list, for example when the list
        // changed while the dialog was open.
        val note = viewModel.notes.value?.firstOrNull { x -> x.id == noteId } ?: return

        when (action) {
            1 -> {
                note.completed
                noteViewModel.switchCompleteNote(noteId) { }
            }
            2 -> {
                note.archived
                noteViewModel.switchArchiveNote(noteId) { }
            }
            3 -> viewModel.removeNote(noteId)
        }
    }

    /**
     * Nothing extra is released here; the observers bound to viewLifecycleOwner are removed when
     * the view's lifecycle ends.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
