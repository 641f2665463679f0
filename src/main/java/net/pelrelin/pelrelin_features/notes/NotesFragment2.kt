/*
 * Shows the notes of one folder in a RecyclerView and keeps the action bar title set to a note
 * count. onActivityCreated reads the folder id argument, builds four view models from the injected
 * database and repository, and starts observers: the note list feeds the counters and the adapter,
 * the folder feeds folderTitle, and results from SearchViewModel are passed on to NotesViewModel.
 * Text typed into the options-menu SearchView reaches SearchViewModel first. A long press opens a
 * SimpleDialogFragment whose item code 1, 2 or 3 toggles completion, toggles archiving or deletes
 * the note.
 */
package net.pelrelin.pelrelin_features.notes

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
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.NotesFragmentBinding
import app.core.NotesRepository
import app.notes.SwipeDeleteCallback
import util.showToast
import app.notes.adapters.NoteSecondaryColorAdapter
import app.swipe.SwipeCallback as BaseSwipeCallback
import app.storage.dpToPx
import app.util.AppExtensionsKt.formatTimestamp
import java.util.Calendar
import net.pelrelin.pelrelin_features.R
import net.pelrelin.pelrelin_features.application.dialogs.SimpleDialogFragment
import net.pelrelin.pelrelin_features.callrecorder.IPelreLinMainActivity
import app.settings2.RecordingCallback
import net.pelrelin.pelrelin_features.notes.data.local.AppDatabase
import net.pelrelin.pelrelin_features.notes.models.NoteView
import notes.callbacks.NoteCallback
import notes.callbacks.NoteChangeCallback
import org.koin.android.ext.android.get

/**
 * Displays a list of [Notes][NoteView].
 */
class NotesFragment2 : Fragment(), SimpleDialogFragment.OnMenuItemSelectedListener, RecordingCallback, SearchView.OnQueryTextListener {
    /**
     * A Bundle without the key yields 0 through getLong, so -1 is kept only when the fragment has
     * no arguments bundle at all.
     */
    private var folderId: Long = -1L
    /**
     * Size of the last observed note list, or 0 for a null list; shown as the title for the folder
     * ids listed in updateTitle.
     */
    private var totalCount = 0
    /**
     * Notes that are neither archived nor completed; shown as the title for every other folder id.
     */
    private var activeCount = 0
    /**
     * Recomputed from scratch by countOverdue on each list update.
     */
    private var overdueCount = 0
    private var folderTitle = ""
    private lateinit var binding: NotesFragmentBinding
    private lateinit var viewModel: NotesViewModel
    private lateinit var folderViewModel: FolderViewModel
    private lateinit var noteViewModel: NoteViewModel
    private lateinit var notesAdapter: NoteSecondaryColorAdapter
    private lateinit var viewManager: RecyclerView.LayoutManager
    private lateinit var mainViewModel: SearchViewModel
    /**
     * Both are resolved from Koin when the fragment is constructed, and the same two instances are
     * passed to every view model factory below.
     */
    private var database: AppDatabase = get()
    private var settings: NotesRepository = get()

    /**
     * The folder id must be read before the factories are built, because NotesViewModel and
     * FolderViewModel receive it. Since each provider is scoped to this fragment, a factory runs
     * only when no view model of that class exists yet.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        folderId = arguments?.getLong("FOLDER_ID") ?: folderId
        val factory = SearchViewModel.SearchViewModelFactory(database)
        mainViewModel = ViewModelProvider(this, factory)[SearchViewModel::class.java]
        viewModel = ViewModelProvider(this,
            NotesViewModel.Factory(requireContext(), database, settings, folderId, null))[NotesViewModel::class.java]
        folderViewModel = ViewModelProvider(this,
            FolderViewModel.FolderViewModelFactory(folderId, database, settings))[FolderViewModel::class.java]
        noteViewModel = ViewModelProvider(this,
            NoteViewModel.NoteViewModelFactory(-1, -1, database, settings))[NoteViewModel::class.java]
        updateTitle()
        // The observers use viewLifecycleOwner, binding and notesAdapter, which are all set in
        // onCreateView, so this call must stay after view creation.
        observeViewModels(viewModel)
    }

    private fun updateTitle() {
        // The title is written only when the host activity's current page equals this fragment's
        // page index from getCount2. A host that is not an IPelreLinMainActivity throws
        // ClassCastException here.
        if (activity != null && (activity as IPelreLinMainActivity).getCurrentPage() == getCount2()) {
            // For example, with folderId 9223372036854775803L and 4 notes of which 1 is archived,
            // the title is "4"; with folderId 5 it is "3".
            val count = when (folderId) {
                9223372036854775806L -> activeCount
                9223372036854775803L -> totalCount
                9223372036854775804L -> totalCount
                9223372036854775805L -> totalCount
                else -> if (folderId <= 0) activeCount else activeCount
            }
            (activity as AppCompatActivity).supportActionBar?.title = count.toString()
            (activity as AppCompatActivity).supportActionBar?.subtitle = ""
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The callback is registered under page index 0. Any exception, including a host that is
        // not an IPelreLinMainActivity, is swallowed, so attaching never fails.
        try {
            (requireActivity() as IPelreLinMainActivity).registerCallback(getCount2(), this, true)
        } catch (e: Exception) {
        }
    }

    override fun onDetach() {
        super.onDetach()
    }

    /**
     * Called only because onCreateView sets setHasOptionsMenu(true). The cast below throws unless
     * menu_notes has an action_search item whose action view is a SearchView.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Inflate the menu; this adds items to the action bar if it is present.
        inflater.inflate(R.menu.menu_notes, menu)
        val searchViewItem = menu.findItem(R.id.action_search)
        val searchView = searchViewItem?.actionView as SearchView
        searchView.setOnSuggestionListener(object : SearchView.OnSuggestionListener {
            override fun onSuggestionSelect(position: Int): Boolean {
                TODO("Not yet implemented")
            }

            override fun onSuggestionClick(position: Int): Boolean {
                TODO("Not yet implemented")
            }
        })
        searchView.setOnSearchClickListener {
            onSearchClick(it)
        }
        searchView.setOnCloseListener {
            onSearchClosed()
        }
        // Each text change or submit is shown as a toast and then handed to the fragment's own
        // listener methods, which forward it to SearchViewModel.
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextChange(newText: String?): Boolean {
                newText?.let { showToast(searchView.context, it) }
                return this@NotesFragment2.onQueryTextChange(newText)
            }

            override fun onQueryTextSubmit(query: String?): Boolean {
                query?.let { showToast(searchView.context, it) }
                return this@NotesFragment2.onQueryTextSubmit(query)
            }
        })
    }

    private fun onSearchClick(view: View?) {

    }

    /**
     * Returning false keeps the SearchView's default close behaviour of clearing the text and
     * collapsing.
     */
    private fun onSearchClosed(): Boolean {
        return false
    }

    /**
     * A null query is ignored; returning true marks the submit as handled.
     */
    override fun onQueryTextSubmit(query: String?): Boolean {
        query?.run {
            mainViewModel.setSearchQuery(query)
        }
        return true
    }

    /**
     * Every keystroke sends the full current text, so the search follows the field as it changes.
     */
    override fun onQueryTextChange(newText: String?): Boolean {
        newText?.let {
            mainViewModel.setSearchQuery(it)
        }
        return true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The binding must be stored in the field before observers run, because they write loading
        // and empty on it.
        val binding = DataBindingUtil.inflate<NotesFragmentBinding>(inflater,
                R.layout.notes_fragment, container, false)
        this.binding = binding
        viewManager = LinearLayoutManager(context)
        notesAdapter = NoteSecondaryColorAdapter(requireActivity(), noteClickListener)
        // Delete removes by note id; the complete and archive handlers receive the whole NoteView
        // from the swiped row.
        val deleteSwipeHandler = SwipeDeleteCallback(context,
            NoteChangeCallback { note -> viewModel.removeNote(note!!.id) })
        val completeSwipeHandler = CompleteSwipeCallback(requireContext(), notesAdapter) {
                note -> viewModel.completeNote(note.id) }
        val archiveSwipeHandler = ArchiveSwipeCallback(requireContext(), notesAdapter) {
                note -> viewModel.archiveNote(note) }
        ItemTouchHelper(deleteSwipeHandler)
        ItemTouchHelper(completeSwipeHandler)
        ItemTouchHelper(archiveSwipeHandler)
        binding.root.setPadding(0, dpToPx(30f, requireContext()), 0, 0)
        this.binding.run {
            recyclerView.run {
                layoutManager = viewManager
                adapter = notesAdapter
            }
        }
        // Lets this fragment receive onCreateOptionsMenu and onOptionsItemSelected.
        setHasOptionsMenu(true)
        return this.binding.root
    }

    /**
     * Fixed page index 0, used both when registering with the host in onAttach and when
     * updateTitle checks the host's current page.
     */
    override fun getCount2(): Int {
        return 0
    }

    fun onStarted() {
    }

    fun onStopped() {
    }

    override fun onStateChanged(state: Boolean?) {
    }

    /**
     * The host's refresh only recomputes the title from the counters already held; it does not
     * reload notes.
     */
    override fun onRefresh() {
        updateTitle()
    }

    /**
     * Each new list updates the counters, is reordered, has its overdue count computed, and is
     * then bound to the adapter. Example: A with no deadline, B active with deadline 20, C
     * completed with deadline 5, D active with deadline 10 gives overdueList [D, B] and final
     * order [D, B, A, C].
     */
    private fun observeViewModels(viewModel: NotesViewModel) {
        viewModel.notes.observe(viewLifecycleOwner) { notes ->
            totalCount = notes?.size ?: 0
            activeCount = notes!!.filter { !it.archived && !it.completed }.size
            val overdueList = notes.filter { it.deadlineDate != null && !it.archived && !it.completed }
                .sortedBy { it.deadlineDate }
            // Overdue notes are moved to the top of the same list
            (notes as MutableList<NoteView>).removeAll(overdueList)
            (notes as MutableList<NoteView>).addAll(0, overdueList)
            countOverdue(notes)
            binding.run {
                // loading and empty are binding variables; executePendingBindings below applies
                // them now instead of on the next frame.
                loading = false
                empty = notes.size < 1
                notesAdapter.setItems(notes)
                updateTitle()
            }
            binding.executePendingBindings()
        }

        // Any null folder or title leaves folderTitle empty.
        folderViewModel.folder.observe(viewLifecycleOwner) { folder ->
            this.folderTitle = folder?.title ?: ""
            updateTitle()
        }

        // Observe mainViewModel's searchQuery and update NotesViewModel accordingly
        mainViewModel.searchResult.observe(viewLifecycleOwner) { query ->
            viewModel.setSearchQuery(query)
        }
    }

    /**
     * A note counts when its formatted deadline string sorts at or before the formatted current
     * time and it is not completed; archived notes are not excluded here. A null list leaves the
     * count at 0.
     */
    private fun countOverdue(notes: List<NoteView>?) {
        val instance = Calendar.getInstance()
        overdueCount = 0
        notes?.forEach { note ->
            note.deadlineDate?.let {
                if (formatTimestamp(it)
                        .compareTo(formatTimestamp(instance.time))
                    <= 0 && !note.completed
                ) {
                    overdueCount++
                }
            }
        }
    }

    /**
     * Adapter callbacks; onNoteClick opens NoteEditActivity for the note's id, or 0 for a null
     * note, only while callback is null.
     */
    private val noteClickListener = object : NoteCallback {
        override fun onNoteClick(note: NoteView?) {
            val noteId = note?.id ?: 0L
            callback ?: run {
                val intent = NoteEditActivity.Companion.createIntent(requireContext().applicationContext, noteId, -1L)
                startActivity(intent)
            }
        }

        override fun isNoteSelectable(note: NoteView?): Boolean {
            // The menu dialog is shown only while the fragment is at least STARTED; the method
            // reports the note as selectable either way.
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                openNoteMenu(note?.id ?: 0L)
            }
            return true
        }
    }
    interface NoteActionListener
    /**
     * Nothing in this class assigns it, so it stays null unless set elsewhere.
     */
    private var callback: NoteActionListener? = null

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The action_menu item is consumed without doing anything.
            R.id.action_menu -> true

            else -> super.onOptionsItemSelected(item)
        }
    }

    companion object {
        private val CLASS_NAME: String = javaClass.name
        /**
         * Stores the folder id under the same "FOLDER_ID" key that onActivityCreated reads.
         */
        fun newInstance(folderId: Long): NotesFragment2 {
            val fragment = NotesFragment2()
            val args = Bundle()
            args.putLong("FOLDER_ID", folderId)
            fragment.arguments = args
            return fragment
        }
    }

    fun openNoteMenu(noteId: Long) {
        showNoteMenu(noteId)
    }

    private fun showNoteMenu(noteId: Long) {
        // first throws NoSuchElementException when the id is missing from a non-null list; the
        // empty NoteView is used only when the list itself is null.
        val note = viewModel.notes.value?.first { it.id == noteId } ?: NoteView()
        val menuItems = ArrayList<SimpleDialogFragment.MenuItem>()
        // Item ids 1, 2 and 3 are the codes onMenuItemSelected switches on, and labels follow the
        // note's current state.
        val completeItem = SimpleDialogFragment.MenuItem(1,
            getString(if (note.completed) R.string.mark_not_done else R.string.mark_done))
        menuItems.add(completeItem)
        val archiveItem = SimpleDialogFragment.MenuItem(2,
            getString(if (note.archived) R.string.unarchive else R.string.archive))
        menuItems.add(archiveItem)
        val deleteItem = SimpleDialogFragment.MenuItem(3, getString(R.string.delete))
        menuItems.add(deleteItem)
        // The dialog receives noteId and this fragment as listener, so the choice comes back
        // through onMenuItemSelected with that id.
        SimpleDialogFragment.newInstance(noteId, menuItems, this).show(requireActivity().supportFragmentManager, "simple")
    }

    override fun onMenuItemSelected(id: Long, requestCode: Int, code: Int) {
        // Nothing is done if the note was removed from the list before the menu item was chosen.
        val note = viewModel.notes.value?.firstOrNull { it.id == id } ?: return
        // Codes 1 and 2 toggle through noteViewModel with empty completion lambdas; code 3 deletes
        // through the list's view model. Other codes are ignored.
        when (code) {
            1 -> {
                val wasDone = note.completed
                noteViewModel.switchCompleteNote(id) {
                }
            }
            2 -> {
                val wasArchived = note.archived
                noteViewModel.switchArchiveNote(id) {
                }
            }
            3 -> viewModel.removeNote(id)
        }
    }
    /**
     * On swipe it hands the row's bound note to the callback, then notifies the adapter so the
     * swiped row is redrawn. The cast requires the adapter's own view holder type and the note!!
     * requires a bound note.
     */
    class CompleteSwipeCallback(context: Context, private val adapter: NoteSecondaryColorAdapter,
                                   private val callback: (NoteView) -> Unit)
        : BaseSwipeCallback(context, ColorDrawable(ContextCompat.getColor(context, R.color.swipe_background)), R.drawable.ic_swipe_complete) {
        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            val holder = viewHolder as NoteSecondaryColorAdapter.NoteSecondaryColorViewHolder
            val note = holder.binding.note!!
            callback(note)
            adapter.notifyItemChanged(holder.adapterPosition)
        }
    }
    /**
     * Same flow as CompleteSwipeCallback, with the archive icon and the archive action as
     * callback.
     */
    class ArchiveSwipeCallback(context: Context, private val adapter: NoteSecondaryColorAdapter,
                                   private val callback: (NoteView) -> Unit)
        : BaseSwipeCallback(context, ColorDrawable(ContextCompat.getColor(context, R.color.swipe_background)), R.drawable.ic_swipe_archive) {
        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            val holder = viewHolder as NoteSecondaryColorAdapter.NoteSecondaryColorViewHolder
            val note = holder.binding.note!!
            callback(note)
            adapter.notifyItemChanged(holder.adapterPosition)
        }
    }
}
