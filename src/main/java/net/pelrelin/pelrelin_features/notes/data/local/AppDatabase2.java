/*
 * A second Room database class that uses the same file name but offers only folder and note DAOs.
 * Its builder adds no migration and no creation callback. The companion's invoke returns one
 * shared instance, building it on the first call while holding a private lock.
 */
package net.pelrelin.pelrelin_features.notes.data.local;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import kotlin.jvm.internal.DefaultConstructorMarker;

import net.pelrelin.pelrelin_features.notes.data.local.dao.FolderDao;
import net.pelrelin.pelrelin_features.notes.data.local.dao.NoteDao;

public abstract class AppDatabase2 extends RoomDatabase {
    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;
    /**
     * Being volatile, a value written under the lock is seen fully by threads that read it outside
     * the lock.
     */
    private static volatile AppDatabase2 instance;
    private final MutableLiveData<Boolean> mIsDatabaseCreated = new MutableLiveData<>();
    private static final Object LOCK = new Object();
    private static final String DATABASE_NAME = "space_app.db";

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public static void getDATABASE_NAME$annotations() {
        }

        private final AppDatabase2 buildDatabase(Context context) {
            // Unlike AppDatabase, nothing is inserted when this builder creates the file, because
            // no creation callback is added.
            return (AppDatabase2) Room.databaseBuilder(context, AppDatabase2.class, getDATABASE_NAME()).build();
        }

        private Companion() {
        }

        public final String getDATABASE_NAME() {
            return AppDatabase2.DATABASE_NAME;
        }

        // Double-checked locking around the shared instance.
        public final AppDatabase2 invoke(Context context) {
            AppDatabase2 database;
            // For example, on the first call this is null, so the thread takes the lock, reads the
            // field again, finds it still null, builds the database and stores it. A second caller
            // that was waiting on the lock then reads the stored instance and returns it without
            // building.
            AppDatabase2 current = AppDatabase2.instance;
            if (current == null) {
                Object lock = AppDatabase2.LOCK;
                synchronized (lock) {
                    database = AppDatabase2.instance;
                    if (database == null) {
                        Companion companion = AppDatabase2.Companion;
                        AppDatabase2 created = companion.buildDatabase(context);
                        AppDatabase2.instance = created;
                        database = created;
                    }
                }
                return database;
            }
            return current;
        }
    }

    public abstract FolderDao folderDao();

    public abstract NoteDao noteDao();
}
