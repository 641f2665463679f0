package app.budget.entity;

/**
 * A row of the currency table: ISO 4217 letter code, number and minor digits, with its name. The
 * money screens' total rows use it too: a title, an amount and the amount's text (subtitle).
 */
public class CurrencyItem implements items.Identified<Long> {
    private long id;
    private String gId;
    private String code;
    private int number;
    private int digits;
    private String name;
    private String title;
    private double amount;
    private String subtitle;

    public CurrencyItem(long id, String gId, String code, int number, int digits, String name) {
        this.id = id;
        this.gId = gId;
        this.code = code;
        this.number = number;
        this.digits = digits;
        this.name = name;
    }

    /** A total row (AccountsViewModel: the converted total of all accounts). */
    public CurrencyItem(long id, String gId, String title, double amount, String subtitle) {
        this.id = id;
        this.gId = gId;
        this.title = title;
        this.amount = amount;
        this.subtitle = subtitle;
    }

    @Override
    public Long getId() { return id; }
    public void setId(long id) { this.id = id; }
    @Override
    public String getGId() { return gId; }
    public String getCode() { return code; }
    public int getNumber() { return number; }
    public int getDigits() { return digits; }
    public String getName() { return name; }
    public String getTitle() { return title; }
    public double getAmount() { return amount; }
    public String getSubtitle() { return subtitle; }
}
