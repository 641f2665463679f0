/*
 * Bundles income, expenses and balance, each stored as a double and as a string, with a nullable
 * list of overview items. The doubles and strings are independent fields, so a caller that changes
 * one must update the other itself. equals, hashCode and toString cover all seven fields. The main
 * constructor and the setters keep the three strings non-null, and the no-arg constructor builds
 * an instance of zeros, empty strings and the list from CollectionUtils.emptyList().
 */
package overview;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import util.CollectionUtils;

public final class OverviewViewV2 {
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
     * The only field allowed to be null; a null list hashes to 0, and two nulls are equal.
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
     * Hands back the stored list through an unchecked cast, without copying it.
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
        if (!(other instanceof OverviewViewV2)) {
            return false;
        }
        OverviewViewV2 that = (OverviewViewV2) other;
        // Uses Double.compare rather than ==, so NaN matches NaN and 0.0 does not match -0.0,
        // which keeps equals consistent with Double.hashCode.
        if (Double.compare(this.totalIncome, that.totalIncome) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.totalIncomeStr, that.totalIncomeStr)) {
            return false;
        }
        if (Double.compare(this.totalExpenses, that.totalExpenses) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.totalExpensesStr, that.totalExpensesStr)) {
            return false;
        }
        if (Double.compare(this.balance, that.balance) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.balanceStr, that.balanceStr)) {
            return false;
        }
        // List equality goes element by element, so item classes need their own equals for two
        // views to match.
        if (!Intrinsics.areEqual(this.categories, that.categories)) {
            return false;
        }
        return true;
    }

    /**
     * totalIncome and totalExpenses have no setters; of the doubles, only balance can change after
     * construction.
     */
    public final void setBalance(double aDouble) {
        this.balance = aDouble;
    }

    public final void setBalanceStr(@NonNull String aString) {
        // Null is rejected with an exception here, so hashCode can call hashCode on the strings
        // without checks.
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
        int incomeHash = Double.hashCode(this.totalIncome);
        int incomeStrHash = this.totalIncomeStr.hashCode();
        int expensesHash = Double.hashCode(this.totalExpenses);
        int expensesStrHash = this.totalExpensesStr.hashCode();
        int balanceHash = Double.hashCode(this.balance);
        // Combines the six scalar fields with a factor of 31 in field order, then adds the list
        // hash. For example, if all six hashes were 0 and categories were null, the result would
        // be 0.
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

    public final void setCategories(@Nullable List<? extends OverviewItem> arrayList) {
        this.categories = arrayList;
    }

    @Override
    public String toString() {
        return "OverviewViewV2(totalIncome=" + this.totalIncome + ", totalIncomeStr=" + this.totalIncomeStr + ", totalExpenses=" + this.totalExpenses + ", totalExpensesStr=" + this.totalExpensesStr + ", balance=" +this.balance + ", balanceStr=" + this.balanceStr + ", categories=" + this.categories + ')';
    }

    public OverviewViewV2(double totalIncome, @NonNull String totalIncomeStr, double totalExpenses, @NonNull String totalExpensesStr, double balance, @NonNull String balanceStr, @Nullable List<? extends OverviewItem> categories) {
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

    public OverviewViewV2(double totalIncome, String totalIncomeStr, double totalExpenses, String totalExpensesStr, double balance, String balanceStr, List categories, int mask, DefaultConstructorMarker marker) {
        // Mask bits 1, 2, 4, 8, 16, 32 and 64 map to the seven parameters in order. A set bit
        // substitutes the default; a clear bit passes the argument on to the checked constructor,
        // where a null string fails.
        this((mask & 1) != 0 ? 0.0 : totalIncome,
                (mask & 2) != 0 ? "" : totalIncomeStr,
                (mask & 4) != 0 ? 0.0 : totalExpenses,
                (mask & 8) != 0 ? "" : totalExpensesStr,
                (mask & 16) != 0 ? 0.0 : balance,
                (mask & 32) != 0 ? "" : balanceStr,
                (mask & 64) != 0 ? CollectionUtils.emptyList() : categories);
    }

    public OverviewViewV2() {
        // Mask 127 sets all seven bits, so every field takes its default.
        this(0.0D, (String)null, 0.0D, (String)null, 0.0D, (String)null, (List)null, 127, (DefaultConstructorMarker)null);
    }
}
