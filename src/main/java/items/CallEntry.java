package items;

import java.util.Date;
import java.util.Objects;

import model.TransactionType;

/**
 * A transaction row of the transactions lists (app.transactions.TransactionsAdapter, the history
 * and the overview): what the row shows of one transaction, made by mapper.TransactionMapper from
 * a row of the transactions query. A colour of -1 is no colour of its own (the row takes its
 * type's colour).
 */
public final class CallEntry implements ListItem {
    private long id;
    private String gId;
    private TransactionType type = TransactionType.Expense;
    private double sum;
    private String currencyCode;
    private String accountName;
    private String targetAccountName;
    private String categoryName;
    private String iconName;
    private long color = -1;
    private String note;
    private String description = "";
    private Date date;

    @Override
    public Integer getId() {
        return (int) id;
    }

    /** The transaction's id as the table keeps it. */
    public long getTransactionId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    @Override
    public String getGId() {
        return gId;
    }

    public void setGId(String gId) {
        this.gId = gId;
    }

    @Override
    public String getName() {
        return description;
    }

    @Override
    public int getItemType() {
        return ItemType.Companion.getTransactionType();
    }

    public TransactionType getType() {
        return type;
    }

    public void setType(TransactionType type) {
        this.type = type;
    }

    public double getSum() {
        return sum;
    }

    public void setSum(double sum) {
        this.sum = sum;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public String getTargetAccountName() {
        return targetAccountName;
    }

    public void setTargetAccountName(String targetAccountName) {
        this.targetAccountName = targetAccountName;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getIconName() {
        return iconName;
    }

    public void setIconName(String iconName) {
        this.iconName = iconName;
    }

    public long getColor() {
        return color;
    }

    public void setColor(long color) {
        this.color = color;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description == null ? "" : description;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    /** Whether the transaction is dated after {@code moment} (a planned one). */
    public boolean isAfter(Date moment) {
        return date != null && date.after(moment);
    }

    @Override
    public boolean compare(ListItem other) {
        if (!(other instanceof CallEntry)) {
            return false;
        }
        CallEntry o = (CallEntry) other;
        return id == o.id && type == o.type && sum == o.sum && color == o.color
                && Objects.equals(currencyCode, o.currencyCode) && Objects.equals(accountName, o.accountName)
                && Objects.equals(targetAccountName, o.targetAccountName) && Objects.equals(categoryName, o.categoryName)
                && Objects.equals(iconName, o.iconName) && Objects.equals(description, o.description)
                && Objects.equals(date, o.date);
    }
}
