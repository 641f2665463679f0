package money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.sqlite.db.SupportSQLiteQuery;

import app.budget.query.SqlQueryBuilder;
import currency.CurrencyFormatter;
import currency.PercentMath;
import model.TransactionFilter;
import net.pelrelin.money.presentation.ui.filter.FilterData;

import java.text.NumberFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The rules the money screens rest on: the SQL that SqlQueryBuilder writes for budgets,
 * transactions and the balance overview, and the money formatting helpers.
 */
@RunWith(RobolectricTestRunner.class)
public class MoneyQueryRulesTest {

    @Test
    public void budgetQueryWithoutIdsOrPeriodReadsEveryRow() {
        TransactionFilter filter = new TransactionFilter(null, null, null, 7, null);
        String sql = SqlQueryBuilder.instance.buildBudgetQuery(filter).getSql();
        assertFalse(sql.contains("where"));
        assertTrue(sql.endsWith("ORDER BY createdDate DESC"));
    }

    @Test
    public void budgetQueryJoinsIdsAndMonthWithAnd() {
        TransactionFilter filter = new TransactionFilter(Arrays.asList(4L, 9L), null, null, 6, null);
        filter.getPeriod().setMonth(3);
        filter.getPeriod().setYear(2020);
        String sql = SqlQueryBuilder.instance.buildBudgetQuery(filter).getSql().replaceAll(" +", " ");
        assertTrue(sql, sql.contains("where id IN (4,9) and monthOfYear = 3 and year = 2020"));
    }

    @Test
    public void transactionQueryFiltersAccountsTypeAndPeriod() {
        FilterData data = new FilterData(null, Arrays.asList(1L, 2L), new Date(1000L), new Date(2000L), 1, null);
        String sql = SqlQueryBuilder.instance.buildTransactionQuery(data).getSql();
        assertTrue(sql, sql.contains("where a.id IN (1,2) and transactionType IN (1) and t.transactionDate >= 1000 and t.transactionDate <= 2000"));
        assertTrue(SqlQueryBuilder.instance.buildTransactionQuery(null).getSql().endsWith("on t.accountId == a.id  order by t.transactionDate desc"));
    }

    /** The three tables the account summary reads, with one currency. */
    private static SQLiteDatabase moneyTables() {
        SQLiteDatabase db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE currency (id INTEGER PRIMARY KEY, code TEXT)");
        db.execSQL("CREATE TABLE accounts (id INTEGER PRIMARY KEY, name TEXT, currencyId INTEGER, balance REAL, archived INTEGER, includeInTotalBalance INTEGER)");
        db.execSQL("CREATE TABLE transactions (id INTEGER PRIMARY KEY, accountId INTEGER, accountIdTransfer INTEGER, categoryId INTEGER, type INTEGER, value REAL, transactionDate INTEGER)");
        db.execSQL("INSERT INTO currency VALUES (1, 'USD')");
        return db;
    }

    /**
     * The overview's total balance: start balances plus incomes less expenses up to the current
     * date, per currency; the period's income and expenses count only inside the period.
     */
    @Test
    public void accountSummaryGivesTheBalanceAndThePeriodTotals() {
        SQLiteDatabase db = moneyTables();
        db.execSQL("INSERT INTO accounts VALUES (1, 'Cash', 1, 100.0, 0, 1)");
        db.execSQL("INSERT INTO transactions VALUES (1, 1, 0, 5, 0, 50.0, 1500)");
        db.execSQL("INSERT INTO transactions VALUES (2, 1, 0, 6, 1, 30.0, 1600)");
        db.execSQL("INSERT INTO transactions VALUES (3, 1, 0, 6, 1, 7.0, 500)");
        SupportSQLiteQuery query = SqlQueryBuilder.instance.buildAccountSummaryQuery(new Date(1000L), new Date(2000L), new Date(3000L), null, null);
        Cursor cursor = db.rawQuery(query.getSql(), null);
        assertTrue(cursor.moveToFirst());
        assertEquals(50.0, cursor.getDouble(cursor.getColumnIndexOrThrow("income")), 0.001);
        assertEquals(30.0, cursor.getDouble(cursor.getColumnIndexOrThrow("expenses")), 0.001);
        assertEquals(113.0, cursor.getDouble(cursor.getColumnIndexOrThrow("totalBalance")), 0.001);
        assertEquals("USD", cursor.getString(cursor.getColumnIndexOrThrow("currencyCode")));
        cursor.close();
        db.close();
    }

    /** An account left out of the total balance adds neither its start balance nor its transactions. */
    @Test
    public void accountSummaryLeavesAnExcludedAccountOutOfTheTotalBalance() {
        SQLiteDatabase db = moneyTables();
        db.execSQL("INSERT INTO accounts VALUES (1, 'Cash', 1, 100.0, 0, 1)");
        db.execSQL("INSERT INTO accounts VALUES (2, 'Savings', 1, 500.0, 0, 0)");
        db.execSQL("INSERT INTO transactions VALUES (1, 2, 0, 5, 0, 50.0, 1500)");
        SupportSQLiteQuery query = SqlQueryBuilder.instance.buildAccountSummaryQuery(new Date(1000L), new Date(2000L), new Date(3000L), null, null);
        Cursor cursor = db.rawQuery(query.getSql(), null);
        assertTrue(cursor.moveToFirst());
        assertEquals(100.0, cursor.getDouble(cursor.getColumnIndexOrThrow("totalBalance")), 0.001);
        cursor.close();
        db.close();
    }

    @Test
    public void moneyHelpersRoundAndFormat() {
        assertEquals(3.14f, PercentMath.roundToCents(3.14159f), 0.0001f);
        assertEquals(12.5f, PercentMath.percentOf(25f, 200f), 0.0001f);
        String text = CurrencyFormatter.formatCurrency(12.5, NumberFormat.getCurrencyInstance(Locale.US), "EUR");
        assertEquals("€12.5", text);
    }
}
