package app.budget.entity;

import java.util.Date;

/**
 * One row of the transaction list query (SqlQueryBuilder.buildTransactionQuery): a transaction
 * with the names of its account, category and transfer account and its account's currency.
 */
public class TransactionRecord {
    private long id;
    private String gId;
    private String title;
    private String accountTitle;
    private long accountId;
    private long categoryId;
    private long accountIdTransfer;
    private int transactionType;
    private Date transactionDate;
    private Date createdDate;
    private Date updatedDate;
    private String categoryTitle;
    private int iconId;
    private String iconName;
    private int iconColor;
    private double value;
    private String comment;
    private String accountNameTransfer;
    private String accountCurrencyCode;

    public long getId() { return id; }
    public void setId(long id) { this.id = id; }
    public String getGId() { return gId; }
    public void setGId(String gId) { this.gId = gId; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getAccountTitle() { return accountTitle; }
    public void setAccountTitle(String accountTitle) { this.accountTitle = accountTitle; }
    public long getAccountId() { return accountId; }
    public void setAccountId(long accountId) { this.accountId = accountId; }
    public long getCategoryId() { return categoryId; }
    public void setCategoryId(long categoryId) { this.categoryId = categoryId; }
    public long getAccountIdTransfer() { return accountIdTransfer; }
    public void setAccountIdTransfer(long accountIdTransfer) { this.accountIdTransfer = accountIdTransfer; }
    public int getTransactionType() { return transactionType; }
    public void setTransactionType(int transactionType) { this.transactionType = transactionType; }
    public Date getTransactionDate() { return transactionDate; }
    public void setTransactionDate(Date transactionDate) { this.transactionDate = transactionDate; }
    public Date getCreatedDate() { return createdDate; }
    public void setCreatedDate(Date createdDate) { this.createdDate = createdDate; }
    public Date getUpdatedDate() { return updatedDate; }
    public void setUpdatedDate(Date updatedDate) { this.updatedDate = updatedDate; }
    public String getCategoryTitle() { return categoryTitle; }
    public void setCategoryTitle(String categoryTitle) { this.categoryTitle = categoryTitle; }
    public int getIconId() { return iconId; }
    public void setIconId(int iconId) { this.iconId = iconId; }
    public String getIconName() { return iconName; }
    public void setIconName(String iconName) { this.iconName = iconName; }
    public int getIconColor() { return iconColor; }
    public void setIconColor(int iconColor) { this.iconColor = iconColor; }
    public double getValue() { return value; }
    public void setValue(double value) { this.value = value; }
    public String getComment() { return comment; }
    public void setComment(String comment) { this.comment = comment; }
    public String getAccountNameTransfer() { return accountNameTransfer; }
    public void setAccountNameTransfer(String accountNameTransfer) { this.accountNameTransfer = accountNameTransfer; }
    public String getAccountCurrencyCode() { return accountCurrencyCode; }
    /** The type and the account currency under the overview's names. */
    public int getType() { return transactionType; }
    public String getCurrencyCode() { return accountCurrencyCode; }
    public void setAccountCurrencyCode(String accountCurrencyCode) { this.accountCurrencyCode = accountCurrencyCode; }
}
