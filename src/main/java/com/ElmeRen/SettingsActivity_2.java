/*
 * Restricts the inherited settings screen for the free edition. After the base setup it takes over
 * click handling for a set of locked preferences, replaces their summaries, marks them with a lock
 * icon on API 11 and later, and blocks changes to their values. Clicking a locked entry shows a
 * buy-full-version dialog, the purchase entry opens the purchase screen and the rating entry opens
 * the free-version screen. All other clicks and changes fall through to the base class.
 */
package com.ElmeRen;

import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.preference.Preference;

import com.ElmeRen.logic.Utils;

/**
 * The Class SettingsActivity_2.
 */
public  class SettingsActivity_2 extends com.BraleMex.SettingsActivity_2 {
	
    /*
     * (non-Javadoc)
     * 
     * @see android.app.Activity#onCreate(android.os.Bundle)
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
	@Override
    public void onCreate(Bundle savedInstanceState) {
    	// Set before super.onCreate so the flag is already in place while the inherited setup
    	// runs.
    	showBuyFullVersion=true;
	super.onCreate(savedInstanceState);	 
	// ***************************************************************	 
	 
	psExceptions.setOnPreferenceClickListener(this);
	// The locked preferences are inherited fields, usable only after super.onCreate has looked
	// them up; registering this activity replaces whatever listener the base set.
	psExceptions.setSummary(R.string.svSumExcept);	
	
	sbDurationRecordForDel.setOnPreferenceClickListener(this);	
	
	lpActionInc.setOnPreferenceClickListener(this);
	lpActionInc.setSummary(R.string.svSumAction);	
	
	lpActionOut.setOnPreferenceClickListener(this);
	lpActionOut.setSummary(R.string.svSumAction);	
		
	etAutoClearDay.setOnPreferenceClickListener(this);
	
	cbShowDlgSaveRecord.setOnPreferenceClickListener(this);
	
	 // Preference.setIcon exists only from API 11, so lock icons are applied only there; the
	 // purchase entry's listener is also registered only on those versions.
	 if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.HONEYCOMB){
			
		 	psBuyFullVersion.setOnPreferenceClickListener(this);	 
		 	
			psExceptions.setIcon(android.R.drawable.ic_lock_lock);		
			sbDurationRecordForDel.setIcon(android.R.drawable.ic_lock_lock);		
			lpActionInc.setIcon(android.R.drawable.ic_lock_lock);		
			lpActionOut.setIcon(android.R.drawable.ic_lock_lock);		
			etAutoClearDay.setIcon(android.R.drawable.ic_lock_lock);		 
			cbShowDlgSaveRecord.setIcon(android.R.drawable.ic_lock_lock);
			
	 }
 
	
	
    }
    
    
    @TargetApi(Build.VERSION_CODES.HONEYCOMB) 
 	@Override
 	public boolean onPreferenceChange(Preference preference, Object newValue) {	
    	boolean res=false;
 		 
    	// Changes to the locked keys are rejected: res stays false, and a false return tells
    	// Android not to save the new value.
    	if (preference.getKey().equals(etAutoClearDay.getKey()) 
    	|| preference.getKey().equals(lpActionInc.getKey())
    	|| preference.getKey().equals(lpActionOut.getKey())
    	|| preference.getKey().equals(sbDurationRecordForDel.getKey())
    	|| preference.getKey().equals(cbShowDlgSaveRecord.getKey())){
    		// в бесплатной версии эти настройки не меняются
    	}else{
    		res=super.onPreferenceChange(preference, newValue);
    	}

 		 
 		return res;
 	}

 
 	
 	@Override
 	public boolean onPreferenceClick(Preference preference) {
 		 // Purchase and rating entries are checked first, then the locked set; only unmatched keys
 		 // reach the base handler and return its result.
 		 if (preference.getKey().equals(psBuyFullVersion.getKey())){
			Utils.openActivityBuyFullVersion(this);		
		}  
 		else if (preference.getKey().equals(ratingApp_k.getKey())){
 			Utils.openActivityFreeVersion(this);		
 			
 		}
 		else if (preference.getKey().equals(psExceptions.getKey())
 		 ||preference.getKey().equals(sbDurationRecordForDel.getKey()) 
 		|| preference.getKey().equals(lpActionInc.getKey())
 		|| preference.getKey().equals(lpActionOut.getKey())
 		|| preference.getKey().equals(etAutoClearDay.getKey())
 		|| preference.getKey().equals(cbShowDlgSaveRecord.getKey())){
 			
 			showDialogBuyFullVersion();
 			
 		}else {
 			return super.onPreferenceClick(preference) ;
 		}
 			
 		return true;
 	}
 		
 	 
 	/**
 	 * Yes opens the purchase screen; No has an empty listener and only dismisses the dialog.
 	 */
 	private void showDialogBuyFullVersion(){		
 		
 	    android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
 	    builder.setIcon(R.drawable.ic_app)
     	.setTitle( R.string.svBuyFullVersion)
     	.setMessage(R.string.svMessageBuyFullVersion)
 	    // attach a listener
 	    .setPositiveButton(R.string.yes,
 	        new DialogInterface.OnClickListener() {
 	            public void onClick(DialogInterface dialog, int whichButton) {					
 				    Utils.openActivityBuyFullVersion(SettingsActivity_2.this);								
 	            }
 	        })
 	    .setNegativeButton(R.string.no,
 	        new DialogInterface.OnClickListener() {
 	            public void onClick(DialogInterface dialog, int whichButton) {	            	
 	            }
 	        });
 	    builder.show();
 	}
    

}
