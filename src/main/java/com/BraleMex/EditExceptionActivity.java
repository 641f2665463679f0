/*
 * Edits one exception entry, which is either a contact with a phone number or a group without one,
 * and whether calls from it are always or never recorded. initViews loads an existing entry from
 * the shared model when the id from the intent or saved state is positive. Otherwise it builds a
 * new ExceptionRecord from the intent extras or the saved state, then fills the fields and turns
 * the stored action into a spinner position. The OK menu item turns that position back into an
 * action, updates or adds the entry in the model, saves it and finishes. onSaveInstanceState
 * writes the id, type, title and number under the same keys initViews reads, so a recreated
 * activity rebuilds the same entry.
 */
package com.BraleMex;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.PhoneNumberUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.ElmeRen.R;

import com.BraleMex.logic.CRApplication;
import com.BraleMex.logic.ExceptionRecord;
import com.BraleMex.logic.Model;

public class EditExceptionActivity extends AppCompatActivity
{
	private Context context;
	/**
	 * Shared model from CRApplication, assigned in initViews before any entry is looked up.
	 */
	public Model dbManager;
	/**
	 * Set once in initViews; the OK handler and onSaveInstanceState both read it, so it must exist
	 * before the menu or a state save can run.
	 */
	private com.BraleMex.iface.IExceptionRecord exception; 
	
	private ActionBar actionBar;
	
	private TextView titleLabel;
	private EditText titleInput;
	private TextView phoneLabel;
	private EditText phoneInput;
	private Spinner actionSpinner;	
	
	private void initViews(Bundle savedInstanceState)
	{
		titleLabel = (TextView)findViewById(R.id.ee_tvTitle);
		titleInput = (EditText)findViewById(R.id.ee_etTitle);		
		phoneLabel = (TextView)findViewById(R.id.ee_tvPhoneNumber);
		phoneInput = (EditText)findViewById(R.id.ee_etPhoneNumber);
		actionSpinner = (Spinner)findViewById(R.id.ee_spAction);
		
		context = getApplicationContext();
		dbManager = CRApplication.model;	
		// A missing extra gives id 0, which the check below treats as a new entry.
		int exceptionId = getIntent().getIntExtra("EXT_EXCEPTION_ID", 0);
		// A non-null bundle means the activity is being recreated, so saved values take the place
		// of the intent's.
		Boolean createInstance = savedInstanceState != null;
		if (createInstance)
		{
			exceptionId = savedInstanceState.getInt("EXT_EXCEPTION_ID");
			// On restore the shared list may be empty, so it is reloaded so getOfId can find the
			// entry. This is skipped when a load is already running, so two loads never overlap.
			if (!dbManager.getExceptions().IsLoading() && dbManager.getExceptions().getAll().size() == 0)
			{
				dbManager.getExceptions().loadList();
			}
		}
		
		if(exceptionId > 0)
		{
			exception = dbManager.getExceptions().getOfId(exceptionId);
		}
		else
		{
			exception = new ExceptionRecord();
			
			String phoneNumber; 
			String title;
			int typeException;
			
			if(createInstance)
			{
				typeException = savedInstanceState.getInt("EXT_TYPE_EXCEPTION");				
				title = savedInstanceState.getString("EXT_TITLE");
				phoneNumber = savedInstanceState.getString("EXT_PHONE_NUMBER");
			}
			else
			{
				// Without this extra the type falls back to 1, so a new entry is treated as a
				// contact.
				typeException = getIntent().getIntExtra("EXT_TYPE_EXCEPTION", 1);				
				title = getIntent().getStringExtra("EXT_TITLE");
				phoneNumber = getIntent().getStringExtra("EXT_PHONE_NUMBER");
				if(phoneNumber != null)
				{
					// Reduces a raw number to its dialable part. Only intent input passes through
					// here, because the saved state already holds the value stored on the entry.
					phoneNumber = PhoneNumberUtils.extractNetworkPortion(phoneNumber);
				}
			}
			// A null title or number is stored as an empty string, so the text fields and the
			// later save always get a string.
			exception.setTitle(title == null ? "" : title);
			exception.setNumberSubsc(phoneNumber == null ? "" : phoneNumber);
			exception.setTypeException(typeException);
		}
		
		actionBar = getSupportActionBar();			
	    actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_STANDARD);
	    actionBar.setDisplayHomeAsUpEnabled(true);
	    actionBar.setDisplayShowHomeEnabled(true);
    	actionBar.setDisplayShowTitleEnabled(true);
    	actionBar.setDisplayUseLogoEnabled(false);
	    
	    actionBar.setTitle(exception.getTitle());
		
		// type 1 is a contact, type 2 a group without a phone number
		switch (exception.getTypeException()) 
		{
			case 1:
			{
				phoneLabel.setVisibility(View.VISIBLE);
				phoneInput.setVisibility(View.VISIBLE);
				break;
			}
			// For a group the title field is relabelled and the phone row is removed from the
			// layout. Types other than 1 and 2 keep the layout's own settings.
			case 2:
			{
				titleLabel.setText(getString(R.string.title_name_group));				
				phoneLabel.setVisibility(View.GONE);
				phoneInput.setVisibility(View.GONE);
				break;
			}
		}
		
		titleInput.setText(exception.getTitle());
		phoneInput.setText(exception.getNumberSubsc());
		
		// Spinner position 0 means always record and position 1 means never record. The switch
		// below and the OK handler use the pairs action 2 with position 0 and action 1 with
		// position 1. Any other action, as on a new entry, leaves the spinner at its first
		// position.
		String[] arr = {getString(R.string.list_item_always_record), getString(R.string.list_item_never_record)};
		ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, arr);
		arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
	  	actionSpinner.setAdapter(arrayAdapter);
	  	actionSpinner.setPrompt(getString(R.string.title_action));
	  	
	  	// action 1 is "never record", action 2 "always record"
	  	switch (exception.getAction()) 
	  	{
	  		case 1:
	  		{
	  			actionSpinner.setSelection(1);
	  			break;
	  		}
	  		case 2:
	  		{
	  			actionSpinner.setSelection(0);
	  			break;
	  		}
	  	}		
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) 
	{
		// The intent carries no extras; callers only see the result code.
		Intent resultIntent = new Intent();
		if(item.getItemId() == R.id.eemOk)
		{
			setResult(RESULT_OK, resultIntent);
			
			exception.setTitle(titleInput.getText().toString());
			exception.setNumberSubsc(phoneInput.getText().toString());
			boolean isNew = false;
			// Position 0 becomes action 2 and position 1 becomes action 1, which reverses the
			// mapping used in initViews.
			switch (actionSpinner.getSelectedItemPosition()) 
			{
				case 0:
				{
					exception.setAction(2);
					break;
				}
				case 1:
				{
					exception.setAction(1);
					break;
				}	
			}	
			// An id of zero or less means the entry has not been stored yet. This picks both the
			// add path and the "added" toast text.
			if(exception.getId() <= 0)
			{
				isNew = true;
			}
			
			if(exception.getId() > 0)
			{
				dbManager.getExceptions().updateExceptionRecord(exception);
			}
			else
			{
				dbManager.getExceptions().addExceptionRecord(exception);
			}	
			// Persists the list after either the update or the add.
			dbManager.getExceptions().saveChanged();
			String toastMessage = isNew ? getString(R.string.msg_exception_added) : getString(R.string.msg_changes_saved);
			Toast.makeText(context, toastMessage, Toast.LENGTH_SHORT).show();	
		}
		else if(item.getItemId() == R.id.eemCancel)
		{
			setResult(RESULT_CANCELED, resultIntent);
		}
		// Runs for every item. For any item other than OK or Cancel, such as the up arrow, no
		// result is set, so the caller gets the default cancelled result.
		finish();
		return super.onOptionsItemSelected(item);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.exceptions_edit_2);	
		initViews(savedInstanceState);		
	}	

	@Override
	protected void onSaveInstanceState(Bundle outState) 
	{
		super.onSaveInstanceState(outState);

		// For an existing entry only the id is read back on restore. The other three values
		// rebuild a new, unsaved entry.
		outState.putInt("EXT_EXCEPTION_ID", exception.getId());
		outState.putInt("EXT_TYPE_EXCEPTION", exception.getTypeException());
		outState.putString("EXT_TITLE", exception.getTitle());
		outState.putString("EXT_PHONE_NUMBER", exception.getNumberSubsc());
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) 
	{
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.exception_edit_menu, menu);
        return true;
	}
}
