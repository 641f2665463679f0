package items;

/**
 * A column header of the account editor's list (AccountViewModel): its text and whether it is
 * shown as a header.
 */
public class TitleItem implements listing.ListItem {
    private final int id;
    private final String name;
    private final boolean header;

    public TitleItem(int id, String name, boolean header) {
        this.id = id;
        this.name = name;
        this.header = header;
    }

    @Override
    public int getId() { return id; }

    @Override
    public int getItemType() { return TYPES.getDefaultType(); }

    @Override
    public String getName() { return name; }

    public boolean isHeader() { return header; }
}
