package model;

import java.util.ArrayList;
import java.util.List;

/**
 * A category of the budget screen with its sums: the amounts of its transactions in each account
 * currency, their total in one currency, and its budget for the month (BaseBudgetUseCase,
 * BudgetUseCase.Result).
 */
public final class Amount2 {
    private final long categoryId;
    private final String name;
    private final int type;
    private final String iconName;
    private final int iconColor;
    private final List<Amount> amounts = new ArrayList<>();
    private final Amount totalAmount = new Amount(0.0, "");
    private final Amount budgetAmount = new Amount(0.0, "");
    private long budgetItemId;
    private double availableAmount;
    private double spentAmount;

    public Amount2(long categoryId, String name, int type, String iconName, int iconColor) {
        this.categoryId = categoryId;
        this.name = name;
        this.type = type;
        this.iconName = iconName;
        this.iconColor = iconColor;
    }

    public long getCategoryId() { return categoryId; }
    public String getName() { return name; }
    public int getType() { return type; }
    public String getIconName() { return iconName; }
    public int getIconColor() { return iconColor; }

    /** The category's sums, one per account currency. */
    public List<Amount> getAmounts() { return amounts; }
    public void addAmount(Amount amount) { amounts.add(amount); }

    /** The sums converted into one currency and added up (BaseBudgetUseCase.convertAndSumCategories). */
    public Amount getTotalAmount() { return totalAmount; }

    /** The amount assigned to the category for the month, in the budget's currency. */
    public Amount getBudgetAmount() { return budgetAmount; }
    public void setAssignedAmount(double assignedAmount) { budgetAmount.setValue(assignedAmount); }
    public void setBudgetCurrencyCode(String currencyCode) { budgetAmount.setCurrencyCode(currencyCode != null ? currencyCode : ""); }

    public long getBudgetItemId() { return budgetItemId; }
    public void setBudgetItemId(long budgetItemId) { this.budgetItemId = budgetItemId; }
    public double getAvailableAmount() { return availableAmount; }
    public void setAvailableAmount(double availableAmount) { this.availableAmount = availableAmount; }
    public double getSpentAmount() { return spentAmount; }
    public void setSpentAmount(double spentAmount) { this.spentAmount = spentAmount; }
}
