package app.budget.entity;

import java.util.Date;

/**
 * A row of the transactions table: an income (type 0), expense (type 1) or transfer (type 2)
 * of value on accountId, in categoryId; a transfer goes to accountIdTransfer.
 */
public class TransactionItem {
    private long id;
    private String gId = "";
    private String title;
    private long accountId;
    private long categoryId;
    private long accountIdTransfer;
    private int type;
    private Date transactionDate;
    private Date createdDate;
    private Date updatedDate;
    private double value;
    private String comment;
    private int status;

    public TransactionItem() {
        Date now = new Date();
        this.transactionDate = now;
        this.createdDate = now;
        this.updatedDate = now;
    }

    public long getId() { return id; }
    public void setId(long id) { this.id = id; }
    public String getGId() { return gId; }
    public void setGId(String gId) { this.gId = gId; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public long getAccountId() { return accountId; }
    public void setAccountId(long accountId) { this.accountId = accountId; }
    public long getCategoryId() { return categoryId; }
    public void setCategoryId(long categoryId) { this.categoryId = categoryId; }
    public long getAccountIdTransfer() { return accountIdTransfer; }
    public void setAccountIdTransfer(long accountIdTransfer) { this.accountIdTransfer = accountIdTransfer; }
    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
    public Date getTransactionDate() { return transactionDate; }
    public void setTransactionDate(Date transactionDate) { this.transactionDate = transactionDate; }
    public Date getCreatedDate() { return createdDate; }
    public void setCreatedDate(Date createdDate) { this.createdDate = createdDate; }
    public Date getUpdatedDate() { return updatedDate; }
    public void setUpdatedDate(Date updatedDate) { this.updatedDate = updatedDate; }
    public double getValue() { return value; }
    public void setValue(double value) { this.value = value; }
    public String getComment() { return comment; }
    public void setComment(String comment) { this.comment = comment; }
    public int getStatus() { return status; }
    public void setStatus(int status) { this.status = status; }
}
