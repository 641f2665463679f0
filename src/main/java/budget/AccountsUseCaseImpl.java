/*
 * Answers both account queries from the database's account DAO, returning LiveData that the caller
 * observes rather than finished lists. loadAccounts turns its period, current date and account ids
 * into an SQL query through SqlQueryBuilder and reads per-account totals. execute uses nothing
 * from its empty params and observes the account list for today's date.
 */
package budget;

import androidx.lifecycle.LiveData;

import app.util.datetime.DateUtilsKt;

import androidx.sqlite.db.SupportSQLiteQuery;

import app.budget.entity.Account;
import app.budget.entity.AccountTotal;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import net.pelrelin.money.infrastructure.local.db.room.MoneyDatabase;

import app.budget.query.SqlQueryBuilder;

public final class AccountsUseCaseImpl implements GetAccountsUseCase {

    private final MoneyDatabase repo;

    public AccountsUseCaseImpl(MoneyDatabase repo) {
        Intrinsics.checkNotNullParameter(repo, "repo");
        this.repo = repo;
    }

    @Override
    public GetAccountsUseCase.AccountsResult loadAccounts(GetAccountsUseCase.AccountsParams params) {
        Intrinsics.checkNotNullParameter(params, "params");
        GetAccountsUseCase.AccountsResult accounts = new GetAccountsUseCase.AccountsResult();

        // The result holds whatever LiveData the DAO returns, replacing the empty default in
        // AccountsResult.
        LiveData<List<AccountTotal>> accountTotals = this.repo.accountDao().getTotals(toAccountsQuery(params));

        accounts.setAccounts(accountTotals);
        return accounts;
    }

    @Override
    public GetAccountsUseCase.AllAccountsResult execute(GetAccountsUseCase.AllAccountsParams params) {
        Intrinsics.checkNotNullParameter(params, "params");

        GetAccountsUseCase.AllAccountsResult accounts = new GetAccountsUseCase.AllAccountsResult();

        LiveData<List<Account>> accountList = this.repo.accountDao().observeByDate(DateUtilsKt.today());

        accounts.setAccounts(accountList);
        return accounts;
    }

    private final SupportSQLiteQuery toAccountsQuery(GetAccountsUseCase.AccountsParams params) {
        // Start, end, current date and account ids are passed in that order, and the last query
        // argument is null.
        return SqlQueryBuilder.instance.buildAccountSummaryQuery(params.getStartPeriod(), params.getEndPeriod(), params.getCurrentDate(), params.getAccountIds(), null);
    }
}
