/*
 * Hosts the notes list: on a fresh start it adds a NotesListFragment to the container, and
 * whenever that fragment attaches, the activity registers itself as its callback. The floating
 * button and the fragment's add callback both open the note editor with id -1, the value both add
 * paths use. The options menu routes to back navigation and the store links.
 */
package net.pelrelin.vp.notes;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import app.binding.CoordinatorFrameFabBinding;
import links.PlayStoreLinks;
import app.res.ids.MenuRes;
import app.res.ids.ViewIds;

import net.pelrelin.space.notes.NoteEditActivity;
import net.pelrelin.space.notes.NoteEditFragment;
import net.pelrelin.space.notes.NotesListFragment;

public final class NotesActivity extends AppCompatActivity implements NotesListFragment.NotesListCallback {
    private CoordinatorFrameFabBinding binding;

    private static final void onAddButtonClick(NotesActivity activity, View view) {
        activity.openNoteEditor(-1);
    }

    /**
     * Runs both for a fragment added on a fresh start and for one the fragment manager restores
     * after recreation, so setting the callback here rather than in onCreate keeps a restored list
     * wired to the current activity.
     */
    @Override
    public void onAttachFragment(Fragment fragment) {
        if (fragment instanceof NotesListFragment) {
            ((NotesListFragment) fragment).setCallback(this);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CoordinatorFrameFabBinding inflate = CoordinatorFrameFabBinding.inflate(getLayoutInflater());
        this.binding = inflate;
        setContentView(inflate.getRoot());
        // Only on a fresh start; after recreation the fragment manager restores the list fragment
        // itself, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            NotesListFragment notesListFragment = new NotesListFragment();
            getSupportFragmentManager().beginTransaction().add(ViewIds.notesContainer, notesListFragment, NotesListFragment.Companion.getTag()).commit();
        }
        CoordinatorFrameFabBinding coordinatorFrameFabBinding = this.binding;
        final NotesActivity notesActivity = this;
        coordinatorFrameFabBinding.fab.setOnClickListener(view -> onAddButtonClick(notesActivity, view));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(MenuRes.notes, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The notes entry falls through every branch without calling super, so it is consumed with
        // handled left true; only unmatched ids reach the superclass.
        boolean handled = true;
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        } else if (item.getItemId() == ViewIds.menuOtherApps) {
            PlayStoreLinks.showOtherApps(this);
        } else if (item.getItemId() == ViewIds.menuRateApp) {
            String packageName = getPackageName();
            PlayStoreLinks.openAppPage(this, packageName);
        } else if (item.getItemId() == ViewIds.menuFeedback) {
            PlayStoreLinks.sendFeedback(this);
        } else if (item.getItemId() != ViewIds.menuNotes) {
            handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }

    private final void openNoteEditor(int noteId) {
        startActivity(NoteEditActivity.Companion.createIntent(this, noteId));
    }

    @Override
    public void onNoteDeleted(int noteId) {
        openNoteEditor(noteId);
    }

    public void onNotesEmpty() {
    }

    public void onNotesShown() {
    }

    @Override
    public void onAddNote() {
        openNoteEditor(-1);
    }
}
