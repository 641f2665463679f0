package com.PelvoVia.CallRecorder.Loaders;

import android.content.Context;
import android.database.Cursor;

import androidx.loader.content.CursorLoader;

import com.PelvoVia.General.Providers.DBContentProviderManager;

/**
 * CursorLoader that reads call records either by a column query or by a raw SQL string.
 */
public class CallRecordsLoader  extends CursorLoader {
    private String []mColumns;
    private String mSelection;
    private String []mSelectionsArgs;
    private String mSort;
    private Boolean mRawQuery = false;

    public CallRecordsLoader(Context context, String []columns,String selection, String []selectionsArgs, String sort) {
        super(context);
        this.mColumns = columns;
        this.mSelection = selection;
        this.mSelectionsArgs = selectionsArgs;
        this.mSort = sort;
    }

    /**
     * Raw mode: the SQL travels in mSelection, and columns and selection args stay null.
     */
    public CallRecordsLoader(Context context, String sql, String sort){
        super(context);
        this.mRawQuery = true;
        this.mSelection = sql;
        this.mSort = sort;
    }

    @Override
    public Cursor loadInBackground() {
        // The raw flag set by the constructor decides which provider method runs, so each mode
        // ignores the other mode's fields.
        if (mRawQuery) {
            return DBContentProviderManager.CallRecords.getRawData(getContext(), mSelection, mSort);
        }else{
            return DBContentProviderManager.CallRecords.getData(getContext(), mColumns, mSelection, mSelectionsArgs, mSort);
        }
    }
}
