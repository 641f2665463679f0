package net.pelrelin.money.infrastructure.local.db.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.budget.dao.TransactionDao;

import dao.AccountDao;
import dao.AccountDao_Impl;
import dao.BudgetDao;
import dao.BudgetDao_Impl;
import dao.CurrencyDao;
import dao.CurrencyDao_Impl;
import dao.RateDao;
import dao.RateDao_Impl;
import dao.ReportDao;
import dao.ReportDao_Impl;
import dao.SettingsDao;
import dao.SettingsDao_Impl;

/**
 * The implementation Room looks up for MoneyDatabase (schema version 3, the version the
 * migrations lead to), written the way Room generates it.
 */
public final class MoneyDatabase_Impl extends MoneyDatabase {
    private static final String IDENTITY_HASH = "money_app_schema_3";

    private static final String[] CREATE_STATEMENTS = {
            "CREATE TABLE IF NOT EXISTS `currency` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `gId` TEXT, `code` TEXT NOT NULL, `number` INTEGER NOT NULL, `digits` INTEGER NOT NULL, `name` TEXT)",
            "CREATE TABLE IF NOT EXISTS `accounts` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `gId` TEXT, `name` TEXT, `type` INTEGER NOT NULL, `currencyId` INTEGER NOT NULL, `description` TEXT, `archived` INTEGER NOT NULL, `includeInTotalBalance` INTEGER NOT NULL, `favorite` INTEGER NOT NULL, `createdDate` INTEGER, `updatedDate` INTEGER, `iconId` INTEGER NOT NULL, `iconColor` INTEGER NOT NULL, `balance` REAL NOT NULL)",
            "CREATE TABLE IF NOT EXISTS `category_group` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `gId` TEXT NOT NULL, `createdDate` INTEGER NOT NULL, `updatedDate` INTEGER NOT NULL)",
            "CREATE TABLE IF NOT EXISTS `categories` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `gId` TEXT, `name` TEXT, `type` INTEGER NOT NULL, `iconId` INTEGER NOT NULL, `iconColor` INTEGER NOT NULL, `iconName` TEXT, `amount` REAL NOT NULL default 0.0, `archived` INTEGER NOT NULL, `groupId` INTEGER REFERENCES `category_group`(`id`) ON UPDATE NO ACTION ON DELETE SET NULL, `parentId` INTEGER NOT NULL, `hidden` INTEGER NOT NULL, `position` INTEGER NOT NULL, `createdDate` INTEGER, `updatedDate` INTEGER)",
            "CREATE INDEX IF NOT EXISTS `index_categories_groupId` ON `categories` (`groupId`)",
            "CREATE TABLE IF NOT EXISTS `transactions` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `gId` TEXT, `title` TEXT, `accountId` INTEGER NOT NULL, `categoryId` INTEGER NOT NULL, `accountIdTransfer` INTEGER NOT NULL, `type` INTEGER NOT NULL, `transactionDate` INTEGER, `createdDate` INTEGER, `updatedDate` INTEGER, `value` REAL NOT NULL, `comment` TEXT, `status` INTEGER NOT NULL)",
            "CREATE TABLE IF NOT EXISTS `target_category` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `gId` TEXT NOT NULL, `categoryId` INTEGER NOT NULL, `type` INTEGER NOT NULL, `amount` REAL NOT NULL, `createdDate` INTEGER NOT NULL, `updatedDate` INTEGER NOT NULL, FOREIGN KEY(`categoryId`) REFERENCES `categories`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE)",
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_target_category_categoryId` ON `target_category` (`categoryId`)",
            "CREATE TABLE IF NOT EXISTS `category_budget` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `gId` TEXT NOT NULL, `categoryId` INTEGER NOT NULL, `amount` REAL NOT NULL, `createdDate` INTEGER NOT NULL, `updatedDate` INTEGER NOT NULL, `monthOfYear` INTEGER NOT NULL, `year` INTEGER NOT NULL, FOREIGN KEY(`categoryId`) REFERENCES `categories`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE)",
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_budget_category_categoryId_monthOfYear_year` ON `category_budget` (`categoryId`, `monthOfYear`, `year`)",
    };

    private static final String[] TABLES = {"currency", "accounts", "category_group", "categories", "transactions", "target_category", "category_budget"};

    private volatile AccountDao accountDao;
    private volatile BudgetDao budgetDao;
    private volatile CurrencyDao currencyDao;
    private volatile SettingsDao settingsDao;
    private volatile RateDao rateDao;
    private volatile ReportDao reportDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        RoomOpenHelper openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                for (String statement : CREATE_STATEMENTS) {
                    db.execSQL(statement);
                }
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                for (int i = TABLES.length - 1; i >= 0; i--) {
                    db.execSQL("DROP TABLE IF EXISTS `" + TABLES[i] + "`");
                }
                if (mCallbacks != null) {
                    for (RoomDatabase.Callback callback : mCallbacks) {
                        callback.onDestructiveMigration(db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                if (mCallbacks != null) {
                    for (RoomDatabase.Callback callback : mCallbacks) {
                        callback.onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                mDatabase = db;
                db.execSQL("PRAGMA foreign_keys = ON");
                internalInitInvalidationTracker(db);
                if (mCallbacks != null) {
                    for (RoomDatabase.Callback callback : mCallbacks) {
                        callback.onOpen(db);
                    }
                }
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, IDENTITY_HASH, IDENTITY_HASH);
        SupportSQLiteOpenHelper.Configuration helperConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name).callback(openCallback).build();
        return configuration.sqliteOpenHelperFactory.create(helperConfig);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, TABLES);
    }

    @Override
    public void clearAllTables() {
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            beginTransaction();
            db.execSQL("PRAGMA defer_foreign_keys = TRUE");
            for (int i = TABLES.length - 1; i >= 0; i--) {
                db.execSQL("DELETE FROM `" + TABLES[i] + "`");
            }
            setTransactionSuccessful();
        } finally {
            endTransaction();
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public AccountDao accountDao() {
        if (accountDao == null) {
            synchronized (this) {
                if (accountDao == null) {
                    accountDao = new AccountDao_Impl(this);
                }
            }
        }
        return accountDao;
    }

    @Override
    public TransactionDao transactionDao() {
        return accountDao();
    }

    @Override
    public BudgetDao budgetDao() {
        if (budgetDao == null) {
            synchronized (this) {
                if (budgetDao == null) {
                    budgetDao = new BudgetDao_Impl(this);
                }
            }
        }
        return budgetDao;
    }

    @Override
    public CurrencyDao currencyDao() {
        if (currencyDao == null) {
            synchronized (this) {
                if (currencyDao == null) {
                    currencyDao = new CurrencyDao_Impl(this);
                }
            }
        }
        return currencyDao;
    }

    @Override
    public SettingsDao settingsDao() {
        if (settingsDao == null) {
            synchronized (this) {
                if (settingsDao == null) {
                    settingsDao = new SettingsDao_Impl(this);
                }
            }
        }
        return settingsDao;
    }

    @Override
    public RateDao rateDao() {
        if (rateDao == null) {
            synchronized (this) {
                if (rateDao == null) {
                    rateDao = new RateDao_Impl(this);
                }
            }
        }
        return rateDao;
    }

    @Override
    public ReportDao reportDao() {
        if (reportDao == null) {
            synchronized (this) {
                if (reportDao == null) {
                    reportDao = new ReportDao_Impl();
                }
            }
        }
        return reportDao;
    }
}
