package resources;

/**
 * Android resource ids; they must match the generated R values or inflation fails.
 */
public final class LayoutIds {
    public static final int layoutListHeader  = 2130903053;
    public static final int layoutListItem   = 2130903082;
}
