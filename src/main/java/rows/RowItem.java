package rows;

/**
 * A section header of the accounts list (AccountsViewModel): its title, the total of the accounts
 * under it with that total's text, and whether the section is the open accounts' one.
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
}
