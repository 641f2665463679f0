/*
 * Keeps one Room database for the profiles cache in cache_app.db. It is built the same way as the
 * main database, but with no migrations and no seed data. getInstance builds it once under a class
 * lock and marks it ready at once if the file exists. Otherwise the onCreate callback marks it
 * ready from the disk executor. Readiness is published through the LiveData from
 * getDatabaseCreated.
 */
package net.pelrelin.vp.db;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import java.util.List;

import androidx.sqlite.db.SupportSQLiteDatabase;

import app.ui.sheet.AppExecutors;
import net.pelrelin.vp.db.entity.cache.ProfileEntity;
import net.pelrelin.vp.db.dao.cache.ProfilesDao;

public abstract class CacheDatabase extends RoomDatabase {

    private static CacheDatabase sInstance;

    public static final String DATABASE_NAME = "cache_app.db";
    /**
     * Holds no value until setDatabaseCreated posts true.
     */
    private final MutableLiveData<Boolean> mIsDatabaseCreated = new MutableLiveData<>();

    public abstract ProfilesDao profilesDao();


    private static CacheDatabase buildDatabase(final Context appContext,
                                             final AppExecutors executors) {
        return Room.databaseBuilder(appContext, CacheDatabase.class, DATABASE_NAME)
                .addCallback(new Callback() {
                    @Override
                    public void onCreate(@NonNull SupportSQLiteDatabase db) {
                        super.onCreate(db);
                        // Nothing is seeded here, so readiness is posted as soon as the executor
                        // runs this task.
                        executors.getDiskIO().execute(() -> {
                            CacheDatabase database = CacheDatabase.getInstance(appContext, executors);
                            // notify that the database was created and it's ready to be used
                            database.setDatabaseCreated();
                        });
                    }
                })
                .build();
    }

    /**
     * Double-checked locking: the first caller's application context and executors are kept, and
     * later arguments are ignored.
     */
    public static CacheDatabase getInstance(final Context context, final AppExecutors executors) {
        if (sInstance == null) {
            synchronized (CacheDatabase.class) {
                if (sInstance == null) {
                    sInstance = buildDatabase(context.getApplicationContext(), executors);
                    // update the database created LiveData
                    sInstance.updateDatabaseCreated(context.getApplicationContext());
                }
            }
        }
        return sInstance;
    }

    /**
     * The file only exists once Room has opened it, so a fresh install waits for onCreate instead.
     */
    private void updateDatabaseCreated(final Context context) {
        if (context.getDatabasePath(DATABASE_NAME).exists()) {
            setDatabaseCreated();
        }
    }

    private static void addDelay() {
        try {
            Thread.sleep(2000);
        } catch (InterruptedException ignored) {
        }
    }

    private static void insertData(final CacheDatabase database,
                                   final List<ProfileEntity> profiles) {
        database.runInTransaction(() -> {
            // the given list is not written to the database
        });
    }

    /**
     * Safe to call from the executor thread because postValue delivers on the main thread.
     */
    private void setDatabaseCreated() {
        mIsDatabaseCreated.postValue(true);
    }

    public LiveData<Boolean> getDatabaseCreated() {
        return mIsDatabaseCreated;
    }

}
