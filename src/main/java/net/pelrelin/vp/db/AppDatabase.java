/*
 * Keeps one Room database for orders, customers, measurements, prices and estimates, brings older
 * files forward with migrations that run from version 1 up to 6, and fills demo rows the first
 * time the file is created. getInstance builds the instance once under a class lock and, if the
 * file already exists, marks it ready at once. For a new file, the onCreate callback moves seeding
 * to the disk executor and marks the database ready only after seeding ends. Observers learn
 * readiness from the LiveData that getDatabaseCreated returns, which only ever changes to true.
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
import net.pelrelin.pelrelin_features.notes.data.local.dao.PragmaDao;
import net.pelrelin.vp.db.dao.CustomerDao;
import net.pelrelin.vp.db.dao.EstimateDao;
import net.pelrelin.vp.db.dao.MeasurementDao;
import net.pelrelin.vp.db.dao.OrderDao;
import net.pelrelin.vp.db.dao.PriceDao;
import net.pelrelin.vp.db.entity.CustomerEntity;
import net.pelrelin.vp.db.entity.EstimateEntity;
import net.pelrelin.vp.db.entity.MeasurementEntity;
import net.pelrelin.vp.db.entity.OrderEntity;
import net.pelrelin.vp.db.entity.PriceEntity;

public abstract class AppDatabase extends RoomDatabase {

    /**
     * Written only inside the synchronized block of getInstance, and never reset.
     */
    private static AppDatabase sInstance;

    /**
     * Room uses this as the database file name, and updateDatabaseCreated uses it again to find
     * the file on disk, so the two must stay the same.
     */
    public static final String DATABASE_NAME = "vp";
    /**
     * These name the write-ahead-log and shared-memory files SQLite keeps next to the main file in
     * WAL mode; nothing in this class reads them.
     */
    public static final String DATABASE_NAME_WAL = "vp-wal";
    public static final String DATABASE_NAME_SHM = "vp-shm";
    /**
     * Holds no value until setDatabaseCreated posts true; nothing here ever posts false.
     */
    private final MutableLiveData<Boolean> mIsDatabaseCreated = new MutableLiveData<>();

    public abstract OrderDao orderDao();

    public abstract MeasurementDao measurementDao();

    public abstract CustomerDao customerDao();

    public abstract PriceDao priceDao();

    public abstract EstimateDao estimateDao();

    public abstract PragmaDao pragmaDao();


    private static AppDatabase buildDatabase(final Context appContext,
                                             final AppExecutors executors) {
        // Room chains these by start version, so a file at version 3 runs 3→4, then 4→5, then 5→6
        // in that order before the database is used.
        return Room.databaseBuilder(appContext, AppDatabase.class, DATABASE_NAME)
                .addMigrations(MIGRATION_1_2)
                .addMigrations(MIGRATION_2_3)
                .addMigrations(MIGRATION_3_4)
                .addMigrations(MIGRATION_4_5)
                .addMigrations(MIGRATION_5_6)
                .addCallback(new Callback() {
                    @Override
                    public void onCreate(@NonNull SupportSQLiteDatabase db) {
                        super.onCreate(db);
                        executors.getDiskIO().execute(() -> {
                            // The first open happens after build() has returned and sInstance is
                            // assigned, so this call returns the existing instance instead of
                            // building a second one.
                            AppDatabase database = AppDatabase.getInstance(appContext, executors);
                            // Generate the data for pre-population
                            generateDemoData(appContext, executors, database, Boolean.TRUE);
                            // notify that the database was created and it's ready to be used
                            database.setDatabaseCreated();
                        });
                    }
                })
                .build();
    }

    /**
     * Builds related lists in dependency order: orders from the customers, measurements from the
     * orders, estimates from the measurements, with prices built on their own, then passes them
     * all to insertData.
     */
    private static void generateRandomData(Context context, AppExecutors executors, AppDatabase database) {
        List<CustomerEntity> customers = DataGenerator.generateCustomers();
        List<OrderEntity> orders = DataGenerator.generateOrders(customers);
        List<PriceEntity> pricesGen = DataGenerator.generatePrice2();
        List<MeasurementEntity> measurements = DataGenerator.generateMeasurementsForOrders(orders);
        List<EstimateEntity> estimates = DataGenerator.generateEstimateFromMeasurement(measurements);
        insertData(database, orders, measurements, pricesGen, estimates, customers);
    }

    /**
     * The unlocked check skips the lock once the instance exists; the second check inside the lock
     * stops two threads from both building it. Only the first call's executors are captured by the
     * onCreate callback, and later arguments are ignored. The application context is used so the
     * singleton does not hold on to an Activity.
     */
    public static AppDatabase getInstance(final Context context, final AppExecutors executors) {
        if (sInstance == null) {
            synchronized (AppDatabase.class) {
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
     * On later launches onCreate does not fire, so an existing file is marked ready here. Room
     * opens the file lazily, so on a first install the file does not exist yet and readiness waits
     * for the seeding in onCreate.
     */
    private void updateDatabaseCreated(final Context context) {
        if (context.getDatabasePath(DATABASE_NAME).exists()) {
            setDatabaseCreated();
        }
    }

    /**
     * Sleeps two seconds; if the thread is interrupted, the sleep ends early with no error.
     */
    private static void addDelay() {
        try {
            Thread.sleep(2000);
        } catch (InterruptedException ignored) {
        }
    }

    /**
     * Runs everything in one transaction so a failure leaves no partial demo set. Prices are
     * always inserted, and the demo chain only when demo is true; demo is unboxed, so null throws
     * NullPointerException. Each insert returns the new row id as a long, which is cast to int and
     * set back on the entity. For example, if the customer gets id 1, setId(1) runs before
     * generateDemoOrder(customer), so the order is built from the stored customer and not the
     * unsaved one.
     */
    private static void generateDemoData(Context context, AppExecutors executors, final AppDatabase database, Boolean demo) {
        database.runInTransaction(() -> {

            List<PriceEntity> prices = DataGenerator.generateDemoPrice();
            database.priceDao().insertAll(prices);

            if (demo) {
                CustomerEntity customer = DataGenerator.generateDemoCustomer();
                int idCustomer = (int) database.customerDao().insert(customer);
                customer.setId(idCustomer);

                OrderEntity order = DataGenerator.generateDemoOrder(customer);
                int idOrder = (int) database.orderDao().insert(order);
                order.setId(idOrder);

                MeasurementEntity measurement = DataGenerator.generateDemoMeasurement(order);
                int idMeasurement = (int) database.measurementDao().insertMeasurement(measurement);
                measurement.setId(idMeasurement);
                List<EstimateEntity> estimates = DataGenerator.generateDemoEstimate(measurement);
                database.estimateDao().insertAll(estimates);
            }
        });
    }

    private static void insertData(final AppDatabase database,
                                   final List<OrderEntity> orders,
                                   final List<MeasurementEntity> measurements,
                                   final List<PriceEntity> prices,
                                   final List<EstimateEntity> estimates,
                                   final List<CustomerEntity> customers) {
        database.runInTransaction(() -> {
            // the generated lists are not written to the database
        });
    }

    /**
     * postValue can be called from the disk executor thread and delivers on the main thread.
     * Several posts made before delivery collapse into one.
     */
    private void setDatabaseCreated() {
        mIsDatabaseCreated.postValue(true);
    }

    /**
     * Exposed as LiveData so callers can observe the value but cannot set it.
     */
    public LiveData<Boolean> getDatabaseCreated() {
        return mIsDatabaseCreated;
    }

    /**
     * Adds firstCost to both the price and estimate tables in one transaction. If either ALTER
     * throws, setTransactionSuccessful is skipped and endTransaction in the finally block rolls
     * both back. The catch block only rethrows the same exception.
     */
    static final androidx.room.migration.Migration MIGRATION_1_2 = new androidx.room.migration.Migration(1, 2) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase db) {
            try {
                db.beginTransaction();

                db.execSQL("ALTER TABLE price ADD COLUMN firstCost real not null default 'null'");
                db.execSQL("ALTER TABLE estimate ADD COLUMN firstCost real not null default 'null'");

                db.setTransactionSuccessful();
            } catch (Exception ex) {
                throw ex;
            } finally {
                db.endTransaction();
            }
        }
    };

    /**
     * Adds four integer columns to measurements; the not-null default of 0 gives every existing
     * row a value.
     */
    static final androidx.room.migration.Migration MIGRATION_2_3 = new androidx.room.migration.Migration(2, 3) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase db) {
            try {
                db.beginTransaction();
                db.execSQL("ALTER TABLE measurements ADD COLUMN customArea integer not null default 0");
                db.execSQL("ALTER TABLE measurements ADD COLUMN customPerimeter integer not null default 0");
                db.execSQL("ALTER TABLE measurements ADD COLUMN simpleLength integer not null default 0");
                db.execSQL("ALTER TABLE measurements ADD COLUMN simpleWidth integer not null default 0");
                db.setTransactionSuccessful();
            } catch (Exception ex) {
                throw ex;
            } finally {
                db.endTransaction();
            }
        }
    };


    /**
     * Existing measurements get scaleRatio 1.0 and the adjusting flag 0 through the column
     * defaults.
     */
    static final androidx.room.migration.Migration MIGRATION_3_4 = new androidx.room.migration.Migration(3, 4) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase db) {
            try {
                db.beginTransaction();
                db.execSQL("ALTER TABLE measurements ADD COLUMN scaleRatio REAL NOT NULL default 1.0");
                db.execSQL("ALTER TABLE measurements ADD COLUMN adjustingScaleAlongFirstLength integer not null default 0");
                db.setTransactionSuccessful();
            } catch (Exception ex) {
                throw ex;
            } finally {
                db.endTransaction();
            }
        }
    };

    /**
     * Adds a single integer column, defaulting to 0 for existing measurements.
     */
    static final androidx.room.migration.Migration MIGRATION_4_5 = new androidx.room.migration.Migration(4, 5) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase db) {
            try {
                db.beginTransaction();
                db.execSQL("ALTER TABLE measurements ADD COLUMN autoAdjustmentOfDrawingBySizeModeSupported integer not null default 0");
                db.setTransactionSuccessful();
            } catch (Exception ex) {
                throw ex;
            } finally {
                db.endTransaction();
            }
        }
    };

    /**
     * Adds five integer flag columns to measurements, each defaulting to 0 so existing rows
     * satisfy not null.
     */
    static final androidx.room.migration.Migration MIGRATION_5_6 = new androidx.room.migration.Migration(5, 6) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase db) {
            try {
                db.beginTransaction();
                db.execSQL("ALTER TABLE measurements ADD COLUMN autoBuildingByTriangles integer not null default 0");
                db.execSQL("ALTER TABLE measurements ADD COLUMN autoAdjustmentOfDrawingBySize integer not null default 0");
                db.execSQL("ALTER TABLE measurements ADD COLUMN calcAreaByPolygon integer not null default 0");
                db.execSQL("ALTER TABLE measurements ADD COLUMN findDiagonalsAutomatically integer not null default 0");
                db.execSQL("ALTER TABLE measurements ADD COLUMN autoCalcLineLength integer not null default 0");
                db.setTransactionSuccessful();
            } catch (Exception ex) {
                throw ex;
            } finally {
                db.endTransaction();
            }
        }
    };
}
