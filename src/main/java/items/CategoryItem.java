package items;

import java.util.Objects;

/**
 * A row of the category screen's list (CategoriesViewModel): a category or a summary. The item
 * type is an ItemType value; the title is the row's text, the subtitle its amounts.
 */
public abstract class CategoryItem implements Identified<Object> {
    private final int itemType;
    private String title = "";
    private String subtitle = "";

    protected CategoryItem(int itemType) {
        this.itemType = itemType;
    }

    public final int getItemType() { return itemType; }

    @Override
    public abstract Object getId();

    /** The string id: the id as text. */
    @Override
    public String getGId() { return String.valueOf(getId()); }

    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getSubtitle() { return subtitle; }
    public void setSubtitle(String subtitle) { this.subtitle = subtitle; }

    /** Whether [other] is drawn the same: same kind, id, title and subtitle (the list's diff). */
    public boolean compare(CategoryItem other) {
        return other != null && itemType == other.itemType && Objects.equals(getId(), other.getId())
                && Objects.equals(title, other.title) && Objects.equals(subtitle, other.subtitle);
    }
}
