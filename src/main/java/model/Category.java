package model;

/**
 * A category as the edit use case sees it: its title, type (ordinal of TransactionType), parent,
 * archived flag, currency, icon and planned budget amount.
 */
public final class Category {
    private long id;
    private String title;
    private int type;
    private int parentId;
    private Boolean archived;
    private final Currency currency;
    private final Icon icon;
    private final Amount budget;

    public Category(long id, String title, int type, int parentId, Boolean archived, Currency currency, Icon icon, Amount budget) {
        this.id = id;
        this.title = title;
        this.type = type;
        this.parentId = parentId;
        this.archived = archived;
        this.currency = currency;
        this.icon = icon;
        this.budget = budget;
    }

    public long getId() { return id; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
    public int getParentId() { return parentId; }
    public void setParentId(int parentId) { this.parentId = parentId; }
    public Boolean getArchived() { return archived; }
    public void setArchived(Boolean archived) { this.archived = archived; }
    public Currency getCurrency() { return currency; }
    public Icon getIcon() { return icon; }
    public Amount getBudget() { return budget; }

    /**
     * The category's currency, by code.
     */
    public static final class Currency {
        private String currencyCode;

        public Currency(String currencyCode) {
            this.currencyCode = currencyCode;
        }

        public String getCurrencyCode() { return currencyCode; }
        public void setCurrencyCode(String currencyCode) { this.currencyCode = currencyCode; }
    }

    /**
     * The category's icon: a drawable name and a colour.
     */
    public static final class Icon {
        private String name;
        private long color;

        public Icon(String name, long color) {
            this.name = name;
            this.color = color;
        }

        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public long getColor() { return color; }
        public void setColor(long color) { this.color = color; }
    }
}
