package rows;

import java.util.Objects;

import items.RowTypes;

/**
 * A section header of the accounts list (AccountsViewModel): its title, the total of the accounts
 * under it with that total's text, and whether the section is the open accounts' one. The list
 * shows the title and, as the subtitle, the total's text.
 */
public final class RowItem implements ListRow {
    private String title = "";
    private double total;
    private String formattedTotal = "";
    private boolean open;

    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public double getTotal() { return total; }
    public void setTotal(double total) { this.total = total; }
    public String getFormattedTotal() { return formattedTotal; }
    public void setFormattedTotal(String formattedTotal) { this.formattedTotal = formattedTotal; }
    public boolean isOpen() { return open; }
    public void setOpen(boolean open) { this.open = open; }

    public String getSubtitle() { return formattedTotal; }
    public boolean isSubtitleVisible() { return !formattedTotal.isEmpty(); }

    /** A header is known by its title. */
    @Override
    public Object getId() { return title; }

    @Override
    public String getGId() { return title; }

    @Override
    public int getItemType() { return RowTypes.types.getTitleType(); }

    @Override
    public boolean compare(ListRow other) {
        return other instanceof RowItem && Objects.equals(title, ((RowItem) other).title)
                && Objects.equals(formattedTotal, ((RowItem) other).formattedTotal);
    }
}
