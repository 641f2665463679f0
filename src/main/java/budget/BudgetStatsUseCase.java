/*
 * Declares a use case that takes a period, optional account ids and an optional operation type,
 * and yields its transactions as LiveData inside a ResultHolder. Params exposes only getters: the
 * two dates are required and rejected when null, while accountIds and typeOperations may be null,
 * which equals and hashCode both handle. ResultHolder starts with a MutableLiveData that holds no
 * value, so observers see nothing until setResult replaces it.
 */
package budget;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.Date;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import app.budget.entity.TransactionEntity;
import usecase.UseCase;
import usecase.UseCaseParams;

public interface BudgetStatsUseCase extends UseCase<BudgetStatsUseCase.Params, BudgetStatsUseCase.ResultHolder> {

    final class ResultHolder {
        @NonNull
        private LiveData<List<TransactionEntity>> result = new MutableLiveData<>();

        public final void setResult(@NonNull LiveData<List<TransactionEntity>> listLiveData) {
            Intrinsics.checkNotNullParameter(listLiveData, "<set-?>");
            this.result = listLiveData;
        }

        @NonNull
        public final LiveData<List<TransactionEntity>> getResult() {
            return this.result;
        }
    }

    final class Params implements UseCaseParams {
        private Date startPeriod;
        private Date endPeriod;
        private final List<Long> accountIds;
        private final Integer typeOperations;

        public Params(Date startPeriod, Date endPeriod, List<Long> accountIds, Integer typeOperations) {
            // Both dates are checked here, which lets hashCode call hashCode on them without a
            // null check.
            Intrinsics.checkNotNullParameter(startPeriod, "startPeriod");
            Intrinsics.checkNotNullParameter(endPeriod, "endPeriod");
            this.startPeriod = startPeriod;
            this.endPeriod = endPeriod;
            this.accountIds = accountIds;
            this.typeOperations = typeOperations;
        }

        public final List<Long> getAccountIds() {
            return this.accountIds;
        }

        public final Date getEndPeriod() {
            return this.endPeriod;
        }

        public final Date getStartPeriod() {
            return this.startPeriod;
        }

        public final Integer getTypeOperations() {
            return this.typeOperations;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Params)) {
                return false;
            }
            Params that = (Params) other;
            // Fields are compared in declaration order. Intrinsics.areEqual counts two nulls as
            // equal, so two Params with null accountIds can still match.
            if (!Intrinsics.areEqual(this.startPeriod, that.startPeriod)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.endPeriod, that.endPeriod)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.accountIds, that.accountIds)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.typeOperations, that.typeOperations)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Each field is folded in with a factor of 31, and a null optional field counts as 0.
            // For example, start hash 1, end hash 2, null accountIds and typeOperations 3 give
            // ((1*31+2)*31+0)*31+3 = 31716. Int overflow wraps silently.
            int startHash = this.startPeriod.hashCode();
            int endHash = this.endPeriod.hashCode();
            int result = (startHash * 31 + endHash) * 31;
            List<Long> accountIds = this.accountIds;
            int accountIdsHash;
            if (accountIds == null) {
                accountIdsHash = 0;
            } else {
                accountIdsHash = accountIds.hashCode();
            }

            result = (result + accountIdsHash) * 31;
            Integer typeOperations = this.typeOperations;
            int typeOperationsHash = 0;
            if (typeOperations != null) {
                typeOperationsHash = typeOperations.hashCode();
            }

            return result + typeOperationsHash;
        }

        @Override
        public String toString() {
            return "Param(startPeriod=" + this.startPeriod + ", " + "endPeriod=" + this.endPeriod + ", " + "accountIds=" + this.accountIds + ", " + "typeOperations=" + this.typeOperations + ')';
        }
    }
}
