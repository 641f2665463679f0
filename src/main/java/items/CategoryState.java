package items;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The category screen's state (CategoriesViewModel): the income, expense and balance totals with
 * their texts, and the rows of the list.
 */
public final class CategoryState {
    private double income;
    private String incomeText;
    private double expense;
    private String expenseText;
    private double balance;
    private String balanceText;
    private List<CategoryItem> categories;

    public CategoryState(double income, String incomeText, double expense, String expenseText,
                         double balance, String balanceText, List<CategoryItem> categories) {
        this.income = income;
        this.incomeText = incomeText;
        this.expense = expense;
        this.expenseText = expenseText;
        this.balance = balance;
        this.balanceText = balanceText;
        this.categories = categories;
    }

    /**
     * Each mask bit (1, 2, 4 ... 64) puts the matching argument back to its default: 0.0 for the
     * totals, null for the texts and no rows (an empty list: the page's list takes the rows as they
     * are); marker is ignored.
     */
    public CategoryState(double income, String incomeText, double expense, String expenseText,
                         double balance, String balanceText, List<CategoryItem> categories,
                         int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 0.0 : income,
                (mask & 2) != 0 ? null : incomeText,
                (mask & 4) != 0 ? 0.0 : expense,
                (mask & 8) != 0 ? null : expenseText,
                (mask & 16) != 0 ? 0.0 : balance,
                (mask & 32) != 0 ? null : balanceText,
                (mask & 64) != 0 ? new java.util.ArrayList<CategoryItem>() : categories);
    }

    public double getIncome() { return income; }
    public void setIncome(double income) { this.income = income; }
    public String getIncomeText() { return incomeText; }
    public void setIncomeText(String incomeText) { this.incomeText = incomeText; }
    public double getExpense() { return expense; }
    public void setExpense(double expense) { this.expense = expense; }
    public String getExpenseText() { return expenseText; }
    public void setExpenseText(String expenseText) { this.expenseText = expenseText; }
    public double getBalance() { return balance; }
    public void setBalance(double balance) { this.balance = balance; }
    public String getBalanceText() { return balanceText; }
    public void setBalanceText(String balanceText) { this.balanceText = balanceText; }
    public List<CategoryItem> getCategories() { return categories; }
    public void setCategories(List<CategoryItem> categories) { this.categories = categories; }
}
