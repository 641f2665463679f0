package com.PelvoVia.CallRecorder.Interface;

import com.PelvoVia.General.DataModel.DataHelper;

/**
 * Gives access to the app's DataHelper for whoever implements it.
 */
public interface IDataHelper {
     DataHelper getDataHelper();
}
