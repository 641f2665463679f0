/*
 * Declares a use case that turns monthOrYear, a year, a current date, optional account and
 * operation filters and a currency code into a list of Amount2 values. Params is a value type
 * whose equals, hashCode and toString cover all six fields; currentDate and the currency code are
 * required, and the two filters may be null. Result wraps the returned list, and every constructor
 * path ends in a null check, so its list defaults to an empty list when omitted.
 */
package budget;

import androidx.annotation.NonNull;

import java.util.Date;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import model.Amount2;
import usecase.UseCase;
import usecase.UseCaseParams;
import kotlin.collections.CollectionsKt;

public interface BudgetUseCase extends UseCase<BudgetUseCase.Params, BudgetUseCase.Result> {

    final class Params implements UseCaseParams {
        @NonNull
        private final Date currentDate;
        private final List<Long> accountIds;
        private final Integer typeOperations;

        public Params(int monthOrYear, int year, @NonNull Date currentDate, List<Long> accountIds, Integer typeOperations, @NonNull String calcTotalAmountCurrencyCode) {
            // Only currentDate and calcTotalAmountCurrencyCode are null-checked; accountIds and
            // typeOperations stay nullable.
            Intrinsics.checkNotNullParameter(currentDate, "currentDate");
            Intrinsics.checkNotNullParameter(calcTotalAmountCurrencyCode, "calcTotalAmountCurrencyCode");
            this.monthOrYear = monthOrYear;
            this.year = year;
            this.currentDate = currentDate;
            this.accountIds = accountIds;
            this.typeOperations = typeOperations;
            this.calcTotalAmountCurrencyCode = calcTotalAmountCurrencyCode;
        }

        public final List<Long> getAccountIds() {
            return this.accountIds;
        }

        @NonNull
        public final String getCalcTotalAmountCurrencyCode() {
            return this.calcTotalAmountCurrencyCode;
        }

        @NonNull
        public final Date getCurrentDate() {
            return this.currentDate;
        }

        public final int getMonthOrYear() {
            return this.monthOrYear;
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
            // The two ints are compared first with !=. The object fields follow with
            // Intrinsics.areEqual, which counts two nulls as equal.
            if (this.monthOrYear != that.monthOrYear) {
                return false;
            }
            if (this.year != that.year) {
                return false;
            }
            if (!Intrinsics.areEqual(this.currentDate, that.currentDate)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.accountIds, that.accountIds)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.typeOperations, that.typeOperations)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.calcTotalAmountCurrencyCode, that.calcTotalAmountCurrencyCode)) {
                return false;
            }
            return true;
        }

        public final int getYear() {
            return this.year;
        }

        @Override
        public int hashCode() {
            // Folds the fields in declaration order with a factor of 31, counting a null filter as
            // 0. For example, monthOrYear 1, year 2, date hash 0 and both filters null give
            // ((1*31+2)*31+0)*31 = 31713, then 983103, then 30476193 plus the currency hash. Int
            // overflow wraps.
            int monthOrYear = this.monthOrYear;
            int year = this.year;
            int dateHash = this.currentDate.hashCode();
            int typeOperationsHash = 0;
            int result = ((monthOrYear * 31 + year) * 31 + dateHash) * 31;
            List<Long> accountIds = this.accountIds;
            int accountIdsHash;
            if (accountIds == null) {
                accountIdsHash = 0;
            } else {
                accountIdsHash = accountIds.hashCode();
            }

            result = (result + accountIdsHash) * 31;
            Integer typeOperations = this.typeOperations;
            if (typeOperations != null) {
                typeOperationsHash = typeOperations.hashCode();
            }

            return (result + typeOperationsHash) * 31 + this.calcTotalAmountCurrencyCode.hashCode();
        }

        @Override
        public String toString() {
            return "Param(monthOrYear=" + this.monthOrYear + ", year=" + this.year + ", currentDate=" + this.currentDate + ", " + "accountIds=" + this.accountIds + ", typeOperations=" + this.typeOperations + ", calcTotalAmountCurrencyCode=" + this.calcTotalAmountCurrencyCode + ')';
        }

        /**
         * Declared after the methods but still assigned in the constructor, and final like the
         * other fields.
         */
        private final int monthOrYear;
        private final int year;
        @NonNull
        private final String calcTotalAmountCurrencyCode;

    }

    /**
     * Holds the use case output; data is never null because every constructor path runs the
     * checked constructor.
     */
    final class Result {
        @NonNull
        private final List<Amount2> data;

        public Result() {
            // Mask 1 sets bit 0, so the null argument is swapped for CollectionsKt.emptyList().
            this((List) null, 1, (DefaultConstructorMarker) null);
        }

        public final List<Amount2> getData() {
            return this.data;
        }

        public Result(@NonNull List<Amount2> data) {
            Intrinsics.checkNotNullParameter(data, "data");

            this.data = data;
        }

        /**
         * Bit 0 of mask chooses the empty-list default. With that bit clear, data passes through
         * and a null is rejected by the checked constructor.
         */
        public Result(List data, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? CollectionsKt.emptyList() : data);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Result)) {
                return false;
            }
            Result that = (Result) other;
            // Two Results are equal when their lists are equal element by element, as List.equals
            // defines.
            if (!Intrinsics.areEqual(this.data, that.data)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.data.hashCode();
        }

        @NonNull
        @Override
        public String toString() {
            return "Result(data=" + this.data + ')';
        }
    }
}
