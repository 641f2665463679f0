package com.PelvoVia.CallRecorder.Loaders;

import android.content.Context;

import androidx.loader.content.AsyncTaskLoader;

import com.PelvoVia.CallRecorder.DataModel.CallRecordItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Loader meant to return call records as groups, each with its own list of child items.
 */
public class CallRecordsLoader2 extends AsyncTaskLoader<CallRecordsLoader2.Result> {
    private String []mColumns;
    private String mWhere;
    private String []mSelectionsArgs;
    private String mSort;
    private String mRawSql;
    private String mGroup;
    private String mWhereChild;

    private Boolean mRawQuery = false;

    /**
     * Raw mode: the parent SQL, a child where clause and the selection args are all stored.
     */
    public CallRecordsLoader2(Context context, String parentSql,  String []selectionsArgs, String childSql, String sort, String group) {
        super(context);

        mRawQuery = true;
        this.mRawSql = parentSql;
        this.mSelectionsArgs = selectionsArgs;
        this.mSort = sort;
        this.mGroup = group;
        this.mWhereChild = childSql;
    }

    /**
     * Column mode leaves mRawSql, mWhereChild and mSelectionsArgs null.
     */
    public CallRecordsLoader2(Context context, String []columns,String where, String sort, String group) {
        super(context);
        this.mWhere = where;
        this.mSort = sort;
        this.mGroup = group;
        this.mColumns = columns;
    }

    @Override
    public CallRecordsLoader2.Result loadInBackground() {
        //Результирующий объект загрузчика данных
        CallRecordsLoader2.Result result = null;

        // In String.format the first two %s after strftime are filled with "%Y", "%m" and "%d",
        // giving strftime('%Y-%m-%d', DateTimeRec). Passing them as arguments keeps format from
        // reading them as its own specifiers. The statement ends in "where ", so a condition must
        // be appended before it can run.
        String sql = String.format( "Select %s, strftime('%s-%s-%s', %s) as %s from %s LEFT OUTER JOIN %s ON %s = %s where ",
                "CALL_RECORDS"  + "." + "_id" + ","
             + "NameFile" + ","
             + "PathFile" + ","
             + "FileSize" + ","
             + "PhoneSubscr" + ","
             + "NameSubscr" + ","
             + "NameSubscr_SRC" + ","
             + "DurationRec" + ","
             + "DateTimeRec" + ","
             + "CallType" + ","
             + "Favorite" + ","
             + "Hide" + ","
             + "IsEdited" + ","
             + "CALL_RECORDS" + "." + "Comment" + ","
             + "CALL_RECORDS" + "." + "Comment_SRC" + ","
             + "count(" + "Fk_id_record" + ") as " + "CountMarks",

         "%Y",
         "%m",
         "%d" ,
         "DateTimeRec",
         "value_1" ,
         "CALL_RECORDS",
         "CALL_RECORDS_COMMENTS",
         "CALL_RECORDS" +"."+ "_id",
                "Fk_id_record");

        // The result is built with empty group and child lists; the SQL above is not executed
        // here.
        List<CallRecordItem> Groups = new ArrayList<CallRecordItem>();
        List<List<CallRecordItem>> ListChild = new ArrayList<List<CallRecordItem>>();
        result = new Result();
        result.Groups = Groups;
        result.ListChild = ListChild;
        return  result;
    }

    @Override
    protected void onStartLoading() {
        super.onStartLoading();
        // Without forceLoad a plain AsyncTaskLoader would never start, since it has no cached data
        // to deliver.
        forceLoad();
    }

    @Override
    protected void onStopLoading() {
        // Stopping cancels any background load still in progress.
        cancelLoad();
    }

    @Override
    public void onCanceled(CallRecordsLoader2.Result data) {
        super.onCanceled(data);
    }

    @Override
    protected void onReset() {
        super.onReset();
    }

    /**
     * Внутренний класс результат загрузчика данных
     */
    public class Result
    {
        public List<CallRecordItem> Groups = new ArrayList<CallRecordItem>(); //масив групп
        public List<List<CallRecordItem>> ListChild = new ArrayList<List<CallRecordItem>>(); //список массивов под групп

    }
}
