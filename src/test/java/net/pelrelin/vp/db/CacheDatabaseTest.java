package net.pelrelin.vp.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.database.Cursor;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.ui.sheet.AppExecutors;

@RunWith(RobolectricTestRunner.class)
public class CacheDatabaseTest {
    @Test
    public void firstOpenCreatesTheProfilesTableAndReportsTheDatabaseReady() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        AppExecutors executors = new AppExecutors();
        CacheDatabase database = CacheDatabase.getInstance(context, executors);
        assertSame(database, CacheDatabase.getInstance(context, new AppExecutors()));

        List<String> columns = new ArrayList<>();
        try (Cursor cursor = database.getOpenHelper().getWritableDatabase().query("PRAGMA table_info(profiles)")) {
            while (cursor.moveToNext()) {
                columns.add(cursor.getString(cursor.getColumnIndexOrThrow("name")));
            }
        }
        assertEquals(18, columns.size());
        assertTrue(columns.contains("typeProfile"));
        assertTrue(context.getDatabasePath(CacheDatabase.DATABASE_NAME).exists());

        // The onCreate callback reports readiness from the disk executor, which runs in order.
        CountDownLatch latch = new CountDownLatch(1);
        executors.getDiskIO().execute(latch::countDown);
        assertTrue(latch.await(5, TimeUnit.SECONDS));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Boolean.TRUE, database.getDatabaseCreated().getValue());
    }
}
