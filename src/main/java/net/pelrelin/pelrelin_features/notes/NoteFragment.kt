/*
 * Shows and edits one note. Note and folder ids travel in the arguments to a NoteViewModel built
 * in onActivityCreated, and its LiveData drives the bound note, deadline text, folder title, label
 * chips and menu titles. Edits go back through saveDescription, which copies the EditText into the
 * bound note and hands it to viewModel.update; it runs on stop and after each deadline change.
 * Menu items, bottom sheets and dialogs toggle completion or archiving, attach labels, set folders
 * and deadlines, clear the text or migrate the note. A new note left blank is removed in
 * onDestroy.
 */
package net.pelrelin.pelrelin_features.notes

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import app.binding.NoteFragmentBinding as NoteBinding
import app.notes.FolderActionListener
import app.res.ids.ColorRes
import resources.R
import app.res.ids.StringRes
import app.storage.BrowserLauncher
import app.storage.setDeadlineTextColor
import app.storage.showSnackbar
import app.storage.showStatusSnackbar
import app.storage.showStatusSnackbarAlt
import util.showToast
import com.google.android.material.chip.Chip
import app.core.NotesRepository
import migrations.MigrationsViewModel
import net.pelrelin.pelrelin_features.auth.Auth
import net.pelrelin.pelrelin_features.notes.data.local.AppDatabase
import net.pelrelin.pelrelin_features.notes.models.NoteView
import org.koin.android.ext.android.get
import ui.ClearTextDialogFragment
import ui.DeadlinePickerDialog
import notes.ui.FolderBottomSheet
import notes.ui.LabelBottomSheet
import java.util.Calendar

@Suppress("UNUSED_ANONYMOUS_PARAMETER")
class NoteFragment : Fragment() {
    private lateinit var binding: NoteBinding
    private lateinit var viewModel: NoteViewModel
    private lateinit var migrationsViewModel: MigrationsViewModel
    private var menu: Menu? = null
    /**
     * Set by the host through setCallback; it stays null until then, and the delete action then
     * does nothing but consume the event.
     */
    private var callback: NoteFragmentCallback? = null
    private val maxTitleLength = 30
    /**
     * Character count shown in the action bar subtitle. It stays 0 until the TextWatcher first
     * fires, so a loaded note shows 0 until its text changes.
     */
    private var textLength = 0
    private val maxTextLength = 2200

    /**
     * Negative means the fragment was opened for a new note; isBlankNote relies on this.
     */
    private var noteId: Long = -1
    private var folderId: Long = -1

    companion object {
        private val className = javaClass.name

        private const val ARG_NOTE_ID = "note_id"
        private const val ARG_FOLDER_ID = "folder_id"

        /**
         * The ids go into the arguments Bundle so they survive fragment re-creation;
         * onActivityCreated reads them back.
         */
        fun newInstance(noteId: Long, folderId: Long): NoteFragment {
            val fragment = NoteFragment()
            val args = Bundle()
            args.putLong(ARG_NOTE_ID, noteId)
            args.putLong(ARG_FOLDER_ID, folderId)
            fragment.arguments = args
            return fragment
        }

        fun getTag(): String {
            return className
        }
    }

    interface NoteFragmentCallback {
        fun onDetached()

        fun onDeleteRequested()
    }

    /**
     * Does nothing while the note has not loaded. Any other edits to the bound note, such as a
     * changed folder or deadline, are saved in the same update.
     */
    private fun  saveDescription() {
        binding.note?.text = binding.description.text.toString()
        binding.note?.let { viewModel.update(it) }
    }

    private fun shareDescription() {
        BrowserLauncher.shareText(requireContext(), binding.description.text.toString())
    }

    /**
     * True only for a new note (noteId < 0) whose text is empty or whitespace and that has no
     * deadline; a new note with only a deadline is kept.
     */
    private fun isBlankNote(): Boolean {
        return noteId < 0 && binding.description.text.toString().trim().isEmpty() && binding.note?.deadlineDate == null
    }

    /**
     * Each title names the opposite of the current state, so a completed note offers the
     * mark-incomplete action. Items missing from the menu are skipped.
     */
    private fun updateMenuTitles(menu: Menu) {
        val completeItem = menu.findItem(R.id.action_complete)
        completeItem?.let {
            binding.note?.let { note ->
                it.setTitle(if (note.completed) StringRes.markIncomplete else StringRes.markComplete)
            }
        }
        val archiveItem = menu.findItem(R.id.action_archive)
        archiveItem?.let {
            binding.note?.let { note ->
                it.setTitle(if (note.archived) StringRes.unarchive else StringRes.archive)
            }
        }
    }

    private fun updateActionBarTitle() {
        // The cast throws if the host is not an AppCompatActivity.
        val appCompatActivity = activity as AppCompatActivity
        appCompatActivity.supportActionBar?.subtitle = getString(StringRes.textCounter, textLength)
    }

    private fun showDeadlinePicker() {
        val calendar: Calendar = Calendar.getInstance()
        // Seeds the dialog with the existing deadline, or with now when there is none.
        calendar.setTime(binding.note?.deadlineDate ?: calendar.time)
        DeadlinePickerDialog(
            requireContext(),
            { view, year, month, dayOfMonth ->
            calendar.setTimeInMillis(System.currentTimeMillis())
            calendar.set(Calendar.YEAR, year)
            calendar.set(Calendar.MONTH, month)
            calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
            binding.note?.deadlineDate = calendar.time
            // Persists the new deadline at once instead of waiting for onStop.
            saveDescription()
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH),  {dialog, _ ->
                binding.note?.deadlineDate = null
                saveDescription()
        }).show()
    }

    private fun showLabelPicker() {
        val bottomSheet = LabelBottomSheet.companion.newInstance()
        bottomSheet.setCallback(object : LabelBottomSheet.LabelSelectionListener {
            override fun onLabelSelected(labelId: Long, labelName: String) {
                // Throws if the note has not loaded yet. A row id of 0 or less shows no message.
                val rowId = viewModel.attachLabel(binding.note!!.id, labelId)
                if (rowId > 0L) {
                    showMessage(getString(StringRes.labelAdded))
                }
            }
        })
        bottomSheet.show(requireActivity().supportFragmentManager, "labels")
    }

    private fun showMessage(message: String) {
        showSnackbar(binding.root, message)
    }

    private fun applyArchivedState(archived: Boolean) {
        showStatusSnackbar(requireContext(), binding.root, archived)
    }

    private fun applyCompletedState(completed: Boolean) {
        showStatusSnackbarAlt(requireContext(), binding.root, completed)
    }

    private fun observeNote() {
        viewModel.getNoteLiveData().observe(
            viewLifecycleOwner,
            Observer<NoteView?> { note: NoteView? ->
                binding.note = note
                if (note != null) {
                    updateActionBarTitle()
                    val deadlineDate = note.deadlineDate
                    val deadlineText = if (deadlineDate == null) {
                        getString(StringRes.noDeadline)
                    } else {
                        // Colours the deadline text against the current time; with no deadline it
                        // is not called, so the text view keeps whatever colour it last had.
                        setDeadlineTextColor(
                            requireContext(),
                            binding.textDateDeadline,
                            deadlineDate,
                            Calendar.getInstance().time,
                            ColorRes.deadlineColor
                        )
                        BrowserLauncher.formatDeadline(requireContext(), deadlineDate)
                    }
                    binding.textDateDeadline.text = deadlineText
                    binding.folderTitle.text = note.folderTitle

                    // Chips are cleared on every emission, so a note whose last label was removed
                    // shows no chips.
                    binding.labelsGroup.removeAllViews()
                    for (label in note.labels) {
                        val chip = layoutInflater.inflate(R.layout.item_note_chip, null, false) as Chip
                        chip.text = label.title
                        // Tapping a chip goes to folderListener.onEdit, which opens the label
                        // picker.
                        chip.setOnClickListener { folderListener.onEdit() }
                        binding.labelsGroup.addView(chip)
                    }

                    // The menu may not exist yet on the first emission; onCreateOptionsMenu stores
                    // it, and the next emission applies the titles.
                    menu?.let { updateMenuTitles(it) }
                }
            })
    }

    override fun onStop() {
        // Skipped when the note never loaded, so a null note is never written.
        if (binding.note != null)
            saveDescription()
        Log.d("NoteFragment", "onStop")
        super.onStop()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Bundle.getLong returns 0 for a missing key; the -1 fallback applies only when there are
        // no arguments at all.
        noteId = arguments?.getLong(ARG_NOTE_ID) ?: noteId
        folderId = arguments?.getLong(ARG_FOLDER_ID) ?: folderId
        // Only the folder id goes through normalizeId; the note id is passed as given.
        val factory = NoteViewModel.NoteViewModelFactory(noteId, normalizeId(folderId), database, repository)
        val migrationsFactory = MigrationsViewModel.Factory(database, auth)
        migrationsViewModel = ViewModelProvider(this, migrationsFactory).get(MigrationsViewModel::class.java)
        viewModel = ViewModelProviders.of(this, factory).get(NoteViewModel::class.java)
        // Called before the observer is attached and before any text is typed.
        viewModel.saveNote()
        // The layout takes its folder and chip actions from this same listener object.
        binding.listener = folderListener
        observeNote()
        binding.description.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                // Counts the whole current text, so clearing the text through the dialog result
                // resets the subtitle to 0.
                textLength = binding.description.getText().length
                updateActionBarTitle()
            }
        })
        binding.shareButton.setOnClickListener { shareDescription() }
        updateActionBarTitle()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Request code 1 matches the one given to ClearTextDialogFragment in
        // onOptionsItemSelected; only an OK result clears the text.
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                binding.description.getText().clear()
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    fun setCallback(callback: NoteFragmentCallback) {
        this.callback = callback
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.note_menu, menu)
        // Kept so observeNote can refresh item titles when the note changes.
        this.menu = menu
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val appCompatActivity = activity as AppCompatActivity
        appCompatActivity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Without this the fragment gets no onCreateOptionsMenu or onOptionsItemSelected calls.
        setHasOptionsMenu(true)
        // The binding must exist before onActivityCreated, which reads binding.description and
        // sets binding.listener.
        binding = DataBindingUtil.inflate(inflater, R.layout.note_fragment, container, false)
        return binding.root
    }

    override fun onDestroy() {
        // Runs after onStop has saved, so the blank check sees the final text; a note that never
        // loaded is left alone.
        binding.note?.let { note ->
            if (isBlankNote()) viewModel.removeNote(note.id)
        }
        super.onDestroy()
        Log.d("NoteFragment", "onDestroy")
    }

    override fun onDetach() {
        callback?.onDetached()
        super.onDetach()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        if (id == R.id.action_delete) {
            // The fragment does not delete the note itself; the host decides through the callback.
            if (callback != null) callback!!.onDeleteRequested()
            return true
        } else if (id == R.id.action_deadline) {
            showDeadlinePicker()
            return true
        } else if (id == R.id.action_complete) {
            // The new state is computed before the toggle so the snackbar reports it even though
            // the view model flips the stored value.
            val completed = !binding.note!!.completed
            viewModel.switchCompleteNote(binding.note!!.id, { applyCompletedState(completed) })
            return true
        } else if (id == R.id.action_archive) {
            val archived = !binding.note!!.archived
            viewModel.switchArchiveNote(binding.note!!.id, { applyArchivedState(archived) })
            return true
        } else if (id == R.id.action_clear_text) {
            val fragment = ClearTextDialogFragment()
            fragment.setTargetFragment(this, 1)
            fragment.show(requireActivity().supportFragmentManager, "ClearTextDialogFragment")
            return true
        } else if (id == R.id.action_share) {
            shareDescription()
            return true
        } else if (id == R.id.action_migrate) {
            // Uses the latest LiveData value; if the note has not loaded, nothing is migrated but
            // the item still counts as handled.
            val note = viewModel.getNoteLiveData().value
            if (note != null) migrationsViewModel.migrateNote(note.id)
            return true
        } else if (id == R.id.action_labels) {
            // This picker only shows a toast with the chosen label name and attaches nothing; the
            // chip path goes through showLabelPicker instead.
            val bottomSheet = LabelBottomSheet.companion.newInstance()
            bottomSheet.setCallback(object : LabelBottomSheet.LabelSelectionListener {
                override fun onLabelSelected(labelId: Long, labelName: String) {
                    showToast(requireContext(), "Выбрали ярлык" + " " + labelName)
                }
            })
            bottomSheet.show((requireActivity() as AppCompatActivity).supportFragmentManager, "labels")
        }
        return super.onOptionsItemSelected(item)
    }

    // Sentinel folder ids are treated as no folder
    private fun normalizeId(id: Long): Long {
        return when (id) {
            // Any id outside these four values, such as 42 or -1, is returned unchanged.
            9223372036854775806L, 9223372036854775804L, 9223372036854775803L, 9223372036854775805L -> -1L
            else -> id
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Created at construction, but each method reads binding only when called, after the view
     * exists.
     */
    private val folderListener: FolderActionListener = object : FolderActionListener {
        override fun onDelete() {
            // Choosing a folder updates the bound note and the title text only; it is stored when
            // saveDescription next runs.
            val folderSheet = FolderBottomSheet.companion.newInstance(false)
            folderSheet.setCallback(object : FolderBottomSheet.FolderSelectionListener {
                override fun onFolderSelected(folderId: Long, folderName: String) {
                    binding.note?.folderId = folderId
                    binding.note?.folderTitle = folderName
                    binding.folderTitle.text = folderName
                }

                override fun onAllSelected() {
                    TODO("Not yet implemented")
                }

                override fun onUnassignedSelected() {
                    TODO("Not yet implemented")
                }

                override fun onRecycleBinSelected() {
                    TODO("Not yet implemented")
                }

            })
            folderSheet.show((requireActivity() as AppCompatActivity).supportFragmentManager, "folder")
        }

        override fun onEdit() {
            showLabelPicker()
        }

        // Opens the same deadline picker as the deadline menu item.
        override fun onMove() {
            showDeadlinePicker()
        }
    }

    /**
     * Resolved from Koin when the fragment is constructed, before onActivityCreated builds the
     * view model factories with them.
     */
    private val database: AppDatabase = get()
    private val repository: NotesRepository = get()
    private val auth: Auth = get()
}
