package items;

/**
 * A category row: the category of its id with its name, its type (categoryType, a
 * TransactionType ordinal), its amount, and whether it is beyond the free categories (isPremium:
 * picking it opens the licence screen).
 */
public class CategoryItem2 extends CategoryItem {
    private final long id;
    private final String name;
    private final int categoryType;
    private boolean isPremium;
    private double amount;

    public CategoryItem2(long id, String name, int categoryType, boolean isPremium) {
        super(ItemType.CATEGORY.getValue());
        this.id = id;
        this.name = name;
        this.categoryType = categoryType;
        this.isPremium = isPremium;
        setTitle(name);
    }

    public CategoryItem2(long id, String name, int categoryType) {
        this(id, name, categoryType, false);
    }

    @Override
    public Long getId() { return id; }
    public String getName() { return name; }
    public int getCategoryType() { return categoryType; }
    /** The type the list colours the row by: the category's type. */
    public int getType() { return categoryType; }
    public boolean isPremium() { return isPremium; }
    public void setPremium(boolean premium) { this.isPremium = premium; }
    public double getAmount() { return amount; }
    public void setAmount(double amount) { this.amount = amount; }
    /** The amount's text: the subtitle the view model formats. */
    public String getAmountText() { return getSubtitle(); }
    /** Whether the row's badge shows: it marks a category beyond the free ones. */
    public boolean isVisible() { return isPremium; }
    /** The text the pickers list the category by. */
    public String getDisplayName() { return name; }
}
