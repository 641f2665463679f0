package app.budget.entity;

import java.util.Date;

/**
 * A row of the category_budget table: the amount planned for one category in one month of one
 * year (at most one row per category, month and year).
 */
public class CategoryBudget {
    private long id;
    private long categoryId;
    private double amount;
    private int monthOfYear;
    private int year;
    private String gId = "";
    private Date createdDate = new Date();
    private Date updatedDate = new Date();

    public CategoryBudget(long id, long categoryId, double amount, int monthOfYear, int year) {
        this.id = id;
        this.categoryId = categoryId;
        this.amount = amount;
        this.monthOfYear = monthOfYear;
        this.year = year;
    }

    public long getId() { return id; }
    public void setId(long id) { this.id = id; }
    public long getCategoryId() { return categoryId; }
    public double getAmount() { return amount; }
    public void setAmount(double amount) { this.amount = amount; }
    public int getMonthOfYear() { return monthOfYear; }
    public int getYear() { return year; }
    public String getGId() { return gId; }
    public void setGId(String gId) { this.gId = gId; }
    public Date getCreatedDate() { return createdDate; }
    public void setCreatedDate(Date createdDate) { this.createdDate = createdDate; }
    public Date getUpdatedDate() { return updatedDate; }
    public void setUpdatedDate(Date updatedDate) { this.updatedDate = updatedDate; }
}
