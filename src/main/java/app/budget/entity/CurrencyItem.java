package app.budget.entity;

/**
 * A row of the currency table: ISO 4217 letter code, number and minor digits, with its name.
 */
public class CurrencyItem {
    private long id;
    private String gId;
    private String code;
    private int number;
    private int digits;
    private String name;

    public CurrencyItem(long id, String gId, String code, int number, int digits, String name) {
        this.id = id;
        this.gId = gId;
        this.code = code;
        this.number = number;
        this.digits = digits;
        this.name = name;
    }

    public long getId() { return id; }
    public void setId(long id) { this.id = id; }
    public String getGId() { return gId; }
    public String getCode() { return code; }
    public int getNumber() { return number; }
    public int getDigits() { return digits; }
    public String getName() { return name; }
}
