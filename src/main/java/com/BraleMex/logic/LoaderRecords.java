/*
 * Refreshes the model on a background thread. It reloads the records, then the exception rules,
 * and returns the model's records list. Every start forces a new load.
 */
package com.BraleMex.logic;

import android.content.Context;
import androidx.loader.content.AsyncTaskLoader;
import android.util.Log;

import com.BraleMex.iface.IRecord;

import java.util.ArrayList;

public class LoaderRecords extends AsyncTaskLoader<ArrayList<IRecord>>{

	private Model model;
	public static final String ARG_RELOAD = "ARG_RELOAD";
	private Boolean rescan = false;
	public LoaderRecords(Context context, Model model, Boolean rescan) {
		super(context);
		this.model = model;
		this.rescan = rescan;
	}

	/**
	 * Takes effect at the next loadInBackground call.
	 */
	public void setFlagRescan(Boolean rescan) {
		this.rescan = rescan;

	}
	
	@Override
    public ArrayList<IRecord> loadInBackground() {

   		model.getRecords().loadList(rescan);
    	// When the first load yields no records, the load runs again with true. For example,
    	// rescan false and an empty result leads to a second call with true.
    	if (model.getRecords().getAll().size() == 0) model.getRecords().loadList(true);

    	// The exception rules load only after the records, in the same background pass.
    	model.getExceptions().loadList();
		
    	return model.getRecords().getAll();
    }
	
    @Override
    protected void onStartLoading() {
		// No cached result is kept, so each start begins a full reload.
		forceLoad();    	
    	Log.e("LoaderRecords", "onStartLoading");
    	
    }
 
    @Override
    protected void onStopLoading() {
 
        // Attempt to cancel the current load task if possible.
        cancelLoad();
        Log.e("LoaderRecords", "onStopLoading");
    }
 
    @Override 
    public void onCanceled(ArrayList<IRecord> records) {
        super.onCanceled(records);
        Log.e("LoaderRecords", "onCanceled");
    }
 
    @Override
    protected void onReset() {
        super.onReset();
        Log.e("LoaderRecords", "onReset");
   }
}
