/*
 * Handlers for clicks on media rows and summary rows; the two long-click variants return a
 * boolean.
 */
package app.overview;

import media.MediaItem;
import records.SelectionItem;

public interface OverviewCallback {
    void onItemClick(MediaItem item);
    boolean onItemLongClick(MediaItem item);
    void onItemDetailClick(MediaItem item);
    void onSummaryClick(SelectionItem item);
    boolean onSummaryLongClick(SelectionItem item);
}
