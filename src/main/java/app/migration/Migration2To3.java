/*
 * Room migration from schema version 2 to 3 that adds an entry status to transactions, creates
 * per-category target and budget tables, and adds category grouping. migrate runs two separate
 * transaction blocks: the first only adds the status column, and the second creates the target and
 * budget tables, then adds the group columns and the group table. Each block calls
 * setTransactionSuccessful only after all of its statements succeed. If a statement throws, that
 * call is skipped, and endTransaction still runs in finally.
 */
package app.migration;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import kotlin.jvm.internal.Intrinsics;

import model.EntryState;

public final class Migration2To3 extends Migration {
    public static final Migration2To3 INSTANCE = new Migration2To3();

    private Migration2To3() {
        super(2, 3);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        Intrinsics.checkNotNullParameter(database, "database");
        try {
            database.beginTransaction();
            addStatusColumn(database);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        try {
            database.beginTransaction();
            createTargetTables(database);
            createBudgetTables(database);
            addGroupColumns(database);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    private final void addStatusColumn(SupportSQLiteDatabase database) {
        // Existing transaction rows get EntryState.Confirmed's value as their status, because
        // SQLite requires a non-null default when a NOT NULL column is added.
        database.execSQL("ALTER TABLE transactions ADD COLUMN status INTEGER NOT NULL default " + EntryState.Confirmed.getValue());
    }

    private final void createTargetTables(SupportSQLiteDatabase database) {
        // Deleting a category cascades to its target rows, and the unique index created below
        // allows at most one target per category.
        database.execSQL("CREATE TABLE IF NOT EXISTS target_category (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `gId` TEXT NOT NULL, `categoryId` INTEGER NOT NULL, `type` INTEGER NOT NULL, `amount` REAL NOT NULL, `createdDate` INTEGER NOT NULL, `updatedDate` INTEGER NOT NULL, FOREIGN KEY(`categoryId`) REFERENCES `categories`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE)");
        database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_target_category_categoryId` ON `target_category` (`categoryId`)");
    }

    private final void createBudgetTables(SupportSQLiteDatabase database) {
        // The unique index below allows one budget per category for each month of a year, so a
        // second row for the same category, monthOfYear and year is rejected. Deleting a category
        // cascades to its budgets.
        database.execSQL("CREATE TABLE IF NOT EXISTS category_budget (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `gId` TEXT NOT NULL, `categoryId` INTEGER NOT NULL, `amount` REAL NOT NULL, `createdDate` INTEGER NOT NULL, `updatedDate` INTEGER NOT NULL, `monthOfYear` INTEGER NOT NULL, `year` INTEGER NOT NULL, FOREIGN KEY(`categoryId`) REFERENCES `categories`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE)");
        database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_budget_category_categoryId_monthOfYear_year` ON `category_budget` (`categoryId`, `monthOfYear`, `year`)");
    }

    private final void addGroupColumns(SupportSQLiteDatabase database) {
        // Existing categories start with a null groupId, and deleting a group sets its categories'
        // groupId back to null.
        database.execSQL("ALTER TABLE categories ADD COLUMN groupId INTEGER REFERENCES `category_group`(`id`) ON UPDATE NO ACTION ON DELETE SET NULL");
        // Existing categories get an amount of 0.0, which satisfies the NOT NULL constraint on the
        // added column.
        database.execSQL("ALTER TABLE categories ADD COLUMN amount REAL NOT NULL default 0.0");
        database.execSQL("CREATE INDEX IF NOT EXISTS `index_categories_groupId` ON `categories` (`groupId`)");
        database.execSQL("CREATE TABLE IF NOT EXISTS `category_group` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `gId` TEXT NOT NULL, `createdDate` INTEGER NOT NULL, `updatedDate` INTEGER NOT NULL)");
    }
}
