package items;

import java.util.Objects;

/**
 * A day's header of the transactions lists (app.transactions.TransactionsAdapter): the day's title
 * and its net total (income less expenses, in the main currency) with its text. The history and
 * the overview set the total; the adapter reads it as the amount.
 */
public final class DateHeaderItem implements ListItem {
    private String title = "";
    private double total;
    private String totalText = "";

    @Override
    public Integer getId() {
        return title.hashCode();
    }

    @Override
    public String getGId() {
        return title;
    }

    @Override
    public String getName() {
        return title;
    }

    @Override
    public int getItemType() {
        return ItemType.Companion.getDateHeaderType();
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title == null ? "" : title;
    }

    public double getTotal() {
        return total;
    }

    public void setTotal(double total) {
        this.total = total;
    }

    public String getTotalText() {
        return totalText;
    }

    public void setTotalText(String totalText) {
        this.totalText = totalText;
    }

    /** The total's text under the history's name. */
    public void setFormattedTotal(String text) {
        setTotalText(text);
    }

    /** The total under the adapter's name. */
    public double getAmount() {
        return total;
    }

    public String getAmountText() {
        return totalText;
    }

    @Override
    public boolean compare(ListItem other) {
        return other instanceof DateHeaderItem && title.equals(((DateHeaderItem) other).title)
                && total == ((DateHeaderItem) other).total && Objects.equals(totalText, ((DateHeaderItem) other).totalText);
    }
}
