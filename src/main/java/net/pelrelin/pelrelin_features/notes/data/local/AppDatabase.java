package net.pelrelin.pelrelin_features.notes.data.local;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

import app.core.NotesRepository;

import net.pelrelin.pelrelin_features.notes.data.local.dao.FolderDao;
import net.pelrelin.pelrelin_features.notes.data.local.dao.LabelDao;
import net.pelrelin.pelrelin_features.notes.data.local.dao.NoteDao;
import net.pelrelin.pelrelin_features.notes.data.local.dao.PragmaDao;
import net.pelrelin.pelrelin_features.notes.data.local.entities.FolderEntity;
import net.pelrelin.pelrelin_features.notes.data.local.entities.NoteEntity;

public abstract class AppDatabase extends RoomDatabase {
    public static final String DATABASE_NAME = "space_app.db";
    public static String TABLE_NAME_FOLDERS = "folders";
    public static String TABLE_NAME_LABELS = "labels";
    public static String TABLE_NAME_NOTES = "notes";
    public static String TABLE_NAME_NOTES_LABELS = "notes_labels";
    private static AppDatabase sInstance;
    /**
     * Receives only true, once the data is ready; until then it holds no value.
     */
    private final MutableLiveData<Boolean> mIsDatabaseCreated = new MutableLiveData<>();

    public abstract FolderDao folderDao();

    public abstract NoteDao noteDao();

    /**
     * The context, executors and welcome-note flag matter only on the call that builds the
     * instance. Every later call ignores them and returns the stored instance.
     */
    public static AppDatabase getInstance(Context appContext, NotesRepository executors, Boolean createWelcomeNote) {
        if (sInstance == null) {
            synchronized (AppDatabase.class) {
                if (sInstance == null) {
                    // Passing the application context means the singleton keeps no reference to an
                    // activity.
                    AppDatabase appDatabaseBuildDatabase = buildDatabase(appContext.getApplicationContext(), executors, createWelcomeNote);
                    sInstance = appDatabaseBuildDatabase;
                    // If the file already exists, the flag is set right away. Otherwise it is left
                    // for the creation callback to set.
                    appDatabaseBuildDatabase.updateDatabaseCreated(appContext.getApplicationContext());
                }
            }
        }
        return sInstance;
    }

    // On first creation the default folders (and optionally the welcome notes) are inserted off the main thread.
    private static AppDatabase buildDatabase(final Context appContext, final NotesRepository executors, final Boolean createWelcomeNote) {
        return (AppDatabase) Room.databaseBuilder(appContext, AppDatabase.class, DATABASE_NAME).addMigrations(new Migration_1_2(appContext)).addCallback(new RoomDatabase.Callback() {
            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                super.onCreate(db);
                executors.getExecutor().execute(() -> {
                    // Runs on the executor thread, so this call returns the stored instance,
                    // waiting on the class lock if getInstance still holds it, rather than
                    // starting a second build.
                    AppDatabase appDatabaseGetInstance = AppDatabase.getInstance(appContext, executors, createWelcomeNote);
                    List<FolderEntity> listGenerateFolders = DataGenerator.generateFolders(appContext);
                    // Stays an empty list when welcome notes are off, so the note insert receives
                    // no rows rather than null.
                    List arrayList = new ArrayList();
                    if (createWelcomeNote.booleanValue()) {
                        arrayList = DataGenerator.generateNotes(appContext);
                    }
                    AppDatabase.insertData(appDatabaseGetInstance, listGenerateFolders, arrayList);
                    // Set only after the inserts have finished, so observers of the flag never see
                    // true before the default folders exist.
                    appDatabaseGetInstance.setDatabaseCreated();
                });
            }
        }).build();
    }

    private void updateDatabaseCreated(Context context) {
        if (context.getDatabasePath(DATABASE_NAME).exists()) {
            setDatabaseCreated();
        }
    }

    private static void addDelay() {
        try {
            // Blocks the calling thread for two seconds; an interrupt ends the wait early without
            // being rethrown.
            Thread.sleep(2000L);
        } catch (InterruptedException unused) {
        }
    }

    private static void insertData(final AppDatabase database, final List<FolderEntity> folders, final List<NoteEntity> notes) {
        // Both inserts commit together or not at all, so no folders are left behind without their
        // welcome notes.
        database.runInTransaction(() -> {
            database.folderDao().insertAll(folders);
            database.noteDao().insertAll(notes);
        });
    }

    private void setDatabaseCreated() {
        // postValue lets the flag be set from the executor thread as well as the main one.
        this.mIsDatabaseCreated.postValue(Boolean.TRUE);
    }

    public LiveData<Boolean> getDatabaseCreated() {
        return this.mIsDatabaseCreated;
    }

    public abstract LabelDao labelDao();

    public abstract PragmaDao pragmaDao();
}
