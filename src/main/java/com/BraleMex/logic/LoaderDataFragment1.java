/*
 * Builds, on a background thread, the subset of the model's records that one list fragment shows,
 * chosen by that fragment's listType. It filters the list the model has already loaded and does
 * not reload from storage. The load flag makes start requests force a load only once until the
 * loader is reset. Before that load it hides the fragment's list and empties its adapter, provided
 * the model is not loading.
 */
package com.BraleMex.logic;

import android.content.Context;
import androidx.loader.content.AsyncTaskLoader;
import android.util.Log;

import com.BraleMex.ListRecordsFragment;
import com.BraleMex.iface.IRecord;

import java.util.ArrayList;

public class LoaderDataFragment1 extends AsyncTaskLoader<ArrayList<IRecord>>{

	private Model model;
	private Boolean load = true;
	private ListRecordsFragment fragment;
	public LoaderDataFragment1(Context context, Model model, ListRecordsFragment fragment) {
		super(context);
		this.model = model;
		this.fragment = fragment;
	}

	@Override
    public ArrayList<IRecord> loadInBackground() {
		Log.d("loadInBackground " + fragment.listType.toString(), "start");
    	ArrayList<IRecord> listRecords = model.getRecords().getAll();
    	ArrayList<IRecord> listResult = new ArrayList<IRecord>();
    	int size =  listRecords.size();
    	
		for (int i = 0; i < size; i++) {
			IRecord rec = listRecords.get(i);
			// A favorite record is kept by FAV whatever its group, so a favorite with group 2
			// appears in both OUT and FAV.
			switch (fragment.listType) {
				case ALL:
					listResult.add(rec);
					break;
				case INC:
					if (rec.getGroupRecords() == 1) listResult.add(rec);
					break;
				case OUT:
					if (rec.getGroupRecords() == 2) listResult.add(rec);
					break;
				case FAV:
					if (rec.getFavorite()) listResult.add(rec);
					break;	
				case DICT:
					if (rec.getGroupRecords() == 3) listResult.add(rec);
				break;	
			}				
		}
		Log.d("loadInBackground " + fragment.listType.toString(), "finish");
		return listResult;
    }
	
    @Override
    protected void onStartLoading() {

    	// After the first start, later starts do not force a new load until onReset sets the flag
    	// again.
    	if (load) {
 		   load = false;	
 		   // The visible list is cleared only when the model is not loading.
 		   if (!model.getRecords().IsLoading()){		 		   
 			   if (fragment.isVisible()) {
 				   if (fragment.getListView()!= null) {
 				       try {	  
 				    	  // Hides the rows while the load runs and drops the old ones; any
 				    	  // exception thrown here is ignored so that forceLoad is still reached.
 				    	  fragment.setListShown(false);
 				    	  fragment.getListAdapter().clear();
 				       } catch (Exception e) {
                       }					   
 				   }			   
 			   }
 		   }
 		   forceLoad();
 		}
    	Log.d("LoaderRecords", "onStartLoading");
    	
    }
 
    @Override
    protected void onStopLoading() {
 
        // Attempt to cancel the current load task if possible.
        cancelLoad();
        Log.d("LoaderRecords", "onStopLoading");
    }
 
    @Override 
    public void onCanceled(ArrayList<IRecord> records) {
        super.onCanceled(records);
        Log.d("LoaderRecords", "onCanceled");
    }
 
    @Override
    protected void onReset() {
        super.onReset();
        // Arms onStartLoading again so that the next start forces a fresh load.
        load = true;
        Log.d("LoaderRecords", "onReset");
   }
}
