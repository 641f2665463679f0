/*
 * Click callback for analytics rows that reports the clicked position as an int.
 */
package app.analytics;

import handlers.Callback;

public interface ItemClickListener extends Callback<Integer> {

    void onItemClick(int position);
}
