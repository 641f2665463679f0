/*
 * Declares transaction and account access. Blocking writes return counts or ids, methods taking a
 * Continuation are Kotlin suspend functions seen from Java, and the account reads by id, date,
 * date range or raw query are exposed as LiveData.
 */
package app.budget.dao;

import androidx.lifecycle.LiveData;
import androidx.sqlite.db.SupportSQLiteQuery;

import java.util.Date;
import java.util.List;

import app.budget.entity.Account;
import app.budget.entity.AccountTotal;
import app.budget.entity.Transaction;
import kotlin.coroutines.Continuation;

public interface TransactionDao {
    int delete(long id);

    int setAmountById(long id, double amount);

    int setFlagByIdCount(long id, boolean flag);

    int setFlagByIdResult(long id, boolean flag);

    Object getById(long id, Continuation<? super Transaction> $completion);

    /**
     * Either the new id comes back through the continuation, or this call returns it directly when
     * no suspension happens.
     */
    Object insertSuspend(Transaction item, Continuation<? super Long> $completion);

    Object insertAllSuspend(List<Transaction> items, Continuation<? super List<Long>> $completion);

    List<Long> insertAll(List<Transaction> items);

    int insertVararg(Transaction... items);

    LiveData<Account> observeByIdAndDate(long id, Date date);

    LiveData<List<Account>> observeByDate(Date date);

    /** Every account as the account sheet's item (AccountViewModel.getAccounts). */
    LiveData<List<model.AccountItem>> getAll();

    LiveData<List<AccountTotal>> observeInDateRange(Date startDate, Date currentDate, Date endDate);

    /**
     * Runs a caller-built query, so its result columns must match AccountTotal.
     */
    LiveData<List<AccountTotal>> observeByQuery(SupportSQLiteQuery query);
}
