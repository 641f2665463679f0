/*
 * Room migration from schema version 1 to 2 that adds an optional iconName text column to the
 * categories table, so every existing category starts with a null icon name.
 */
package app.migration;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import kotlin.jvm.internal.Intrinsics;

public final class Migration1To2 extends Migration {
    public static final Migration1To2 INSTANCE = new Migration1To2();

    private Migration1To2() {
        super(1, 2);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        Intrinsics.checkNotNullParameter(database, "database");
        database.execSQL("ALTER TABLE categories ADD COLUMN iconName TEXT default null");
    }
}
