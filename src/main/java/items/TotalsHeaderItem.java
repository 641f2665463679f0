package items;

import java.util.Objects;

/**
 * The header of the planned transactions (those dated after today) on top of the transactions
 * lists (app.transactions.TransactionsAdapter): its title, the income and the expenses (summed as
 * a negative number) with their texts. The history and the overview set income and expenses; the
 * adapter shows them as its balance and total lines.
 */
public final class TotalsHeaderItem implements ListItem {
    private String title = "";
    private double income;
    private double expense;
    private String incomeText = "";
    private String expenseText = "";

    @Override
    public Integer getId() {
        return -1;
    }

    @Override
    public String getGId() {
        return "totals";
    }

    @Override
    public String getName() {
        return title;
    }

    @Override
    public int getItemType() {
        return ItemType.Companion.getTotalsHeaderType();
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title == null ? "" : title;
    }

    public void setIncome(double income) {
        this.income = income;
    }

    public void setExpense(double expense) {
        this.expense = expense;
    }

    public void setIncomeText(String text) {
        this.incomeText = text;
    }

    public void setExpenseText(String text) {
        this.expenseText = text;
    }

    /** The texts under the history's names. */
    public void setFormattedIncome(String text) {
        setIncomeText(text);
    }

    public void setFormattedExpense(String text) {
        setExpenseText(text);
    }

    /** The adapter's balance line: the income. */
    public double getBalance() {
        return income;
    }

    public String getBalanceText() {
        return incomeText;
    }

    /** The adapter's total line: the expenses. */
    public double getTotal() {
        return expense;
    }

    public String getTotalText() {
        return expenseText;
    }

    @Override
    public boolean compare(ListItem other) {
        if (!(other instanceof TotalsHeaderItem)) {
            return false;
        }
        TotalsHeaderItem o = (TotalsHeaderItem) other;
        return title.equals(o.title) && income == o.income && expense == o.expense
                && Objects.equals(incomeText, o.incomeText) && Objects.equals(expenseText, o.expenseText);
    }
}
