package com.PelvoVia.CallRecorder.Loaders;

import android.content.Context;
import android.database.Cursor;

import androidx.loader.content.CursorLoader;

import com.PelvoVia.General.Providers.DBContentProviderManager;

/**
 * CursorLoader for exceptions with three modes: column query, raw parent SQL, or raw child SQL.
 */
public class ExceptionsLoader extends CursorLoader {
    private String []mColumns;
    private String mSelection;
    private String []mSelectionsArgs;
    private String mSort;
    private Boolean mRawQuery = false;
    private Boolean mChildQuery = false;

    public ExceptionsLoader(Context context, String []columns, String selection, String []selectionsArgs, String sort) {
        super(context);
        this.mColumns = columns;
        this.mSelection = selection;
        this.mSelectionsArgs = selectionsArgs;

        // The conditional stores the same value either way, so null stays null.
        this.mSort = sort==null?null:sort;
    }

    /**
     * isChild chooses between the provider's raw child query and its raw parent query; the SQL
     * travels in mSelection.
     */
    public ExceptionsLoader(Context context, boolean isChild, String sql, String sort){
        super(context);
        this.mRawQuery = true;
        this.mChildQuery = isChild;
        this.mSelection = sql;
        this.mSort = sort;
    }

    @Override
    public Cursor loadInBackground() {
        if (mRawQuery) {
            // mChildQuery is only read in raw mode; the column constructor leaves it false.
            if (mChildQuery) {
                return DBContentProviderManager.Exceptions.getRawChildData(getContext(), mSelection, mSort);
            } else {
                return DBContentProviderManager.Exceptions.getRawData(getContext(), mSelection, mSort);
            }
        }else{
            return DBContentProviderManager.Exceptions.getData(getContext(), mColumns, mSelection, mSelectionsArgs, mSort);
        }
    }
}
