/*
 * Hosts a RecordEditFragment that edits one voice record, chosen by the EXT_ID_RECORD extra, under
 * the user's theme. Cancel and finish callbacks from the fragment, and the home button, set
 * finishRequested before finish(), so onStop skips saveChanges. Any other stop, such as leaving
 * the app, saves the fragment's changes. Every destroy broadcasts a records-changed intent, and
 * back or home also asks for dictaphone audio mode.
 */
package com.PelvoVia.VoiceRecorder.Activity;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.ElmeRen.R;

import recordedit.ui.RecordEditFragment;
import prefs.AppPrefs;
import util.AccountHelper;
import utils.ActivityLauncher;

public class VREditActivity extends AppCompatActivity implements RecordEditFragment.EditCallback
{
    private RecordEditFragment voiceRecordFragment;
    private Toolbar toolbar;
	// set when the activity closes itself, so onStop does not save the record
	private boolean finishRequested;

	private void notifyRecordsChanged()
	{
		sendBroadcast(new Intent("com.PelvoVia.Intent.Action.ACTION_CHANGE_VOICE_RECORDS"));
	}

	private void setDictaphoneAudioMode()
	{
		AudioManager a = (AudioManager)getSystemService(Context.AUDIO_SERVICE);
		// Skipped while audio is in-call or in-communication mode, so the mode of an active call
		// is left as it is.
		if(a.getMode()!=AudioManager.MODE_IN_CALL && a.getMode() != AudioManager.MODE_IN_COMMUNICATION)
			ActivityLauncher.sendAction(this,"com.PelvoVia.ACTION_SET_MODE_ACTIVITY_DICTAPHONE"); 						//Устанавливаем режим аудио в диктофон
	}

    @Override
    public void onEditCancel(MenuItem item)
    {
		// The isFinishing check makes a second callback after closing do nothing, so finish runs
		// once.
		if(!isFinishing())
		{
			finishRequested = true;
			finish();
		}
    }

    @Override
    public void onEditFinished(boolean wasChanged)
    {
		if(!isFinishing())
		{
			finishRequested = true;
			finish();
		}
    }

	@Override
	public void onBackPressed()
	{
		super.onBackPressed();
		setDictaphoneAudioMode();
	}

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // The theme is set before super.onCreate so views inflated afterwards use it; any other
        // value keeps the default theme.
        switch (AccountHelper.getThemeType(new AppPrefs(getApplicationContext()), getApplicationContext()))
        {
            case 1: // Light Theme
                setTheme(R.style.CVR_Light);
                break;
            case 2: // Dark Theme
                setTheme(R.style.CVR_Dark);
                break;
            default: // Default Theme
                break;
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vr_edit);

        toolbar = findViewById(R.id.vre_app_toolBar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        // A missing extra gives record id 0; a missing EXT_FAVORITE gives -1, which is passed on
        // to the fragment.
        int idRecord = getIntent().getIntExtra("EXT_ID_RECORD", 0);

        int skipCheckAuth = getIntent().getIntExtra("EXT_FAVORITE", -1);

        // After recreation the fragment manager has already restored the fragment, so it is looked
        // up rather than added a second time.
        if (savedInstanceState == null)
        {
            voiceRecordFragment = RecordEditFragment.newInstance(RecordEditFragment.DEFAULT_MODE, skipCheckAuth);
            getSupportFragmentManager().beginTransaction().add(R.id.container, voiceRecordFragment).commit();
        } else {
            voiceRecordFragment = (RecordEditFragment) getSupportFragmentManager().findFragmentById(R.id.container);
        }
        voiceRecordFragment.setHasOptionsMenu(true);
        voiceRecordFragment.setTitlePending(true);
        voiceRecordFragment.loadRecord(idRecord);
    }

	@Override
	protected void onDestroy()
	{
		notifyRecordsChanged();
		super.onDestroy();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem i)
	{
		boolean handled = true;
		switch(i.getItemId())
		{
			case android.R.id.home:

				this.finishRequested = true;
				finish();
				setDictaphoneAudioMode();
				break;
			default:
				handled = super.onOptionsItemSelected(i);
		}
		return handled;
	}

	@Override
	protected void onStop()
	{
		// The back button does not set the flag, so closing by back still saves the record here.
		if(!finishRequested)
			voiceRecordFragment.saveChanges();
		super.onStop();
	}
}
