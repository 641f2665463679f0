package app.budget.entity;

/**
 * One row of the category totals query: a category with the sum of its transactions in the
 * period (totalValue) and over all time (totalValueAll), per account currency.
 */
public class TransactionEntity {
    private long id;
    private int type;
    private String name;
    private String iconName;
    private int iconColor;
    private double amount;
    private double targetAmount;
    private double totalValue;
    private double totalValueAll;
    private String accountCurrencyCode;
    private boolean premium;

    public long getId() { return id; }
    public void setId(long id) { this.id = id; }
    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getIconName() { return iconName; }
    public void setIconName(String iconName) { this.iconName = iconName; }
    public int getIconColor() { return iconColor; }
    public void setIconColor(int iconColor) { this.iconColor = iconColor; }
    public double getAmount() { return amount; }
    public void setAmount(double amount) { this.amount = amount; }
    public double getTargetAmount() { return targetAmount; }
    public void setTargetAmount(double targetAmount) { this.targetAmount = targetAmount; }
    public double getTotalValue() { return totalValue; }
    public void setTotalValue(double totalValue) { this.totalValue = totalValue; }
    public double getTotalValueAll() { return totalValueAll; }
    public void setTotalValueAll(double totalValueAll) { this.totalValueAll = totalValueAll; }
    public String getAccountCurrencyCode() { return accountCurrencyCode; }
    public void setAccountCurrencyCode(String accountCurrencyCode) { this.accountCurrencyCode = accountCurrencyCode; }

    /**
     * A category beyond the free ones while no licence is bought (CategoriesViewModel): picking
     * it opens the licence screen.
     */
    public boolean isPremium() { return premium; }

    /** Past the free version's visible rows (the overview hides it). */
    private boolean hidden;
    public boolean isHidden() { return hidden; }
    public void setHidden(boolean hidden) { this.hidden = hidden; }
    /** The account currency under the overview's name. */
    public String getCurrencyCode() { return accountCurrencyCode; }
    public void setPremium(boolean premium) { this.premium = premium; }
}
