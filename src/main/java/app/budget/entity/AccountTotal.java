package app.budget.entity;

/**
 * One row of the account summary query: per currency code, the income and expenses of the
 * period and the total balance up to the current date.
 */
public class AccountTotal {
    private double income;
    private double expenses;
    private double totalBalance;
    private String currencyCode;

    public AccountTotal(double income, double expenses, double totalBalance, String currencyCode) {
        this.income = income;
        this.expenses = expenses;
        this.totalBalance = totalBalance;
        this.currencyCode = currencyCode;
    }

    public double getIncome() { return income; }
    public double getExpenses() { return expenses; }
    public double getTotalBalance() { return totalBalance; }
    public String getCurrencyCode() { return currencyCode; }
}
