package app.budget.entity;

import java.util.Objects;

import items.RowTypes;
import rows.ListRow;

/**
 * An account with its movements up to a date: the stored start balance, the incomes, the
 * expenses and the transfers out and in, and the current balance they give. In the accounts list
 * (AccountsViewModel) it is a row under its section's header.
 */
public class Account implements ListRow {
    private long id;
    private String name = "";
    private long currencyId;
    private String currencyCode;
    private boolean archived;
    private boolean includeInTotalBalance = true;
    private boolean favorite;
    private double startBalance;
    private double income;
    private double spending;
    private double transfer;
    private double transferIn;
    private boolean premium;
    private String note = "";

    public Long getId() { return id; }
    public void setId(long id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public long getCurrencyId() { return currencyId; }
    public void setCurrencyId(long currencyId) { this.currencyId = currencyId; }
    public String getCurrencyCode() { return currencyCode; }
    public void setCurrencyCode(String currencyCode) { this.currencyCode = currencyCode; }
    public boolean isArchived() { return archived; }
    public void setArchived(boolean archived) { this.archived = archived; }
    public boolean isIncludedInTotal() { return includeInTotalBalance; }
    public void setIncludeInTotalBalance(boolean includeInTotalBalance) { this.includeInTotalBalance = includeInTotalBalance; }
    public boolean getFavorite() { return favorite; }
    public void setFavorite(boolean favorite) { this.favorite = favorite; }
    public double getStartBalance() { return startBalance; }
    public void setStartBalance(double startBalance) { this.startBalance = startBalance; }
    public double getIncome() { return income; }
    public void setIncome(double income) { this.income = income; }
    public double getSpending() { return spending; }
    public void setSpending(double spending) { this.spending = spending; }
    public double getTransfer() { return transfer; }
    public void setTransfer(double transfer) { this.transfer = transfer; }
    public double getTransferIn() { return transferIn; }
    public void setTransferIn(double transferIn) { this.transferIn = transferIn; }

    /**
     * Start balance plus incomes and transfers in, less expenses and transfers out.
     */
    public double getBalance() {
        return startBalance + income + transferIn - spending - transfer;
    }

    /** The account the edit sheet falls back to when an entry names none: the favourite one. */
    public boolean isDefault() { return favorite; }

    /**
     * An account beyond the free ones while no licence is bought (CurrencyListViewModel): picking
     * it opens the licence screen. The accounts list (AccountsViewModel) sets it the same way.
     */
    public boolean isPremium() { return premium; }
    public void setPremium(boolean premium) { this.premium = premium; }

    /** Locked (beyond the free accounts): the accounts page and the account sheet's name for premium. */
    public boolean isLocked() { return premium; }
    public boolean getSystem() { return premium; }

    /** The balance under the names the accounts page and the account sheet read it. */
    public double getAmount() { return getBalance(); }
    public String getCurrency() { return currencyCode; }

    /** The account's note (the accounts table's description); the list hides an empty one. */
    public String getNote() { return note; }
    public void setNote(String note) { this.note = note; }

    /** How the accounts list draws the row: archived ones dimmed, the favourite one in full, locked ones badged, ones out of the total marked hidden. */
    public boolean isDisabled() { return archived; }
    public boolean isHighlighted() { return favorite; }
    public boolean isBadgeVisible() { return premium; }
    public boolean isHidden() { return !includeInTotalBalance; }

    @Override
    public String getGId() { return String.valueOf(id); }

    @Override
    public int getItemType() { return RowTypes.types.getRowType(); }

    @Override
    public boolean compare(ListRow other) {
        if (!(other instanceof Account)) return false;
        Account o = (Account) other;
        return id == o.id && Objects.equals(name, o.name) && Objects.equals(currencyCode, o.currencyCode)
                && getBalance() == o.getBalance() && archived == o.archived && favorite == o.favorite
                && includeInTotalBalance == o.includeInTotalBalance && premium == o.premium;
    }
}
