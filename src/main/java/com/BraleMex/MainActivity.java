package com.BraleMex;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import androidx.fragment.app.FragmentActivity;

import com.BraleMex.logic.Const;

import java.util.EnumMap;
import java.util.HashMap;

/**
 * The older recorder's main screen: hosts one ListRecordsFragment per list type, opens a record
 * when its row is clicked and keeps each tab's record count from the adapters' filters.
 */
public class MainActivity extends FragmentActivity
        implements AdapterView.OnItemClickListener, ListRecordsFragment.OnFragmentListener {

    /** Broadcast action sent when a new record was kept (SaveRecordDialogActivity, RecordService). */
    private static final String NEW_RECORD_ACTION = "com.BraleMex.NEW_RECORD";

    /** Fragment tags by list type name, filled by each ListRecordsFragment when it attaches. */
    public final HashMap<String, String> tagsFragments = new HashMap<>();

    /** Records shown per list type after the last filter. */
    private final EnumMap<Const.ListType, Integer> counts = new EnumMap<>(Const.ListType.class);

    protected Context context;

    public static String getNewRecordAction() {
        return NEW_RECORD_ACTION;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        editRecord(position);
    }

    /** Opens the record edit screen for the record at this position. */
    public void editRecord(int positionRecord) {
        Intent intent = new Intent();
        intent.setClassName(this, "com.BraleMex.EditRecordActivity");
        intent.putExtra("EXT_RECORD_ID", positionRecord);
        startActivityForResult(intent, 1);
    }

    @Override
    public void onItemCheck(View v) {
        invalidateOptionsMenu();
    }

    @Override
    public void onFilterComplete(int count, Const.ListType listType) {
        counts.put(listType, count);
    }

    /** The number of records the tab of this list type showed after its last filter, 0 before. */
    public int getCount(Const.ListType listType) {
        Integer count = counts.get(listType);
        return count == null ? 0 : count;
    }
}
