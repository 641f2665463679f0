package com.PelvoVia.CallRecorder.Activity;

import android.content.ContentUris;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.ElmeRen.R;

import app.callrecords.ui.RecordEditFragment;
import prefs.AppPrefs;
import util.AccountHelper;

/**
 * Edit screen for one call record (missing from the tree; written from its callers): the host of
 * app.callrecords.ui.RecordEditFragment, which the call records list (main.MainActivity2.openRecordEditor)
 * starts with ACTION_EDIT on the record's row of CALL_RECORDS. Like the voice record editor
 * (VREditActivity, whose toolbar-and-container layout it shares) it closes when the record is saved
 * or the edit cancelled.
 */
public class CREditActivity extends AppCompatActivity implements RecordEditFragment.RecordEditListener {

    private RecordEditFragment recordFragment;

    @Override
    public void onEditCancel(MenuItem item) {
        if (!isFinishing()) finish();
    }

    @Override
    public void onEditSaved(boolean saveres) {
        if (!isFinishing()) finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        switch (AccountHelper.getThemeType(new AppPrefs(getApplicationContext()), getApplicationContext())) {
            case 1:
                setTheme(R.style.CVR_Light);
                break;
            case 2:
                setTheme(R.style.CVR_Dark);
                break;
            default:
                break;
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vr_edit);

        Toolbar toolbar = findViewById(R.id.vre_app_toolBar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        int idRecord = getIntent().getData() != null ? (int) ContentUris.parseId(getIntent().getData()) : 0;

        if (savedInstanceState == null) {
            recordFragment = RecordEditFragment.newInstance(0, RecordEditFragment.defaultFavorite, false);
            getSupportFragmentManager().beginTransaction().add(R.id.container, recordFragment).commit();
        } else {
            recordFragment = (RecordEditFragment) getSupportFragmentManager().findFragmentById(R.id.container);
        }
        recordFragment.setHasOptionsMenu(true);
        recordFragment.setPendingRefresh(true);
        recordFragment.loadItem(idRecord);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
