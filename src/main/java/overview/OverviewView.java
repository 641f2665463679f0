/*
 * Holds income, expenses and balance, each as a double and as a string, plus a nullable list of
 * overview items. Each number and its string are set separately, so nothing here keeps a string in
 * step with its number. equals, hashCode and toString cover all seven fields. The main constructor
 * and the string setters reject null strings, while the no-arg and mask constructors fill omitted
 * arguments with 0.0, empty strings and CollectionUtils.emptyList().
 */
package overview;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import util.CollectionUtils;

public final class OverviewView {
    private double totalIncome;
    @NonNull
    private String totalIncomeStr;
    private double totalExpenses;
    @NonNull
    private String totalExpensesStr;
    private double balance;
    @NonNull
    private String balanceStr;
    /**
     * Nullable, unlike the strings; hashCode maps null to 0, and equals treats two nulls as equal.
     */
    private List<? extends OverviewItem> categories;

    public final double getBalance() {
        return this.balance;
    }

    @NonNull
    public final String getBalanceStr() {
        return this.balanceStr;
    }

    /**
     * Returns the stored list itself through an unchecked cast, not a copy.
     */
    public final List<OverviewItem> getCategories() {
        return (List) this.categories;
    }

    public final double getTotalExpenses() {
        return this.totalExpenses;
    }

    @NonNull
    public final String getTotalExpensesStr() {
        return this.totalExpensesStr;
    }

    public final double getTotalIncome() {
        return this.totalIncome;
    }

    @NonNull
    public final String getTotalIncomeStr() {
        return this.totalIncomeStr;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof OverviewView)) {
            return false;
        }

        OverviewView that = (OverviewView) other;
        // matches is 1 only when Double.compare reports 0. Unlike ==, Double.compare treats NaN as
        // equal to NaN and 0.0 as different from -0.0.
        int matches;
        if (Double.compare(this.totalIncome, that.totalIncome) != 0) {
            matches = 0;
        } else {
            matches = 1;
        }

        if (matches == 0) {
            return false;
        }

        if (!Intrinsics.areEqual(this.totalIncomeStr, that.totalIncomeStr)) {
            return false;
        }

        if (Double.compare(this.totalExpenses, that.totalExpenses) != 0) {
            matches = 0;
        } else {
            matches = 1;
        }

        if (matches == 0) {
            return false;
        }

        if (!Intrinsics.areEqual(this.totalExpensesStr, that.totalExpensesStr)) {
            return false;
        }

        if (Double.compare(this.balance, that.balance) != 0) {
            matches = 0;
        } else {
            matches = 1;
        }

        if (matches == 0) {
            return false;
        }

        if (!Intrinsics.areEqual(this.balanceStr, that.balanceStr)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.categories, that.categories)) {
            return false;
        }

        return true;
    }

    /**
     * Only balance has a numeric setter; totalIncome and totalExpenses change only through a
     * constructor.
     */
    public final void setBalance(double aDouble) {
        this.balance = aDouble;
    }

    public final void setBalanceStr(@NonNull String aString) {
        // Rejects null with an exception, keeping the @NonNull string fields safe for hashCode to
        // dereference.
        Intrinsics.checkNotNullParameter(aString, "<set-?>");
        this.balanceStr = aString;
    }

    public final void setTotalExpensesStr(@NonNull String aString) {
        Intrinsics.checkNotNullParameter(aString, "<set-?>");
        this.totalExpensesStr = aString;
    }

    public final void setTotalIncomeStr(@NonNull String aString) {
        Intrinsics.checkNotNullParameter(aString, "<set-?>");
        this.totalIncomeStr = aString;
    }

    @Override
    public int hashCode() {
        // Double.hashCode folds a double's 64 bits into an int. Fields join with a factor of 31 in
        // declaration order, and a null categories list adds 0.
        int incomeHash = Double.hashCode(this.totalIncome);
        int incomeStrHash = this.totalIncomeStr.hashCode();
        int expensesHash = Double.hashCode(this.totalExpenses);
        int expensesStrHash = this.totalExpensesStr.hashCode();
        int balanceHash = Double.hashCode(this.balance);
        int result = (((((incomeHash * 31 + incomeStrHash) * 31 + expensesHash) * 31 + expensesStrHash) * 31 + balanceHash) * 31 + this.balanceStr.hashCode()) * 31;
        List<? extends OverviewItem> categories = this.categories;
        int categoriesHash;
        if (categories == null) {
            categoriesHash = 0;
        } else {
            categoriesHash = categories.hashCode();
        }

        return result + categoriesHash;
    }

    /**
     * Accepts null, which equals, hashCode and toString all handle.
     */
    public final void setCategories(@Nullable List<? extends OverviewItem> arrayList) {
        this.categories = arrayList;
    }

    @Override
    public String toString() {
        return "OverviewView(totalIncome=" + this.totalIncome + ", totalIncomeStr=" + this.totalIncomeStr + ", totalExpenses=" + this.totalExpenses + ", totalExpensesStr=" + this.totalExpensesStr + ", balance=" +this.balance + ", balanceStr=" + this.balanceStr + ", categories=" + this.categories + ')';
    }

    public OverviewView(double totalIncome, @NonNull String totalIncomeStr, double totalExpenses, @NonNull String totalExpensesStr, double balance, @NonNull String balanceStr, @Nullable List<? extends OverviewItem> categories) {
        Intrinsics.checkNotNullParameter(totalIncomeStr, "totalIncomeStr");
        Intrinsics.checkNotNullParameter(totalExpensesStr, "totalExpensesStr");
        Intrinsics.checkNotNullParameter(balanceStr, "balanceStr");
        this.totalIncome = totalIncome;
        this.totalIncomeStr = totalIncomeStr;
        this.totalExpenses = totalExpenses;
        this.totalExpensesStr = totalExpensesStr;
        this.balance = balance;
        this.balanceStr = balanceStr;
        this.categories = categories;
    }

    public OverviewView(double totalIncome, String totalIncomeStr, double totalExpenses, String totalExpensesStr, double balance, String balanceStr, List categories, int mask, DefaultConstructorMarker marker) {
        // Each set bit of mask, from 1 for totalIncome up to 64 for categories, swaps that
        // argument for its default: 0.0, an empty string or CollectionUtils.emptyList().
        this((mask & 1) != 0 ? 0.0 : totalIncome,
                (mask & 2) != 0 ? "" : totalIncomeStr,
                (mask & 4) != 0 ? 0.0 : totalExpenses,
                (mask & 8) != 0 ? "" : totalExpensesStr,
                (mask & 16) != 0 ? 0.0 : balance,
                (mask & 32) != 0 ? "" : balanceStr,
                (mask & 64) != 0 ? CollectionUtils.emptyList() : categories);
    }

    public OverviewView() {
        // 127 is 1+2+4+8+16+32+64, so all seven arguments take their defaults and the null strings
        // never reach the null checks.
        this(0.0D, (String)null, 0.0D, (String)null, 0.0D, (String)null, (List)null, 127, (DefaultConstructorMarker)null);
    }
}
