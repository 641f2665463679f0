/*
 * Hosts the note editor: a screen with a toolbar and a floating button. On first creation it adds
 * a note fragment built from a note id and a folder id read from the intent extras. Callers build
 * that intent with NoteEditIntents.createIntent, which writes both ids under the keys set in the
 * static block, so the writing and reading sides share the same keys. The toolbar's home item acts
 * as back.
 */
package net.pelrelin.pelrelin_features.notes;

import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.binding.CoordinatorFabToolbarBinding;

import app.res.ids.ViewIds;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class NoteEditActivity extends AppCompatActivity {
    /**
     * Created through the marker constructor, because the no-argument one is private.
     */
    public static final NoteEditIntents Companion = new NoteEditIntents(null);
    private static final String EXTRA_FOLDER_ID;
    private static final String EXTRA_NOTE_ID;
    public static final int STABLE = 8;
    private static final String TAG;
    private CoordinatorFabToolbarBinding binding;

    public static final class NoteEditIntents {
        private NoteEditIntents() {
        }

        // Uses -1 as the folder id when bit 4 of the mask is set.
        public static Intent createIntent$default(NoteEditIntents intents, Context context, long noteId, long folderId, int mask, Object marker) {
            if ((mask & 4) != 0) {
                folderId = -1;
            }
            return intents.createIntent(context, noteId, folderId);
        }

        public final Intent createIntent(Context context, long noteId, long folderId) {
            Intent intent = new Intent(context, (Class<?>) NoteEditActivity.class);
            Bundle bundle = new Bundle();
            // Both ids always go into the bundle, so the activity can read each one back with
            // getLong.
            bundle.putLong(NoteEditActivity.getNoteIdKey(), noteId);
            bundle.putLong(NoteEditActivity.getFolderIdKey(), folderId);
            intent.putExtras(bundle);
            return intent;
        }

        public NoteEditIntents(DefaultConstructorMarker marker) {
            this();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CoordinatorFabToolbarBinding inflatedBinding = CoordinatorFabToolbarBinding.inflate(getLayoutInflater());
        this.binding = inflatedBinding;
        setContentView(inflatedBinding.getRoot());
        CoordinatorFabToolbarBinding toolbarBinding = this.binding;
        setSupportActionBar(toolbarBinding.toolbar);
        // After a recreation the fragment manager restores the fragment it already has, so adding
        // it only when there is no saved state keeps a second copy off the screen.
        if (savedInstanceState == null) {
            NoteFragment.Companion companion = NoteFragment.Companion;
            Intent intent = getIntent();
            long folderId = -1;
            BaseBundle extras;
            // A missing intent or missing extras leave -1. A bundle that lacks the key gives 0
            // instead, because that is getLong's default.
            long noteId = (intent != null && (extras = intent.getExtras()) != null) ? extras.getLong(EXTRA_NOTE_ID) : -1L;
            Intent intent2 = getIntent();
            if (intent2 != null) {
                BaseBundle extras2 = intent2.getExtras();
                if (extras2 != null) {
                    folderId = extras2.getLong(EXTRA_FOLDER_ID);
                }
            }
            NoteFragment fragmentNewInstance = companion.newInstance(noteId, folderId);
            // The fragment is added under NoteFragment's companion tag, in the container view of
            // the inflated layout.
            getSupportFragmentManager().beginTransaction().add(ViewIds.fragmentContainer, fragmentNewInstance, companion.getTag()).commit();
        }
        CoordinatorFabToolbarBinding fabBinding = this.binding;
        fabBinding.fab.setOnClickListener(view -> onCreate$lambda$2(view));
    }

    // Click handler of the floating action button; it does nothing.
    private static final void onCreate$lambda$2(View view) {
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the toolbar's up arrow; every other item goes to the default
        // handling.
        if (item.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(item);
        }
        onBackPressed();
        return true;
    }

    public static final String getFolderIdKey() {
        return EXTRA_FOLDER_ID;
    }

    public static final String getNoteIdKey() {
        return EXTRA_NOTE_ID;
    }

    static {
        // Holds the class name of the nested NoteEditIntents, not that of the activity.
        TAG = Companion.getClass().getName();
        EXTRA_NOTE_ID = "note_id";
        EXTRA_FOLDER_ID = "folder_id";
    }
}
