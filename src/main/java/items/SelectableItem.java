package items;

/**
 * A row of the money "more" menu (MoreViewModel builds them, adapter2.MenuListAdapter shows them):
 * the id the menu's listener receives on a click, and the title.
 */
public abstract class SelectableItem {
    private final int id;
    private final String title;

    protected SelectableItem(int id, String title) {
        this.id = id;
        this.title = title;
    }

    public final int getId() {
        return id;
    }

    public final String getTitle() {
        return title;
    }

    /** The row's second line; none by default. */
    public String getSubtitle() {
        return null;
    }
}
