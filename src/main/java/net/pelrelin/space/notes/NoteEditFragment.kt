/*
 * Edits one note's text in a data-bound form and saves it when the fragment stops. The note id
 * comes from the arguments, and the view model built from that id supplies the note to the
 * binding. A text watcher keeps the action bar title showing the current length against the
 * character limit. The options menu forwards one action to the host listener, asks for
 * confirmation before clearing the text, and copies a reformatted version of the text to the
 * clipboard. onStop inserts a new row when the id is not positive and the text is not blank, and
 * otherwise writes the text back into the bound note and updates it.
 */
package net.pelrelin.space.notes

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import clicks.NoteClickListener
import app.ui.sheet.AppExecutors
import databinding.NoteEditBinding
import app.di4.getScope
import app.dialogs.ConfirmActionDialogFragment
import app.dialogs.ConfirmDialogFragment
import app.model3.Item
import net.pelrelin.vp.data.notes.local.NotesDatabase
import app.res.ids.AppLayout
import app.res.ids.MenuRes
import app.res.ids.StringRes
import app.res.ids.ViewIds

class NoteEditFragment : Fragment() {
    /**
     * Upper limit shown in the title next to the current length; nothing here cuts the text to it.
     */
    private val maxChars = 2200
    private val maxLines = 30
    /**
     * Length of the description, refreshed by the text watcher after each change and read by
     * updateActionBar.
     */
    private var textLength = 0
    /**
     * Both this and the executors are resolved from getScope() when the fragment is constructed,
     * and both are handed to the view model factory.
     */
    private var database: NotesDatabase = getScope().get(NotesDatabase::class, null, null)
    private var executors: AppExecutors = getScope().get(AppExecutors::class, null, null)
    /**
     * A value of 0 or below marks a note that is not yet stored; onStop inserts in that case and
     * keeps the returned row id.
     */
    private var noteId: Int = -1
    private lateinit var mBinding: NoteEditBinding
    private lateinit var viewModel:NoteViewModel
    private var listener: NoteEditListener? = null
    private val clickHandler = NoteClickHandler()

    interface NoteEditListener {
        fun onEditorDetached()
        fun onActionSelected()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Prefers a parent fragment that implements the listener and falls back to the host
        // context; stays null when neither does, so later calls through it are skipped.
        listener = parentFragment as? NoteEditListener ?: context as? NoteEditListener
    }

    override fun onDetach() {
        // The listener hears about the detach before the reference is dropped.
        listener?.onEditorDetached()
        listener = null
        super.onDetach()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Request code 1 is the one given to the clear-text confirmation dialog in
        // onOptionsItemSelected; only a RESULT_OK result for that code empties the description.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            mBinding.description.text.clear()
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // A missing arguments bundle leaves -1, and a bundle without the key gives getInt's
        // default of 0; both count as a new note.
        noteId = arguments?.getInt(KEY_NOTE_ID) ?: noteId

        viewModel = ViewModelProviders.of(this,NoteViewModel.NoteViewModelFactory(
            noteId, database, executors)).get(NoteViewModel::class.java)


        // onActivityCreated runs after onCreateView, so mBinding is already inflated here.
        mBinding.setHandler(clickHandler)

        observeNote()

        mBinding.description.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Reads the length from the view rather than from s; typing "hi" sets textLength
                // to 2, and the title then shows 2 against 2200.
                textLength = mBinding.description.text.length
                updateActionBar()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        mBinding.shareButton.setOnClickListener {
            shareToInstagram()
        }

        // Sets the title once at start, before any text change or note arrives, while textLength
        // is still 0.
        updateActionBar()
    }

    private fun observeNote() {
        // Observed with the fragment as lifecycle owner; each emission replaces the binding's
        // note, and the title is refreshed only for a non-null note.
        viewModel.getNoteLiveData().observe(this) {
            mBinding.note = it
            if(it != null){
                updateActionBar()
            }
        }
    }

    /**
     * Formats textLength and maxChars through the noteLengthTitle string resource; nothing is set
     * when the activity has no support action bar.
     */
    private fun updateActionBar() {
        (activity as AppCompatActivity).supportActionBar?.setTitle(
            getString(StringRes.noteLengthTitle, textLength, maxChars)
        )
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(MenuRes.noteEdit,menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {

            // The fragment only reports the selection, and the listener does all of the work.
            ViewIds.actionHost -> {
                listener?.onActionSelected()
                return true
            }

            ViewIds.actionClear -> {
                ConfirmDialogFragment().also {
                    // Request code 1 ties the dialog's result back to onActivityResult above.
                    it.setTargetFragment(this, 1)
                    it.show(activity!!.supportFragmentManager,
                        "ClearTextDialogFragment")
                }
                return true
            }

            ViewIds.actionInstagram -> {
                shareToInstagram()
                return true
            }

            else -> return super.onOptionsItemSelected(item)
        }
    }

    private fun shareToInstagram(){
        // When the clipboard service is null, setting the clip is skipped, but the dialog below is
        // still shown.
        val clipboard = ContextCompat.getSystemService(context!!, ClipboardManager::class.java)
        // Line breaks and triple spaces are padded with U+2800 blanks
        val clip = ClipData.newPlainText("space_app",
            mBinding.description.text.toString()
                .replace("\n","\u2800\n")
                .replace("   ","\u2800"))
        clipboard?.setPrimaryClip(clip)
        // Shown after the clip is set, so the text is already on the clipboard when the dialog
        // appears.
        ConfirmActionDialogFragment().also {
            it.show(
                activity!!.supportFragmentManager,
                "OpenInstagramDialogFragment"
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Without this call, the options menu callbacks below are never invoked.
        setHasOptionsMenu(true)
        // Inflated with attachToParent false because the fragment manager adds the returned root
        // to the container.
        mBinding = DataBindingUtil.inflate(inflater, AppLayout.fragmentNoteEdit, container, false)
        return mBinding.root
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onStop() {
        // Runs on every stop, so both leaving the screen and backgrounding the app save the text.
        if (noteId <= 0) {
            val newNote = Item()
            newNote.code = mBinding.description.text.toString()
            // Whitespace-only text is never inserted; the id then stays non-positive, and a later
            // stop checks again.
            if (mBinding.description.text.toString().trim().isNotEmpty()) {
                // insert blocks until the row id returns, so a later stop takes the update branch.
                noteId = viewModel.insert(newNote)
            }
        } else {
            // No update is written until the observed note has reached the binding.
            if(mBinding.note != null){
                // Only code is overwritten, and the bound note's other fields are written back
                // unchanged.
                mBinding.note?.code = mBinding.description.text.toString()
                viewModel.update(mBinding.note!!)
            }
        }
        super.onStop()
    }

    companion object {
        private val TAG = javaClass.name
        private val KEY_NOTE_ID = "note_id"

        fun getLogTag() = TAG

        /**
         * The id travels in the arguments bundle, which is read again in onActivityCreated.
         */
        fun newInstance(id: Int) : NoteEditFragment {
            val editFragment = NoteEditFragment()
            val bundle = Bundle()
            bundle.putInt(KEY_NOTE_ID, id)
            editFragment.arguments = bundle
            return editFragment
        }

    }

    /**
     * Declares no members of its own and is set as the binding's handler.
     */
    class NoteClickHandler : NoteClickListener
}
