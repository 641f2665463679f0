/*
 * Callbacks for click, long-click and check events carrying two ints.
 */
package com.PelvoVia.General.Interface;

import android.view.View;

public interface OnExpViewHolderListener {
    boolean OnItemLongClick(View view, int add1, int add2);
    void OnItemClick(View view, int add1, int add2);
    void OnCheck(View view, int add1, int add2);
}
