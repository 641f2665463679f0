package rows;

import app.budget.entity.CurrencyItem;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The accounts screen's state (AccountsViewModel.getSummary): the rows of the accounts list and
 * the total rows shown above it.
 */
public final class TrendsData {
    private long id;
    private List<ListRow> items;
    private List<CurrencyItem> totals;

    public TrendsData(long id, List<ListRow> items, List<CurrencyItem> totals) {
        this.id = id;
        this.items = items;
        this.totals = totals;
    }

    /**
     * Each mask bit (1, 2, 4, 8) puts the matching argument back to its default: 0 for the id,
     * null for the lists. The fourth argument is taken by no field (the one caller always leaves
     * it to its default); marker is ignored.
     */
    public TrendsData(long id, List<ListRow> items, List<CurrencyItem> totals, Object unused,
                      int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 0L : id,
                (mask & 2) != 0 ? new java.util.ArrayList<>() : items,
                (mask & 4) != 0 ? new java.util.ArrayList<>() : totals);
    }

    public long getId() { return id; }
    public List<ListRow> getItems() { return items; }
    public void setItems(List<ListRow> items) { this.items = items; }
    public List<CurrencyItem> getTotals() { return totals; }
    public void setTotals(List<CurrencyItem> totals) { this.totals = totals; }
    /** The list's rows under the name the accounts page reads them (AccountsFragment). */
    public List<ListRow> getAccounts() { return items; }
    /** The total rows under the name the accounts page reads them. */
    public List<CurrencyItem> getCurrencies() { return totals; }
}
