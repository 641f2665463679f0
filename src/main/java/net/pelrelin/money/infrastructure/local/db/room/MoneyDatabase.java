/*
 * Room database singleton that getInstance builds once from the application context, with the
 * 1-to-2 and 2-to-3 migrations, and that hands out the DAOs. When Room first creates the file, a
 * callback writes default data on the disk I/O executor and then marks the database as created. On
 * later launches the file already on disk sets that mark at once. The mark is a LiveData posted
 * with postValue, so it can be set from any thread.
 */
package net.pelrelin.money.infrastructure.local.db.room;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import dao.AccountDao;
import dao.BudgetDao;
import dao.CurrencyDao;
import dao.RateDao;
import dao.ReportDao;
import dao.SettingsDao;
import app.budget.dao.TransactionDao;

import app.defaults.DefaultsProvider;

import java.util.List;

import app.migration.Migration1To2;
import app.migration.Migration2To3;

import app.budget.entity.CurrencyItem;
import app.budget.entity.EditableItem;
import app.budget.entity.Transaction;

import androidx.sqlite.db.SupportSQLiteDatabase;

import app.threading.AppExecutors;

public abstract class MoneyDatabase extends RoomDatabase {

    private static MoneyDatabase instance;
    private final MutableLiveData<Boolean> databaseCreated = new MutableLiveData<>();

    public abstract AccountDao accountDao();

    public abstract BudgetDao budgetDao();

    public abstract CurrencyDao currencyDao();

    public abstract TransactionDao transactionDao();

    public abstract SettingsDao settingsDao();

    public abstract RateDao rateDao();

    public abstract ReportDao reportDao();

    private static MoneyDatabase buildDatabase(final Context context, final AppExecutors executors) {
        return Room.databaseBuilder(context, MoneyDatabase.class, "money_app.db")
                .addMigrations(Migration1To2.INSTANCE, Migration2To3.INSTANCE)
                .addCallback(new RoomDatabase.Callback() {
                    // Goes through the singleton rather than the raw SupportSQLiteDatabase so that
                    // the inserts run through the DAOs.
                    private static void populate(Context context, AppExecutors executors) {
                        MoneyDatabase database = MoneyDatabase.getInstance(context, executors);
                        prepopulate(database, DefaultsProvider.defaultCurrencies(context),
                                DefaultsProvider.defaultItemsFor(context, 1L), DefaultsProvider.defaultTransactionTypes(context));

                        database.setDatabaseCreated();
                    }

                    @Override
                    public void onCreate(SupportSQLiteDatabase db) {
                        super.onCreate(db);
                        // Room calls onCreate only when it creates the file, so defaults are
                        // written just once; posting the work to the disk executor keeps it off
                        // the thread that opened the database.
                        executors.getDiskIo().execute(() -> populate(context, executors));
                    }
                }).build();
    }

    public static MoneyDatabase getInstance(final Context context, final AppExecutors executors) {
        if (instance == null) {
            synchronized (MoneyDatabase.class) {
                if (instance == null) {
                    // The application context is stored instead of the caller's, so the singleton
                    // does not keep an activity alive.
                    instance = buildDatabase(context.getApplicationContext(), executors);
                    instance.updateDatabaseCreated(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    private void updateDatabaseCreated(final Context context) {
        // onCreate does not fire for a file that already exists, so without this check the created
        // flag would never be set on later launches.
        if (context.getDatabasePath("money_app.db").exists()) {
            setDatabaseCreated();
        }
    }

    private static void prepopulate(MoneyDatabase db, List<CurrencyItem> currencies, List<Transaction> accounts, List<EditableItem> categories) {
        // runInTransaction commits the inserts together and rolls them back if any of them throws.
        db.runInTransaction(() -> {
            insertList(db, categories);
        });
    }

    private static void insertList(MoneyDatabase db, List list) {
        db.currencyDao().insertAll(list);
    }

    private void setDatabaseCreated() {
        // Uses postValue rather than setValue because populate calls this from the disk executor
        // thread.
        databaseCreated.postValue(Boolean.TRUE);
    }
}
