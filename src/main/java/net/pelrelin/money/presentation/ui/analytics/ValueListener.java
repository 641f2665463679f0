/*
 * Item click listener whose handlers do nothing. onItemSelected unboxes its Integer, so a null
 * value throws NullPointerException before the empty onValueSelected is reached.
 */
package net.pelrelin.money.presentation.ui.analytics;

import app.analytics.ItemClickListener;

public final class ValueListener implements ItemClickListener {
    ValueListener() {
    }

    @Override
    public void onItemSelected(Integer value) {
        this.onValueSelected(((Number) value).intValue());
    }

    public void onValueSelected(int value) {
    }

    @Override
    public void onItemClick(int position) {
    }

}
