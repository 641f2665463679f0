package com.BraleMex;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.w0_2;

import com.ElmeRen.R;

import java.util.ArrayList;

import models.ExceptionEntry;

import app.recordings.ExceptionAdapter;
import app.recordings.ExceptionRepository;

import u3.c_2;

/**
 * Shows the stored exception entries and reports the count and checked items to the host activity
 * through ExceptionListListener.
 */
public class ListExceptionsFragment extends w0_2 implements ExceptionAdapter.OnCheckListener,
        androidx.loader.app.a_2.a_3<ArrayList<ExceptionEntry>> {

    private final int loaderId = 2;

    private ExceptionListListener listener;
    private ExceptionsActivity exceptionsActivity;
    private Context appContext;

    public interface ExceptionListListener {
        void onCountChanged(int count);
        void onItemCheck(View view);
    }

    @Override
    public void Z0(Activity activity) {
        super.Z0(activity);
        // A host that is not an ExceptionsActivity fails here with an uncaught ClassCastException,
        // before the listener check below.
        exceptionsActivity = (ExceptionsActivity) activity;
        appContext = exceptionsActivity.getApplicationContext();
        try {
            listener = (ExceptionListListener) activity;
        }
        catch (ClassCastException e) {
            // Rethrows with the host activity's name in the message, so the failing host is
            // visible in the stack trace.
            throw new ClassCastException(activity.toString()
                    + " \u0434\u043e\u043b\u0436\u0435\u043d \u0431\u044b\u0442\u044c \u0440\u0435\u0430\u043b\u0438\u0437\u043e\u0432\u0430\u043d \u0438\u043d\u0442\u0435\u0440\u0444\u0435\u0439\u0441 OnItemSelectedListener");
        }
    }

    @Override
    public void X0(Bundle savedInstanceState) {
        super.X0(savedInstanceState);

        H2(x0(R.string.hint_empty_exception_list));

        // The adapter is created only when none is attached, so returning to this fragment keeps
        // the existing adapter and its items.
        if (getExceptionAdapter() == null) {
            ExceptionAdapter adapter = new ExceptionAdapter(exceptionsActivity, exceptionsActivity.repository);
            adapter.setOnCheckListener(this);
            I2(adapter);
            J2(false);
        }
        exceptionsActivity.registerForContextMenu(F2());
        F2().setOnItemClickListener(exceptionsActivity);

        if (exceptionsActivity.repository.exceptions().isLoading())
            J2(false);

        // Only the loader with loaderId is registered; every callback below ignores other ids.
        d0().d(loaderId, null, this);
    }

    public ExceptionAdapter getExceptionAdapter() {
        return (ExceptionAdapter) super.E2();
    }

    @Override
    public void onCheck(View view) {
        listener.onItemCheck(view);
    }

    @Override
    public c_2<ArrayList<ExceptionEntry>> t0(int id, Bundle args) {
        if (id == loaderId)
            return new ExceptionsLoader(appContext, exceptionsActivity.repository, this);
        return null;
    }

    @Override
    public void c0(c_2<ArrayList<ExceptionEntry>> loader, ArrayList<ExceptionEntry> data) {
        // Results from a loader with a different id are dropped.
        if (loader.j() == loaderId) {
            getExceptionAdapter().setItems(data);
            J2(true);
            // The count is read after setItems, so the listener gets the size of the new data.
            listener.onCountChanged(getExceptionAdapter().getCount());
        }
    }

    @Override
    public void G(c_2<ArrayList<ExceptionEntry>> loader) {
    }

    /**
     * Creates the loader the first time; afterwards restarts it so the list is read again from the
     * repository.
     */
    public void startLoader() {
        if (d0().c(loaderId) == null)
            d0().d(loaderId, null, this);
        else
            d0().f(loaderId, null, this);
    }

    /**
     * Loads the repository's shared exception list on a loader thread.
     */
    public static class ExceptionsLoader extends u3.a_2<ArrayList<ExceptionEntry>> {

        private ExceptionRepository repository;
        private ListExceptionsFragment fragment;
        // Set again on reset so the next start clears the list and reloads
        private Boolean pendingReset = true;

        public ExceptionsLoader(Context context, ExceptionRepository repository,
                                ListExceptionsFragment fragment) {
            super(context);
            this.repository = repository;
            this.fragment = fragment;
        }

        @Override
        public ArrayList<ExceptionEntry> G() {
            // Fill the list from storage when nothing is cached yet
            if (repository.exceptions().getAll().size() < 1)
                repository.exceptions().load();
            // Returns the repository's own list object, not a separate list.
            return repository.exceptions().getAll();
        }

        @Override
        public void H(ArrayList<ExceptionEntry> data) {
            super.H(data);
            Log.d("LoaderExceptions", "onCanceled");

        }

        @Override
        protected void r() {
            super.r();
            pendingReset = true;
            Log.d("LoaderExceptions", "onReset");
        }

        @Override
        protected void s() {
            // Only the first start after creation or reset clears the adapter and calls h(); later
            // starts only log.
            if (pendingReset) {
                pendingReset = false;
                if (fragment.U0())
                    if (fragment.F2() != null) {
                        // Any exception while clearing is swallowed so h() still runs.
                        try {
                            fragment.J2(false);
                            fragment.getExceptionAdapter().clear();
                        }
                        catch (Exception e) {}
                    }
                h();
            }
            Log.d("LoaderExceptions", "onStartLoading");
        }

        @Override
        protected void t() {
            b();
            Log.d("LoaderExceptions", "onStopLoading");
        }
    }

}
