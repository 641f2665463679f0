package items;

/** A summary row (income, expenses, balance): its amount and the colour it is shown in. */
public class SummaryItem extends CategoryItem {
    private double amount;
    private int color;

    public SummaryItem() {
        super(ItemType.SUMMARY.getValue());
    }

    /** Summary rows stand for no category: 0 is no category id. */
    @Override
    public Object getId() { return 0L; }
    public double getAmount() { return amount; }
    public void setAmount(double amount) { this.amount = amount; }
    public int getColor() { return color; }
    public void setColor(int color) { this.color = color; }
    /** The row's label: its title. */
    public String getLabel() { return getTitle(); }
    /** The row's value: the amount's text the view model set as subtitle. */
    public String getCount() { return getSubtitle(); }
    /** The texts are set by the view model; nothing is left to load. */
    public void load() {
    }
}
