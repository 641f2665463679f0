/*
 * Shows the exception records in a list that a background loader fills from the host activity's
 * shared model. On attach the fragment keeps the host, which must be an ExceptionsActivity that
 * also implements ExceptionListListener. On activity creation it builds the adapter once, sends
 * context menu and item clicks to the host, and starts the loader. When a load finishes, the
 * adapter gets the data, the list is shown and the listener gets the new count. startLoader lets
 * the host ask for a reload, and the nested loader's pendingReset flag makes only the first start
 * after creation or reset clear the list and force a load.
 */
package com.BraleMex;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.ListFragment;

import com.ElmeRen.R;

import java.util.ArrayList;

import com.BraleMex.iface.IExceptionRecord;

import com.BraleMex.logic.ExceptionsAdapter;
import com.BraleMex.logic.Model;

import androidx.loader.content.Loader;

public class ListExceptionsFragment extends ListFragment implements ExceptionsAdapter.OnCheckListener,
        androidx.loader.app.LoaderManager.LoaderCallbacks<ArrayList<IExceptionRecord>> {

    private final int loaderId = 2;

    private ExceptionListListener listener;
    private ExceptionsActivity exceptionsActivity;
    private Context appContext;

    public interface ExceptionListListener {
        void onCountChanged(int count);
        void onItemCheck(View view);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A host that is not an ExceptionsActivity fails on this cast, outside the try below, so
        // the ClassCastException escapes unchanged.
        exceptionsActivity = (ExceptionsActivity) activity;
        appContext = exceptionsActivity.getApplicationContext();
        try {
            listener = (ExceptionListListener) activity;
        }
        catch (ClassCastException e) {
            // The original cast error is replaced by one whose message starts with the activity's
            // own text.
            throw new ClassCastException(activity.toString()
                    + " \u0434\u043e\u043b\u0436\u0435\u043d \u0431\u044b\u0442\u044c \u0440\u0435\u0430\u043b\u0438\u0437\u043e\u0432\u0430\u043d \u0438\u043d\u0442\u0435\u0440\u0444\u0435\u0439\u0441 OnItemSelectedListener");
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        setEmptyText(getString(R.string.hint_empty_exception_list));

        // The adapter is built only when none is set, so a fragment that keeps its adapter keeps
        // its data; hiding the list shows the progress indicator until onLoadFinished.
        if (getExceptionAdapter() == null) {
            ExceptionsAdapter adapter = new ExceptionsAdapter(exceptionsActivity, exceptionsActivity.dbManager);
            adapter.setOnCheckListener(this);
            setListAdapter(adapter);
            setListShown(false);
        }
        exceptionsActivity.registerForContextMenu(getListView());
        getListView().setOnItemClickListener(exceptionsActivity);

        // The list is hidden again while the model reports a load in progress, even when the
        // adapter already existed.
        if (exceptionsActivity.dbManager.getExceptions().IsLoading())
            setListShown(false);

        // initLoader reuses a loader already registered under this id, and if it holds a result
        // that result is delivered to onLoadFinished.
        getLoaderManager().initLoader(loaderId, null, this);
    }

    public ExceptionsAdapter getExceptionAdapter() {
        return (ExceptionsAdapter) super.getListAdapter();
    }

    @Override
    public void onCheck(View view) {
        listener.onItemCheck(view);
    }

    @Override
    public Loader<ArrayList<IExceptionRecord>> onCreateLoader(int id, Bundle args) {
        // Only this fragment's id gets a loader; any other id returns null.
        if (id == loaderId)
            return new ExceptionsLoader(appContext, exceptionsActivity.dbManager, this);
        return null;
    }

    @Override
    public void onLoadFinished(Loader<ArrayList<IExceptionRecord>> loader, ArrayList<IExceptionRecord> data) {
        if (loader.getId() == loaderId) {
            getExceptionAdapter().setData(data);
            setListShown(true);
            // The count is read back from the adapter after setData, so the listener sees what the
            // list holds.
            listener.onCountChanged(getExceptionAdapter().getCount());
        }
    }

    @Override
    public void onLoaderReset(Loader<ArrayList<IExceptionRecord>> loader) {
    }

    public void startLoader() {
        // A first call creates the loader. Later calls restart it, which builds a new loader whose
        // pendingReset starts true, so the list is cleared and reloaded.
        if (getLoaderManager().getLoader(loaderId) == null)
            getLoaderManager().initLoader(loaderId, null, this);
        else
            getLoaderManager().restartLoader(loaderId, null, this);
    }

    public static class ExceptionsLoader extends androidx.loader.content.AsyncTaskLoader<ArrayList<IExceptionRecord>> {

        private Model repository;
        /**
         * The fragment is kept so onStartLoading can hide and clear its list.
         */
        private ListExceptionsFragment fragment;
        // Set again on reset so the next start clears the list and reloads
        private Boolean pendingReset = true;

        public ExceptionsLoader(Context context, Model repository,
                                ListExceptionsFragment fragment) {
            super(context);
            this.repository = repository;
            this.fragment = fragment;
        }

        @Override
        public ArrayList<IExceptionRecord> loadInBackground() {
            // Fill the list from storage when nothing is cached yet
            if (repository.getExceptions().getAll().size() < 1)
                repository.getExceptions().loadList();
            // An empty list after loadList is still returned, and the fragment then shows its
            // empty text.
            return repository.getExceptions().getAll();
        }

        @Override
        public void onCanceled(ArrayList<IExceptionRecord> data) {
            super.onCanceled(data);
            Log.d("LoaderExceptions", "onCanceled");

        }

        @Override
        protected void onReset() {
            super.onReset();
            pendingReset = true;
            Log.d("LoaderExceptions", "onReset");
        }

        @Override
        protected void onStartLoading() {
            // Only the first start after creation or reset clears the adapter and calls forceLoad(); later
            // starts only log.
            if (pendingReset) {
                pendingReset = false;
                // Clearing is skipped when the fragment is not visible, but forceLoad below still
                // runs.
                if (fragment.isVisible())
                    if (fragment.getListView() != null) {
                        // Any exception while clearing is swallowed so forceLoad() still runs.
                        try {
                            fragment.setListShown(false);
                            fragment.getExceptionAdapter().clear();
                        }
                        catch (Exception e) {}
                    }
                forceLoad();
            }
            Log.d("LoaderExceptions", "onStartLoading");
        }

        @Override
        protected void onStopLoading() {
            // A cancelled background result goes to onCanceled instead of onLoadFinished.
            cancelLoad();
            Log.d("LoaderExceptions", "onStopLoading");
        }
    }

}
