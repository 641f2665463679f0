/*
 * Describes a list row with an Integer id, a name and a view type; compare delegates to
 * ItemComparisonKt.areItemsEqual.
 */
package items;

public interface ListItem extends Identified<Integer> {
    Integer getId();

    String getName();

    int getItemType();

    /** Whether this row shows the same as {@code other} (the transactions adapter's content check). */
    default boolean compare(ListItem other) { return ItemComparisonKt.areItemsEqual(this, other); }

    /**
     * Holds the row type constants; only the basic type, 1, can be read from outside, via
     * getBasicType on the DEFAULT singleton.
     */
    final class ListItemTypes {
        static final ListItemTypes INSTANCE = new ListItemTypes();
        private static final int TYPE_BASIC = 1;
        private static final int TYPE_DETAIL = 6;
        private static final int TYPE_EXTRA = 7;
        private static final int TYPE_FOOTER = 8;

        private ListItemTypes() {
        }

        public final int getBasicType() {
            return TYPE_BASIC;
        }
    }

    ListItemTypes DEFAULT = ListItemTypes.INSTANCE;
}
