/*
 * Lists all notes in a RecyclerView and shows their count in the action bar. The view model
 * supplies the list, which the observer pushes into the adapter while toggling the binding's
 * loading flag. Swiping a row removes that note through the view model, and the add button opens
 * the editor with id -1. Item clicks and menu actions are forwarded to a callback the host sets
 * with setCallback.
 */
package net.pelrelin.space.notes

import adapters.NotesAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.sheet.AppExecutors
import databinding.NotesListBinding
import app.di4.getScope
import app.callbacks.Listener
import app.model3.Item
import net.pelrelin.vp.data.notes.local.NotesDatabase
import app.res.ids.AppLayout
import app.res.ids.MenuRes
import app.res.ids.StringRes
import app.res.ids.ViewIds
import touch.NoteTouchCallback

class NotesListFragment : Fragment() {
    /**
     * Resolved from getScope() at construction and passed only to the view model factory.
     */
    private var database: NotesDatabase = getScope().get(NotesDatabase::class, null, null)
    private var executors: AppExecutors = getScope().get(AppExecutors::class, null, null)
    private lateinit var viewModel : NotesViewModel
    private lateinit var binding : NotesListBinding
    private lateinit var notesAdapter: NotesAdapter
    private lateinit var viewManager: RecyclerView.LayoutManager
    /**
     * Null until setCallback is called; every use goes through ?., so events before then are
     * dropped.
     */
    private var callback : NotesListCallback? = null

    interface NotesListCallback {
        fun onNoteDeleted(note: Int)
        fun onAddNote()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProviders.of(this,
            NotesViewModel.Factory(database, executors))
            .get(NotesViewModel::class.java)
        // Shows a count of 0 until the first list arrives.
        updateTitle(0)
        observeNotes(viewModel)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(MenuRes.notesList, menu)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, AppLayout.fragmentNotesList, container, false)
        viewManager = LinearLayoutManager(context)

        val noteTouchHelperCallback = NoteTouchCallback(context){
            // Called with the swiped item and deletes by its id; the adapter itself is not touched
            // here.
            viewModel.removeNote(it.id)
        }
        val itemTouchHelper = ItemTouchHelper(noteTouchHelperCallback)

        binding.addButton.setOnClickListener {
            // -1 is a non-positive id, which NoteEditFragment treats as a note not yet saved.
            startActivity(
                NoteEditActivity.createIntent(
                    context!!,
                    -1
                )
            )
        }

        // itemClickListener is a property initializer, so it already exists when onCreateView
        // runs, even though it is declared further down.
        notesAdapter = NotesAdapter(context,itemClickListener)

        binding.notesList.apply {
            setLayoutManager(viewManager)
            adapter = notesAdapter
        }

        itemTouchHelper.attachToRecyclerView(binding.notesList)

        (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // With false, the menu inflated in onCreateOptionsMenu is not shown, and the options
        // callbacks here are not called.
        setHasOptionsMenu(false)

        return binding.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == ViewIds.actionAdd) {
            // Goes through the callback instead of starting the editor the way the add button
            // does.
            callback?.onAddNote()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private val itemClickListener = object : Listener{
        override fun onEvent(item: Item?) {
            // A click reports the item's id through onNoteDeleted; a null item reports 0.
            callback?.onNoteDeleted(item?.id ?: 0)
        }
    }

    /**
     * Sets the count title and also sets the subtitle to empty.
     */
    private fun updateTitle(size: Int) {
        (activity as AppCompatActivity).supportActionBar
            ?.setTitle(getString(StringRes.notesCountTitle, size))
        (activity as AppCompatActivity).supportActionBar
            ?.setSubtitle("")

    }

    fun setCallback(callback: NotesListCallback) {
        this.callback = callback
    }

    private fun observeNotes(viewModel: NotesViewModel) {
        // A null list switches the binding to its loading state without touching the adapter. A
        // list of 3 notes sets the title count to 3, clears loading and hands all 3 to the
        // adapter.
        viewModel.getNotes().observe(this){ list ->
            if(list != null){
                updateTitle(list.size)
                binding.setIsLoading(false)
                notesAdapter.setItems(list)
            }else{
                binding.setIsLoading(true)
            }
            // Applies the binding changes immediately instead of on the next frame.
            binding.executePendingBindings()
        }
    }

    companion object {
        private val TAG = javaClass.name

        fun getTag() = TAG
    }

    override fun onDetach() {
        super.onDetach()
    }
}
