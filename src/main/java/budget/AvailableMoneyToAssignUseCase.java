/*
 * Declares the use case that computes how much money is left to assign for one month, together
 * with its input and output value types. Params carries the month, the year and the currency in
 * which the total is expressed; Result wraps the single Amount computed. Both compare, hash and
 * print by value, so equal requests or answers are interchangeable as map keys or in assertions.
 */
package budget;

import kotlin.jvm.internal.Intrinsics;

import model.Amount;

import usecase.UseCase;
import usecase.UseCaseParams;

public interface AvailableMoneyToAssignUseCase extends UseCase<AvailableMoneyToAssignUseCase.Params, AvailableMoneyToAssignUseCase.Result> {
    final class Params implements UseCaseParams {

        private final String currencyCode;

        private final int month;

        private final int year;

        /**
         * The first argument is stored as the month and the second as the year; the currency code
         * must be non-null.
         */
        public Params(int monthOrYearToCalculate, int yearToCalculate, String calcTotalAmountCurrencyCode) {
            Intrinsics.checkNotNullParameter(calcTotalAmountCurrencyCode, "calcTotalAmountCurrencyCode");
            this.month = monthOrYearToCalculate;
            this.year = yearToCalculate;
            this.currencyCode = calcTotalAmountCurrencyCode;
        }

        public final String getCurrencyCode() {
            return this.currencyCode;
        }

        public final int getMonth() {
            return this.month;
        }

        public final int getYear() {
            return this.year;
        }

        /**
         * Equal only when month, year and currency code all match.
         */
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Params)) {
                return false;
            }
            Params params = (Params) other;

            if (this.month != params.month) {
                return false;
            }
            if (this.year != params.year) {
                return false;
            }
            if (Intrinsics.areEqual(this.currencyCode, params.currencyCode)) {
                return true;
            }
            return false;
        }

        public int hashCode() {
            // Example: month 1, year 2 gives (1*31+2)*31 = 1023, then the currency code's hash is
            // added; the currency is checked non-null at construction, so no null branch is
            // needed.
            return (((this.month * 31) + this.year) * 31) + this.currencyCode.hashCode();
        }

        public String toString() {
            // The labels use the constructor's argument names, not the field names month, year and
            // currencyCode.
            return "Params(monthOrYearToCalculate=" + this.month + ", yearToCalculate=" + this.year + ", calcTotalAmountCurrencyCode=" + this.currencyCode + ')';
        }
    }

    final class Result {
        private Amount availableMoneyToAssign;

        public Result(Amount availableMoneyToAssign) {
            // The amount is required non-null, so hashCode and equals can use it without a null
            // check.
            Intrinsics.checkNotNullParameter(availableMoneyToAssign, "availableMoneyToAssign");
            this.availableMoneyToAssign = availableMoneyToAssign;
        }

        public final Amount getAvailableMoneyToAssign() {
            return this.availableMoneyToAssign;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Result)) {
                return false;
            }
            Result result = (Result) other;

            if (Intrinsics.areEqual(this.availableMoneyToAssign, result.availableMoneyToAssign)) {
                return true;
            }
            return false;
        }

        public int hashCode() {
            return this.availableMoneyToAssign.hashCode();
        }

        public String toString() {
            return "Result(availableMoneyToAssign=" + this.availableMoneyToAssign + ')';
        }
    }
}
