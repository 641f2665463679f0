package items;

/** The view types of the accounts list's rows (listing.MixedItemAdapter): a section header, an account. */
public final class RowTypes {
    public static final RowTypes types = new RowTypes();

    private RowTypes() {}

    public int getTitleType() { return 1; }

    public int getRowType() { return 2; }
}
