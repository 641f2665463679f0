package media;

import java.util.Objects;

import overview.OverviewItem;
import overview.TypedItem;

/**
 * A row of the money overview list: a category with its totals (mappers.SummaryMapper makes it
 * from a category total), shown by app.overview.OverviewAdapter's item holders and handed to
 * app.overview.OverviewCallback when clicked. The holders read it by the obfuscated names b()
 * (the amount's text), c() (selected), d() (the colour, -1 for none), e() (the icon's name),
 * g() (its visibility state), h() (the transaction type), i() (marked).
 */
public class MediaItem extends OverviewItem {
    private Long id = 0L;
    private String gId;
    private String name;
    private String text = "";
    private long color = -1;
    private String iconName;
    private int transactionType;
    private boolean selected;
    private boolean marked;
    private boolean dateHeader;
    private final State state = new State();

    /** Whether the row is hidden by the free version's row limit (b() is 1 then, else 0). */
    public static final class State {
        private boolean hidden;

        public int b() {
            return hidden ? 1 : 0;
        }
    }

    @Override
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    @Override
    public String getGId() {
        return gId;
    }

    public void setGId(String gId) {
        this.gId = gId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setColor(long color) {
        this.color = color;
    }

    public void setIconName(String iconName) {
        this.iconName = iconName;
    }

    public void setTransactionType(int transactionType) {
        this.transactionType = transactionType;
    }

    public void setHidden(boolean hidden) {
        state.hidden = hidden;
    }

    public boolean isDateHeader() {
        return dateHeader;
    }

    public String b() {
        return text;
    }

    public boolean c() {
        return selected;
    }

    public long d() {
        return color;
    }

    public String e() {
        return iconName;
    }

    public State g() {
        return state;
    }

    public int h() {
        return transactionType;
    }

    public boolean i() {
        return marked;
    }

    /** Category rows take the adapter's item layout (its income type), whatever their own type. */
    @Override
    public int getItemType() {
        return TypedItem.instance.getIncomeType();
    }

    @Override
    public boolean compare(OverviewItem other) {
        if (!(other instanceof MediaItem)) {
            return false;
        }
        MediaItem o = (MediaItem) other;
        return Objects.equals(id, o.id) && Objects.equals(name, o.name) && Objects.equals(text, o.text)
                && color == o.color && Objects.equals(iconName, o.iconName) && transactionType == o.transactionType
                && selected == o.selected && marked == o.marked && state.hidden == o.state.hidden;
    }
}
