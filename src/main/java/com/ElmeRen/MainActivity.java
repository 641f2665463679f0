/*
 * Specializes the inherited main screen for the free edition. It adds a banner ad after the base
 * layout exists and sends record editing and settings to this package's activities. Adding or
 * deleting exceptions is replaced by a prompt to buy the full version, which an extra menu item
 * also reaches. The ad view is created in onCreate and released in onDestroy.
 */
package com.ElmeRen;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

import com.ElmeRen.logic.Utils;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

public class MainActivity extends com.BraleMex.MainActivity {
	
 /**
  * Banner created in onCreate and released in onDestroy; it stays null until onCreate runs.
  */
 private AdView adView;
/**
 * Menu item id for the buy entry; onOptionsItemSelected matches on it, so it must not clash with
 * ids the base menu adds.
 */
private int MENU_ITEM_BUY_FULL_VERSION_ID=1;
 

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		// The base onCreate must run first, because this class never sets a layout and the
		// container ma_llLev1 must already exist for findViewById to find it.
		super.onCreate(savedInstanceState);
		// Create an ad.
		adView = new AdView(this, AdSize.BANNER, getString(R.string.MY_AD_UNIT_ID));

		// Add the adView to it
		LinearLayout layout = (LinearLayout) findViewById(R.id.ma_llLev1); 
		layout.addView(adView);
 
		// Initiate a generic request to load it with an ad
		AdRequest request = new AdRequest();
		adView.loadAd(request);
	}

	/* (non-Javadoc)
	 * @see com.BraleMex.MainActivity#editRecord(int)
	 */
	@Override
	public void editRecord(int positionRecord){
		Intent inte = new Intent();		
		//штатнику инфу о записи
		inte.setClass(context, EditRecordActivity.class);		
        // The record position travels under EXT_RECORD_ID; request code 1 is also used by the
        // settings launch, so results from both arrive with the same code.
        inte.putExtra("EXT_RECORD_ID", positionRecord);
        startActivityForResult(inte, 1);		
	}
	
	

	/* (non-Javadoc)
	 * @see com.BraleMex.MainActivity#openActivityRating()
	 */
	@Override
	public void openActivityRating() {		 
		Utils.openActivityFreeVersion(this);
	}

	 
	/* (non-Javadoc)
	 * @see com.BraleMex.MainActivity#openActivityAddException(java.lang.String, java.lang.String, int)
	 */
	@Override
	public void openActivityAddException(String caption,String number, int typeExc) {		
    	// In this edition the caption, number and type are ignored and only the purchase prompt is
    	// shown.
    	showDialogBuyFullVersion();	
	}

	/* (non-Javadoc)
	 * @see com.BraleMex.MainActivity#deleteException(int)
	 */
	@Override
	public void deleteException(int positionException){	    
    	showDialogBuyFullVersion();
	}
	 
 
	/* (non-Javadoc)
	 * @see com.BraleMex.MainActivity#startSettingsActivity()
	 */
	@Override
	public void startSettingsActivity() {
		Intent inte = new Intent();		
		inte.setClass(context, SettingsActivity_2.class);
		startActivityForResult(inte, 1);
	}	
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Base menu entries are built first, then the buy entry is appended in group 0 with order
		// 2; the base result is returned unchanged.
		Boolean res= super.onCreateOptionsMenu(menu); 
 		menu.add(0, MENU_ITEM_BUY_FULL_VERSION_ID, 2, getString(R.string.BuyFullVersion));
		return res;
	}
	
	 
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		 
		if (item.getItemId() == MENU_ITEM_BUY_FULL_VERSION_ID){
		    Utils.openActivityBuyFullVersion(this);
		}
		
		// Super is still called for the buy item too, so the base handler also sees it and its
		// return value decides the result.
		return super.onOptionsItemSelected(item);
	}
	
  
	
 
	@Override
	protected void onDestroy() {
	    // Teardown errors are caught and ignored so super.onDestroy below always runs, even when
	    // the ad view was never created.
	    try {
	        if (adView != null) {
	        	adView.stopLoading();
	        }
	 
	        adView.removeAllViews();
	        adView.destroy();
	    } catch (Exception ignore) {

	    }
		super.onDestroy();		
	}	


	private void showDialogBuyFullVersion(){		
		
	    // Yes opens the purchase screen; No has an empty listener, so pressing it only closes the
	    // dialog.
	    android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
	    builder.setIcon(R.drawable.ic_app)
    	.setTitle( R.string.svBuyFullVersion)
    	.setMessage(R.string.svMessageBuyFullVersion)
	    // attach a listener
	    .setPositiveButton(R.string.yes,
	        new DialogInterface.OnClickListener() {
	            public void onClick(DialogInterface dialog, int whichButton) {					
				    Utils.openActivityBuyFullVersion(MainActivity.this);								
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
