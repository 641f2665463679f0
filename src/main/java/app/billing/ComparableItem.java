/*
 * Adds a view-type code and a content check to Identified, so a list adapter can pick a layout per
 * item and tell changed rows from unchanged ones; the codes come from the shared ItemType object
 * TYPES.
 */
package app.billing;

import items.Identified;

public interface ComparableItem<T, TId> extends Identified<TId> {
    ItemType TYPES = ItemType.INSTANCE;

    int getItemType();

    /**
     * Returns true when other shows the same content; the shown implementations cast other to
     * their own class first.
     */
    boolean compare(T other);

    /**
     * Holds the type codes behind instance getters: 1 for recordings, 2 for headers, 4 for named
     * rows; INSTANCE is the one object, reached through TYPES.
     */
    final class ItemType {
        static final ItemType INSTANCE = new ItemType();
        private ItemType() { } // to hide constructor

        private static final int RECORDING_TYPE = 1;
        public final int getRecordingType() { return RECORDING_TYPE; }


        private static final int HEADER_TYPE = 2;
        public final int getHeaderType() { return HEADER_TYPE; }


        private static final int FOOTER_TYPE = 3;

        private static final int NAMED_TYPE = 4;
        public final int getNamedType() { return NAMED_TYPE; }
    }

}
