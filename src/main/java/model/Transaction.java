package model;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A budget item: the amount assigned to one category for one month of one year, in a currency,
 * with what was spent of it and what is still available.
 */
public final class Transaction {
    public static final Companion Companion = new Companion();

    private long id;
    private long categoryId;
    private String currencyCode;
    private double assignedAmount;
    private double spentAmount;
    private double availableAmount;
    private int month;
    private int year;

    public Transaction(long id, long categoryId, String currencyCode, double assignedAmount, double spentAmount,
            double availableAmount, int month, int year) {
        this.id = id;
        this.categoryId = categoryId;
        this.currencyCode = currencyCode;
        this.assignedAmount = assignedAmount;
        this.spentAmount = spentAmount;
        this.availableAmount = availableAmount;
        this.month = month;
        this.year = year;
    }

    /**
     * Kotlin-style constructor with defaults: each set bit of mask takes the default of that
     * parameter (ids 0, no currency, amounts 0, month and year 0).
     */
    public Transaction(long id, long categoryId, String currencyCode, double assignedAmount, double spentAmount,
            double availableAmount, int month, int year, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 0L : id, (mask & 2) != 0 ? 0L : categoryId, (mask & 4) != 0 ? null : currencyCode,
                (mask & 8) != 0 ? 0.0 : assignedAmount, (mask & 16) != 0 ? 0.0 : spentAmount,
                (mask & 32) != 0 ? 0.0 : availableAmount, (mask & 64) != 0 ? 0 : month, (mask & 128) != 0 ? 0 : year);
    }

    public long getId() { return id; }
    public void setId(long id) { this.id = id; }
    public long getCategoryId() { return categoryId; }
    public void setCategoryId(long categoryId) { this.categoryId = categoryId; }
    public String getCurrencyCode() { return currencyCode; }
    public void setCurrencyCode(String currencyCode) { this.currencyCode = currencyCode; }
    public double getAssignedAmount() { return assignedAmount; }
    public void setAssignedAmount(double assignedAmount) { this.assignedAmount = assignedAmount; }
    public double getSpentAmount() { return spentAmount; }
    public void setSpentAmount(double spentAmount) { this.spentAmount = spentAmount; }
    public double getAvailableAmount() { return availableAmount; }
    public void setAvailableAmount(double availableAmount) { this.availableAmount = availableAmount; }
    public int getMonth() { return month; }
    public void setMonth(int month) { this.month = month; }
    public int getYear() { return year; }
    public void setYear(int year) { this.year = year; }

    public static final class Companion {
        private Companion() {
        }
    }
}
