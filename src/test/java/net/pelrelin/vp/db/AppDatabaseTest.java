package net.pelrelin.vp.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.ui.sheet.AppExecutors;
import net.pelrelin.vp.db.entity.MeasurementEntity;

@RunWith(RobolectricTestRunner.class)
public class AppDatabaseTest {
    @Test
    public void aVersionFiveFileIsMigratedAndKeepsItsMeasurements() throws Exception {
        // The database is a process singleton; this test starts from its own file.
        java.lang.reflect.Field singleton = AppDatabase.class.getDeclaredField("sInstance");
        singleton.setAccessible(true);
        singleton.set(null, null);
        Context context = ApplicationProvider.getApplicationContext();
        context.getDatabasePath(AppDatabase.DATABASE_NAME).getParentFile().mkdirs();
        try (SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath(AppDatabase.DATABASE_NAME), null)) {
            db.execSQL("CREATE TABLE IF NOT EXISTS `customers` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `gId` TEXT, `name` TEXT, `fullName` TEXT, `number` TEXT, `mail` TEXT, `city` TEXT, `street` TEXT, `house` TEXT, `apartment` TEXT, `entrance` TEXT, `storey` TEXT, `doorphoneCode` TEXT, `comment` TEXT)");
            db.execSQL("CREATE TABLE IF NOT EXISTS `orders` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `gId` TEXT, `name` TEXT, `description` TEXT, `status` INTEGER NOT NULL, `customerId` INTEGER NOT NULL, `city` TEXT, `street` TEXT, `house` TEXT, `apartment` TEXT, `entrance` TEXT, `doorphoneCode` TEXT, `storey` TEXT, `installationDate` INTEGER, `measurementDate` INTEGER)");
            db.execSQL("CREATE TABLE IF NOT EXISTS `measurements` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `orderId` INTEGER NOT NULL, `gId` TEXT, `name` TEXT, `wallType` INTEGER NOT NULL, `comment` TEXT, `simpleLength` INTEGER NOT NULL, `simpleWidth` INTEGER NOT NULL, `area` INTEGER NOT NULL, `perimeter` INTEGER NOT NULL, `customArea` INTEGER NOT NULL, `customPerimeter` INTEGER NOT NULL, `shapes` TEXT, `diagonals` TEXT, `adjustingScaleAlongFirstLength` INTEGER NOT NULL, `autoAdjustmentOfDrawingBySizeModeSupported` INTEGER NOT NULL, `scaleRatio` REAL NOT NULL)");
            db.execSQL("CREATE TABLE IF NOT EXISTS `price` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `gId` TEXT, `name` TEXT, `unit` INTEGER NOT NULL, `calculation` INTEGER NOT NULL, `value` REAL NOT NULL, `firstCost` REAL NOT NULL, `autoFill` INTEGER NOT NULL, `groupId` INTEGER NOT NULL)");
            db.execSQL("CREATE TABLE IF NOT EXISTS `estimate` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `gId` TEXT, `measurementId` INTEGER NOT NULL, `name` TEXT, `unit` INTEGER NOT NULL, `calculation` INTEGER NOT NULL, `count` REAL NOT NULL, `value` REAL NOT NULL, `firstCost` REAL NOT NULL)");
            ContentValues measurement = new ContentValues();
            measurement.put("orderId", 7);
            measurement.put("name", "Hall");
            for (String column : new String[] {"wallType", "simpleLength", "simpleWidth", "area", "perimeter", "customArea", "customPerimeter", "adjustingScaleAlongFirstLength", "autoAdjustmentOfDrawingBySizeModeSupported"}) {
                measurement.put(column, 0);
            }
            measurement.put("area", 1200);
            measurement.put("scaleRatio", 1.0);
            db.insert("measurements", null, measurement);
            db.setVersion(5);
        }

        AppExecutors executors = new AppExecutors();
        AppDatabase database = AppDatabase.getInstance(context, executors);
        FutureTask<MeasurementEntity> read = new FutureTask<>(() -> database.measurementDao().loadMeasurementsSync(7).get(0));
        executors.getDiskIO().execute(read);
        MeasurementEntity hall = read.get(10, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();

        // Migration 5 to 6 added the drawing switches, off for the rows already there.
        assertEquals("Hall", hall.getName());
        assertEquals(1200, hall.getArea());
        assertFalse(hall.getAutoBuildingByTriangles());
        assertFalse(hall.getCalcAreaByPolygon());
        assertEquals(6, database.getOpenHelper().getReadableDatabase().getVersion());
    }
}
