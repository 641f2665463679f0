/*
 * Declares the callbacks a main view offers: its list type, a play notice and the outcome of a
 * deletion.
 */
package com.BraleMex.iface;

import com.BraleMex.logic.Const;

import java.util.ArrayList;

public interface IMainView {
    Const.ListType getActualListType();
    void onPlay();
    void onDeleteFinished(ArrayList<IRecord> delRecords, String errorText);

}
