/*
 * Decides when to hide or show controls from how far a list has scrolled. Each scroll callback
 * adds the pixels moved since the last one. The listener calls onHide once downward travel passes
 * the threshold, or onShow once upward travel does, and resets the count after each switch.
 */
package com.PelvoVia.General.Interface;

import android.view.View;
import android.widget.AbsListView;

public abstract class HidingScrollListener implements AbsListView.OnScrollListener {

	/**
	 * Pixels of travel needed before the visible state flips, checked in both directions.
	 */
	private static final int HIDE_THRESHOLD = 20;
	private int scrolledDistance = 0;
	private boolean controlsVisible = true;
	private int lastFirstVisibleItem = 0;
	private int lastTop = 0;

	public HidingScrollListener() {
		super();
	}
	
	@Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }
	
	@Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		View first = view.getChildAt(0);
		if (first != null) {
			int top = first.getTop();
			// When a new row becomes first, the new first child's height stands in for the row
			// that crossed the top. For example, lastTop -90, height 100 and new top -5 add -90 -
			// (-105) = 15 pixels.
			if (firstVisibleItem > lastFirstVisibleItem) {
				scrolledDistance += lastTop - (top - first.getHeight());
			} else if (firstVisibleItem < lastFirstVisibleItem) {
				scrolledDistance += lastTop - (top + first.getHeight());
			} else {
				scrolledDistance += lastTop - top;
			}
			lastFirstVisibleItem = firstVisibleItem;
			lastTop = top;
		}
        
		// A positive total means the content moved up. The total keeps building until the
		// threshold is passed in the direction that changes the current state.
		if (scrolledDistance > HIDE_THRESHOLD && controlsVisible) {
		  onHide();
		  controlsVisible = false;
		  scrolledDistance = 0;
		} else if (scrolledDistance < -HIDE_THRESHOLD && !controlsVisible) {
		  onShow();
		  controlsVisible = true;
		  scrolledDistance = 0;
		}
  
    }

  public abstract void onHide();
  public abstract void onShow();

}
