/*
 * Shows one recording from the shared model for editing: file name, path, subscriber number and
 * name, duration, a favourite toggle and a comment. initViews finds the record by the id from the
 * intent or saved state, or makes a new Record, then fills the views. The floating button flips a
 * local favourite flag. saveRecord copies the editable fields and that flag back, updates or adds
 * the record, and saves the list. It runs on every onPause and on the OK item. The result intent
 * returns the record id and whether the favourite button was pressed.
 */
package com.BraleMex;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.ElmeRen.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.text.SimpleDateFormat;

import com.BraleMex.logic.CRApplication;
import com.BraleMex.logic.Model;
import com.BraleMex.logic.Record;

public class EditRecordActivity extends AppCompatActivity 
{
	private Context context;
	public Model dbManager;
	private com.BraleMex.iface.IRecord record; 
	private EditText fileNameInput;
	private EditText pathInput;
	private EditText subscriberNumberInput;
	private EditText subscriberNameInput;
	private TextView durationLabel;
	private FloatingActionButton favoriteButton;
	private EditText commentInput;
	private ActionBar actionBar;
	
	/**
	 * Current favourite state, taken from the record in initViews. It is written back only by
	 * saveRecord, so the record itself does not change on each click.
	 */
	private Boolean favorite;
	/**
	 * Becomes true on the first press and stays true, even when a second press restores the
	 * original state.
	 */
	private Boolean favoriteChanged = false;
	
	/**
	 * Path and duration are shown but never copied back, so only the five fields set here change.
	 */
	private void saveRecord()
	{
		record.setFileName(fileNameInput.getText().toString());
		record.setPhoneSubscr(subscriberNumberInput.getText().toString());
		record.setNameSubscr(subscriberNameInput.getText().toString());
		record.setFavorite(favorite);
		record.setComment(commentInput.getText().toString());
		
		// A positive id means the record is already in the model and gets updated. Any other id
		// adds it as a new record.
		if(record.getId() > 0)
		{
			dbManager.getRecords().updateRecord(record, true);
		}
		else
		{
			dbManager.getRecords().addRecord(record, true);
		}
		dbManager.getRecords().saveChanged(true);	
	}
	
	private void initViews(Bundle savedInstanceState)
	{
		fileNameInput = (EditText)findViewById(R.id.rea_etFileName);
		pathInput = (EditText)findViewById(R.id.rea_etPath);
		subscriberNumberInput = (EditText)findViewById(R.id.rea_etNumberSubscrider);
		subscriberNameInput = (EditText)findViewById(R.id.name_subscr);
		durationLabel = (TextView)findViewById(R.id.rea_tvDuration);
		favoriteButton = (FloatingActionButton)findViewById(R.id.fab_favorite);
		commentInput = (EditText)findViewById(R.id.comment);
		
		context = getApplicationContext();
		dbManager = CRApplication.model;
		int recordId = getIntent().getIntExtra("EXT_RECORD_ID", 0);
		Boolean createInstance = savedInstanceState != null;
		if (createInstance)
		{
			recordId = savedInstanceState.getInt("EXT_RECORD_ID");
			// On restore the shared list may be empty, so it is reloaded so getOfId can find the
			// record, unless a load is already running.
			if (!dbManager.getRecords().IsLoading() && dbManager.getRecords().getAll().size() == 0)
			{
				dbManager.getRecords().loadList(false);
			}
		}
		
		if(recordId > 0)
		{
			record = dbManager.getRecords().getOfId(recordId);
		}
		else
		{
			record = new Record();
		}
		
		Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_1);
		setSupportActionBar(toolbar);
		actionBar = getSupportActionBar();			
	    actionBar.setDisplayHomeAsUpEnabled(true);
	    actionBar.setDisplayShowHomeEnabled(true);
    	actionBar.setDisplayShowTitleEnabled(true);
    	actionBar.setDisplayUseLogoEnabled(false);
    	      	
    	SimpleDateFormat df = new SimpleDateFormat("dd MMM yyyy, HH:mm:ss");
				
		fileNameInput.setText(record.getFileName());
		pathInput.setText(record.getPath());
		subscriberNumberInput.setText(record.getPhoneSubscr());
		subscriberNameInput.setText(record.getNameSubscr());
		durationLabel.setText(record.getDuration());
			
		// The same pair of image resource ids appears in the click listener, so the icon always
		// matches the flag.
		favoriteButton.setImageResource(record.getFavorite() ? 2131231368 : 2131231369);
		favoriteButton.setOnClickListener(new View.OnClickListener() 
		{	
			@Override
			public void onClick(View v) 
			{
				// Only the local flag and the icon change here; the record takes the flag in
				// saveRecord.
				favorite = !favorite;
				((ImageView)v).setImageResource(favorite ? 2131231368 : 2131231369);
				favoriteChanged = true;	
			}
		});
		// Set after the listener is attached; clicks can only arrive after initViews returns, so
		// the flag is ready by then.
		favorite = record.getFavorite();
		commentInput.setText(record.getComment());	
	}
	
	private void setResultIntent(Intent resultIntent)
	{
		// Reports RESULT_OK with the record id and the favourite-pressed flag. Both exits that
		// keep changes use this: back and OK.
		resultIntent.putExtra("EXT_RECORD_ID", record.getId());
		resultIntent.putExtra("EXT_RESULT_CHANGE_FAVORITE", favoriteChanged);
		setResult(RESULT_OK, resultIntent);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.record_edit_activity);	
		initViews(savedInstanceState);		
	}	
	
	@Override
	protected void onSaveInstanceState(Bundle outState) 
	{
		super.onSaveInstanceState(outState);
		// Only the id is kept; on restore the record is fetched from the model again.
		outState.putInt("EXT_RECORD_ID", record.getId());
	}
	
	@Override
	protected void onDestroy() 
	{
		super.onDestroy();		
	}
	
	@Override
    public void onBackPressed()
    {
		Intent resultIntent = new Intent();
		// The result has to be set before super finishes the activity, or the caller would get the
		// default cancelled result.
		setResultIntent(resultIntent);
        super.onBackPressed();
    }
	
	@Override
	protected void onPause() 
	{
		super.onPause();
		// Saves on every pause, so edits are stored on leaving by back, on finish, or when another
		// screen covers this one.
		saveRecord();
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) 
	{
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.record_edit_menu, menu);
        return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) 
	{
		Intent resultIntent = new Intent();
		if(item.getItemId() == R.id.remOk)
		{						
			// Saves first so the id put in the result belongs to the stored record.
			saveRecord();
			setResultIntent(resultIntent);			
		}
		else if(item.getItemId() == R.id.eemCancel)
		{
			setResult(RESULT_CANCELED, resultIntent);
		}	
		finish();
		return super.onOptionsItemSelected(item);
	}
}
