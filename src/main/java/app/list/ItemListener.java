/*
 * Click and long-click handlers for a RecordingItem row.
 */
package app.list;

import app.billing.RecordingItem;

public interface ItemListener {
    void onItemClick(RecordingItem recording);

    boolean onItemLongClick(RecordingItem recording);
}
