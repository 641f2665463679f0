package net.pelrelin.pelrelin_features.notes.data.local;

import android.content.Context;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/** Version 2 of the notes database adds the labels and the notes_labels tables. */
final class Migration_1_2 extends Migration {
    Migration_1_2(Context context) {
        super(1, 2);
    }

    @Override
    public void migrate(SupportSQLiteDatabase db) {
        db.execSQL(AppDatabase_Impl.CREATE_LABELS);
        db.execSQL(AppDatabase_Impl.CREATE_NOTES_LABELS);
    }
}
