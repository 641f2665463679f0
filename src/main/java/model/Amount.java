package model;

/**
 * A sum of money in one currency (ISO 4217 letter code).
 */
public final class Amount {
    private double value;
    private String currencyCode;

    public Amount(double value, String currencyCode) {
        this.value = value;
        this.currencyCode = currencyCode;
    }

    public double getValue() {
        return value;
    }

    public void setValue(double value) {
        this.value = value;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Amount)) {
            return false;
        }
        Amount that = (Amount) other;
        return Double.compare(value, that.value) == 0
                && (currencyCode == null ? that.currencyCode == null : currencyCode.equals(that.currencyCode));
    }

    @Override
    public int hashCode() {
        return Double.hashCode(value) * 31 + (currencyCode == null ? 0 : currencyCode.hashCode());
    }

    @Override
    public String toString() {
        return "Amount(value=" + value + ", currencyCode=" + currencyCode + ')';
    }
}
