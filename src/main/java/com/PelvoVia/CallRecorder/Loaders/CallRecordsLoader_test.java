package com.PelvoVia.CallRecorder.Loaders;

import android.content.Context;

import androidx.loader.content.AsyncTaskLoader;

import com.PelvoVia.CallRecorder.DataModel.CallRecordItem;
import com.PelvoVia.General.DataModel.DataHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Loader returning a list of call record items; both constructors only store their arguments.
 */
public class CallRecordsLoader_test extends AsyncTaskLoader<List<CallRecordItem>> {
    private String []mColumns;
    private String mWhere;
    private String []mSelectionsArgs;
    private String mSort;
    private String mRawSql;
    private String mGroup;


    private Boolean mRawQuery = false;


    /**
     * The dataHelper parameter is accepted but not kept.
     */
    public CallRecordsLoader_test(Context context,  DataHelper dataHelper, String rawSql,  String []selectionsArgs) {
        super(context);

        mRawQuery = true;
        this.mRawSql = rawSql;
        this.mSelectionsArgs = selectionsArgs;

    }

    public CallRecordsLoader_test(Context context, String []columns,String where, String sort, String group) {
        super(context);
        this.mWhere = where;
        this.mSort = sort;
        this.mGroup = group;
        this.mColumns = columns;
    }

    @Override
    public List<CallRecordItem> loadInBackground() {
        // Always returns a new empty list, whatever the constructor arguments were.
        return  new ArrayList<CallRecordItem>();
    }

    @Override
    protected void onStartLoading() {
        super.onStartLoading();
        // The load is forced on every start because no result is cached.
        forceLoad();
    }

    @Override
    protected void onStopLoading() {
        cancelLoad();
    }

    @Override
    public void onCanceled(List<CallRecordItem> data) {
        super.onCanceled(data);
    }

    @Override
    protected void onReset() {
        super.onReset();
    }
}
