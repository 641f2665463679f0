package records;

import java.util.Objects;

import overview.OverviewItem;
import overview.TypedItem;

/**
 * A summary row of the money overview list (balance, income or expenses): its title, value, the
 * value's text and colour. app.overview.OverviewAdapter's summary holder reads it by the
 * obfuscated names b() (the colour), d() (the title), e() (the value), f() (the value's text),
 * and OverviewCallback receives it when clicked.
 */
public class SelectionItem extends OverviewItem {
    private String title = "";
    private double value;
    private String valueText = "";
    private int color;

    @Override
    public Long getId() {
        return (long) -(title.hashCode() & 0x7fffffff) - 1;
    }

    @Override
    public String getGId() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title == null ? "" : title;
    }

    public double getValue() {
        return value;
    }

    public void setValue(double value) {
        this.value = value;
    }

    public void setValueText(String valueText) {
        this.valueText = valueText;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int b() {
        return color;
    }

    public String d() {
        return title;
    }

    public double e() {
        return value;
    }

    public String f() {
        return valueText;
    }

    /** Summary rows take the adapter's summary layout (its expense type). */
    @Override
    public int getItemType() {
        return TypedItem.instance.getExpenseType();
    }

    @Override
    public boolean compare(OverviewItem other) {
        if (!(other instanceof SelectionItem)) {
            return false;
        }
        SelectionItem o = (SelectionItem) other;
        return title.equals(o.title) && value == o.value && Objects.equals(valueText, o.valueText) && color == o.color;
    }
}
