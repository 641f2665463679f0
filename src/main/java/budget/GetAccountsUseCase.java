/*
 * Declares the accounts use case and its value types. execute takes the empty AllAccountsParams
 * and yields a holder of LiveData for all accounts; loadAccounts takes a period, a current date
 * and optional account ids and yields a holder of LiveData for per-account totals. Each holder
 * starts with an empty MutableLiveData, which the implementation replaces through the setter with
 * the database's observable result.
 */
package budget;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.budget.entity.Account;
import app.budget.entity.AccountTotal;

import java.util.Date;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import usecase.UseCase;
import usecase.UseCaseParams;

public interface GetAccountsUseCase extends UseCase<GetAccountsUseCase.AllAccountsParams, GetAccountsUseCase.AllAccountsResult> {

    AccountsResult loadAccounts(AccountsParams accountsParams);

    final class AccountsResult {
        /**
         * Starts as a MutableLiveData with no value, so observers see nothing until a real source
         * is set.
         */
        private LiveData<List<AccountTotal>> accounts = new MutableLiveData<>();

        public final LiveData<List<AccountTotal>> getAccounts() {
            return this.accounts;
        }

        public final void setAccounts(LiveData<List<AccountTotal>> liveData) {
            // Observers attached to the previous instance stay on it, so they receive nothing from
            // the new source.
            Intrinsics.checkNotNullParameter(liveData, "<set-?>");
            this.accounts = liveData;
        }
    }

    final class AccountsParams implements UseCaseParams {
        private Date currentDate;
        private final List<Long> accountIds;
        private Date endPeriod;
        private Date startPeriod;

        /**
         * The three dates are required; a null account id list is allowed and hashes as 0.
         */
        public AccountsParams(Date startPeriod, Date endPeriod, Date currentDate, List<Long> list) {
            Intrinsics.checkNotNullParameter(startPeriod, "startPeriod");
            Intrinsics.checkNotNullParameter(endPeriod, "endPeriod");
            Intrinsics.checkNotNullParameter(currentDate, "currentDate");
            this.startPeriod = startPeriod;
            this.endPeriod = endPeriod;
            this.currentDate = currentDate;
            this.accountIds = list;
        }

        public final List<Long> getAccountIds() {
            return this.accountIds;
        }

        public final Date getCurrentDate() {
            return this.currentDate;
        }

        public final Date getEndPeriod() {
            return this.endPeriod;
        }

        public final Date getStartPeriod() {
            return this.startPeriod;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof AccountsParams)) {
                return false;
            }
            AccountsParams accountsParams = (AccountsParams) other;

            if (!Intrinsics.areEqual(this.startPeriod, accountsParams.startPeriod)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.endPeriod, accountsParams.endPeriod)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.currentDate, accountsParams.currentDate)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.accountIds, accountsParams.accountIds)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // The dates hash first in the order start, end, current, each step multiplied by 31.
            int hash = ((((this.startPeriod.hashCode() * 31) + this.endPeriod.hashCode()) * 31) + this.currentDate.hashCode()) * 31;
            List<Long> list = this.accountIds;
            return hash + (list == null ? 0 : list.hashCode());
        }

        public String toString() {
            return "Param2(startPeriod=" + this.startPeriod + ", endPeriod=" + this.endPeriod + ", currentDate=" + this.currentDate + ", accountIds=" + this.accountIds + ')';
        }

    }

    /**
     * Declares no fields and no equality, so two instances are equal only when they are the same
     * object.
     */
    final class AllAccountsParams implements UseCaseParams {

    }

    final class AllAccountsResult {
        /**
         * Like AccountsResult, starts with a valueless MutableLiveData until setAccounts replaces
         * it.
         */
        private LiveData<List<Account>> accounts = new MutableLiveData<>();

        public final LiveData<List<Account>> getAccounts() {
            return this.accounts;
        }

        public final void setAccounts(LiveData<List<Account>> liveData) {
            Intrinsics.checkNotNullParameter(liveData, "<set-?>");
            this.accounts = liveData;
        }
    }


}
