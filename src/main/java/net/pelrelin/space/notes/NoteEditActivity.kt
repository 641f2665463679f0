package net.pelrelin.space.notes

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * Hosts the space notes' editor (NoteEditFragment) for the note whose id the intent carries; -1
 * (or none) edits a new note. The action bar's up arrow closes it.
 */
class NoteEditActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After recreation the fragment manager restores the editor.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, NoteEditFragment.newInstance(intent.getIntExtra(EXTRA_NOTE_ID, -1)),
                    NoteEditFragment.getLogTag())
                .commit()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    companion object {
        private const val EXTRA_NOTE_ID = "note_id"

        fun createIntent(context: Context, noteId: Int): Intent =
            Intent(context, NoteEditActivity::class.java).putExtra(EXTRA_NOTE_ID, noteId)
    }
}
