package app.budget.entity;

import java.util.Date;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A row of the accounts table: one money account (cash, card) held in one currency. The DAO of
 * the accounts names it Transaction; balance is the start balance the user entered.
 */
public class Transaction {
    private long id;
    private String gId;
    private String name;
    private int type;
    private long currencyId;
    private String description;
    private boolean archived;
    private boolean includeInTotalBalance = true;
    private boolean favorite;
    private Date createdDate;
    private Date updatedDate;
    private long iconId;
    private long iconColor;
    private double balance;

    public Transaction() {
    }

    public Transaction(long id, String gId, String name, int type, long currencyId, String description,
            boolean archived, boolean includeInTotalBalance, boolean favorite, Date createdDate, Date updatedDate,
            long iconId, long iconColor, double balance) {
        this.id = id;
        this.gId = gId;
        this.name = name;
        this.type = type;
        this.currencyId = currencyId;
        this.description = description;
        this.archived = archived;
        this.includeInTotalBalance = includeInTotalBalance;
        this.favorite = favorite;
        this.createdDate = createdDate;
        this.updatedDate = updatedDate;
        this.iconId = iconId;
        this.iconColor = iconColor;
        this.balance = balance;
    }

    /**
     * Kotlin-style constructor with defaults: each set bit of mask takes the default of that
     * parameter (gId "", name "", type 0, currencyId 1, no description, not archived, included
     * in the total balance, not favourite, dates now, no icon, balance 0).
     */
    public Transaction(long id, String gId, String name, int type, long currencyId, String description,
            boolean archived, boolean includeInTotalBalance, boolean favorite, Date createdDate, Date updatedDate,
            long iconId, long iconColor, double balance, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 0L : id, (mask & 2) != 0 ? "" : gId, (mask & 4) != 0 ? "" : name,
                (mask & 8) != 0 ? 0 : type, (mask & 16) != 0 ? 1L : currencyId, (mask & 32) != 0 ? null : description,
                (mask & 64) != 0 ? false : archived, (mask & 128) != 0 ? true : includeInTotalBalance,
                (mask & 256) != 0 ? false : favorite, (mask & 512) != 0 ? new Date() : createdDate,
                (mask & 1024) != 0 ? new Date() : updatedDate, (mask & 2048) != 0 ? 0L : iconId,
                (mask & 4096) != 0 ? 0L : iconColor, (mask & 8192) != 0 ? 0.0 : balance);
    }

    public long getId() { return id; }
    public void setId(long id) { this.id = id; }
    public String getGId() { return gId; }
    public void setGId(String gId) { this.gId = gId; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
    public long getCurrencyId() { return currencyId; }
    public void setCurrencyId(long currencyId) { this.currencyId = currencyId; }
    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }
    public boolean getArchived() { return archived; }
    public void setArchived(boolean archived) { this.archived = archived; }
    public boolean getIncludeInTotalBalance() { return includeInTotalBalance; }
    public void setIncludeInTotalBalance(boolean includeInTotalBalance) { this.includeInTotalBalance = includeInTotalBalance; }
    public boolean getFavorite() { return favorite; }
    public void setFavorite(boolean favorite) { this.favorite = favorite; }
    public Date getCreatedDate() { return createdDate; }
    public void setCreatedDate(Date createdDate) { this.createdDate = createdDate; }
    public Date getUpdatedDate() { return updatedDate; }
    public void setUpdatedDate(Date updatedDate) { this.updatedDate = updatedDate; }
    public long getIconId() { return iconId; }
    public void setIconId(long iconId) { this.iconId = iconId; }
    public long getIconColor() { return iconColor; }
    public void setIconColor(long iconColor) { this.iconColor = iconColor; }
    public double getBalance() { return balance; }
    public void setBalance(double balance) { this.balance = balance; }
}
