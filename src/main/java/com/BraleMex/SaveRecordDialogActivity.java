/*
 * Asks in a dialog-only activity whether to keep a newly made record, whose id and position in the
 * full list arrive as intent extras. "Yes" and cancel only finish. "No" deletes the record, saves
 * the list and clears broadcastPending. onDestroy sends the new-record broadcast with the id and
 * position unless that flag was cleared, so every way out except "No" reports the record as kept.
 */
package com.BraleMex;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import com.BraleMex.logic.CRApplication;
import com.BraleMex.logic.Model;

import com.ElmeRen.R;

public class SaveRecordDialogActivity extends Activity {

	private Context appContext;
	private android.app.Application app;
	private Model repository;
	
	private int recordId = 0;
	private int positionInAllList = 0;
	/**
	 * Stays true unless "No" is chosen; onDestroy reads it to decide whether to broadcast.
	 */
	private Boolean broadcastPending = true;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
	
	    super.onCreate(savedInstanceState);
	    
		appContext = getApplicationContext();
		app = getApplication();
		// The "No" button uses this model from a static field of the application class.
		repository = CRApplication.model;

		// Missing extras fall back to 0 for both id and position.
		recordId = getIntent().getIntExtra("EXT_RECORD_ID", 0);
		positionInAllList = getIntent().getIntExtra("EXT_POS_RECORD_IN_ALL_LIST", 0);
	    
		AlertDialog.Builder builder = new AlertDialog.Builder(this, getDialogTheme());
	    builder.setTitle(R.string.app_name);
	    
	    builder.setIcon(R.drawable.ic_dialog_recsave);
	    builder.setMessage(appContext.getString(R.string.msg_save_record));
	    
	    builder.setPositiveButton(R.string.button_yes, new DialogInterface.OnClickListener() {
	        @Override
	        public void onClick(DialogInterface dialog, int which) {
	        	// Keep the record; onDestroy sends the broadcast
	        	finish();
	        }
	    });
	    
	    builder.setNegativeButton(R.string.button_no, new DialogInterface.OnClickListener() {
	        public void onClick(DialogInterface dialog, int which) {
	        	// "No" deletes the record (its row and its file) and saves the list, then clears
	        	// broadcastPending so no new-record broadcast goes out.
	        	repository.getRecords().deleteRecord(recordId, false);
	        	repository.getRecords().saveChanged(true);
	    		// The flag is cleared before finish so the onDestroy that follows skips the
	    		// broadcast.
	    		broadcastPending = false;
	    		finish();
	      }
	    });
	    
	    builder.setOnCancelListener(new DialogInterface.OnCancelListener(){
	    	
	        @Override
	        public void onCancel(DialogInterface dialog) {
	         finish();
	        }
	    });
	    
	    builder.show();
	}
	
	@Override
    protected void onDestroy() {
 		if (broadcastPending) {
 			Intent intent = new Intent(MainActivity.getNewRecordAction());
 			intent.putExtra("EXT_RECORD_ID", recordId);
 			// Receivers read the position under this key.
 			intent.putExtra("EXT_POS_RECORD_ALL_LIST", positionInAllList);
 			sendBroadcast(intent);
 		}

 		super.onDestroy();
	}
	
	protected void onStop() {
		super.onStop();
	    // Leaving the screen finishes the activity with broadcastPending still true, so onDestroy
	    // broadcasts as if "Yes" were chosen.
	    finish();
	}
	
	int getDialogTheme() { return AlertDialog.THEME_HOLO_LIGHT; }	
	
}
