package net.pelrelin.pelrelin_features.notes.data.local;

import android.content.Context;

import com.ElmeRen.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import net.pelrelin.pelrelin_features.notes.data.local.entities.FolderEntity;
import net.pelrelin.pelrelin_features.notes.data.local.entities.NoteEntity;

/** What a new notes database is seeded with: one folder and, when asked for, a welcome note in it. */
final class DataGenerator {
    private DataGenerator() {
    }

    static List<FolderEntity> generateFolders(Context context) {
        Date now = new Date();
        return Collections.singletonList(new FolderEntity(1L, "", null, context.getString(R.string.my_notes), now, now, false, false, false));
    }

    static List<NoteEntity> generateNotes(Context context) {
        Date now = new Date();
        List<NoteEntity> notes = new ArrayList<>();
        notes.add(new NoteEntity(0L, "", 1L, context.getString(R.string.welcome_to_notes), context.getString(R.string.write_your_first_note_here),
                null, null, now, now, null, null, false, false, false, false));
        return notes;
    }
}
