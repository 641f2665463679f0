/*
 * Holds two int resource ids; layoutListHeader takes its value from an array resource.
 */
package resources;

public final class LayoutIds {
    public static final int layoutListHeader  = com.ElmeRen.R.array.category_colors;
    public static final int layoutListItem   = 2130903082;
}
