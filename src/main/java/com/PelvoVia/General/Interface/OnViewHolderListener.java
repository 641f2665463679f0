/*
 * Callbacks for click, long-click and check events carrying one int.
 */
package com.PelvoVia.General.Interface;

import android.view.View;

public interface OnViewHolderListener {
    boolean OnItemLongClick(View view, int add1);
    void OnItemClick(View view, int add1);
    void OnCheck(View view, int add1);
}
