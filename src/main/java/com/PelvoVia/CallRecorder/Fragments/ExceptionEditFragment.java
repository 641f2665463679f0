/*
 * Edits one call-recording exception, made up of a title, a phone number, a type and a
 * record/no-record action, and saves it through the content provider. The host calls one of the
 * changeData overloads, either to load an item from the database by id or to build a new item from
 * given values. If the view is not ready yet, the request is remembered and replayed in
 * onActivityCreated. fillViewData copies mExcItem into the fields, isChange compares the fields
 * back against it, and saveData writes an update or an insert and reports the result to the host
 * through OnExpEditFragmentListener.
 */
package com.PelvoVia.CallRecorder.Fragments;

import android.app.Activity;
import android.content.ContentValues;
import android.database.Cursor;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.PelvoVia.CallRecorder.DataModel.CREHelper;
import com.PelvoVia.CallRecorder.DataModel.ExceptionItem;
import com.PelvoVia.General.Core.CVRApplication;
import com.PelvoVia.General.Fragments.ProgressFragment;
import com.PelvoVia.General.Providers.DBContentProviderManager;
import com.PelvoVia.R;

public class ExceptionEditFragment extends ProgressFragment {

    /**
     * Boolean argument key that onAttach reads into mLockEdit.
     */
    private static final String ARG_LOCK_EXCEPTION = "ARG_LOCK_EXCEPTION";
    private static final String ARG_ID_EXCEPTION = "ARG_ID_EXCEPTION";
    private static final String ARG_TYPE_EXCEPTION = "ARG_TYPE_EXCEPTION";

    /**
     * Spinner positions, matching the order of strActions in fillViewData: stored action 2 maps to
     * position 0 and action 1 to position 1.
     */
    private static final int ACTION_POS_RECORD = 0;
    private static final int ACTION_POS_NO_RECORD = 1;

    /**
     * Set in onAttach and used as the context for adapters, toasts and provider calls and for the
     * support action bar, so those paths need the fragment to be attached first.
     */
    private AppCompatActivity mActivity;
    private View mContentView;
    private Spinner spActions;
    private EditText etTitle, etPhoneNumber;
    private TextView tvActions;

    private OnExpEditFragmentListener mListener;

    /**
     * The item being edited. Every changeData call replaces it, and saveData copies the trimmed
     * field values into it before writing.
     */
    private ExceptionItem mExcItem = new ExceptionItem();
    private boolean mLockEdit;

    /**
     * Set by changeData when the view did not exist yet; onActivityCreated consumes the flag once
     * and clears it.
     */
    private boolean mFillViewDataOnActivityCreated;
    /**
     * Id to reload on replay. A value of 0 means mExcItem already holds the values and only needs
     * to be displayed.
     */
    private int mIdExceptionChange;
    /**
     * Set through setUp and read only in onActivityCreated.
     */
    private boolean mUpdHeadActBarOnActivityCreated = false;

    public static ExceptionEditFragment newInstance(boolean lockEdit) {
        ExceptionEditFragment fragment = new ExceptionEditFragment();
        Bundle args = new Bundle();
        args.putBoolean(ARG_LOCK_EXCEPTION, lockEdit);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Needs mActivity, so it can only run after onAttach.
     */
    public void updateHeadActionBar() {
        mActivity.getSupportActionBar().setTitle(null);
        mActivity.getSupportActionBar().setSubtitle(null);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated layout is kept rather than returned. The parent's view is returned here,
        // and mContentView is handed to setContentView in onActivityCreated.
        mContentView = inflater.inflate(R.layout.fragment_exception_edit, container, false);

        tvActions = (TextView) mContentView.findViewById(R.id.ee_tvAction);
        CVRApplication.setTypeFaceRegular(tvActions);
        etTitle = (EditText) mContentView.findViewById(R.id.ee_etTitle);
        CVRApplication.setTypeFaceRegular(etTitle);
        etPhoneNumber = (EditText) mContentView.findViewById(R.id.ee_etPhoneNumber);
        CVRApplication.setTypeFaceRegular(etPhoneNumber);
        spActions = (Spinner) mContentView.findViewById(R.id.ee_spAction);

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        setContentView(mContentView);
        TextView tv = (TextView) getView().findViewById(android.R.id.empty);
        setEmptyText(R.string.msg_NoItemExcForDisplay);
        tv.setTextAppearance(mActivity, android.R.style.TextAppearance_Medium);
        CVRApplication.setTypeFace(tv);

        setContentShown(true);

        // Replays a changeData call that arrived before the view existed.
        if (mFillViewDataOnActivityCreated) {
            mFillViewDataOnActivityCreated = false;
            // A positive stored id reloads the row from the database; otherwise mExcItem already
            // carries the values set by the second changeData overload.
            if (mIdExceptionChange > 0) {
                this.changeData(mActivity, mIdExceptionChange);
            } else {
                setContentEmpty(false);
                fillViewData();
            }
        }

        if (mUpdHeadActBarOnActivityCreated) {
            updateHeadActionBar();
        }

        getArguments();

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            mListener = (OnExpEditFragmentListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement OnExpEditFragmentListener");
        }

        // The host must also be an AppCompatActivity, or this cast throws.
        mActivity = (AppCompatActivity) getActivity();
        // Without arguments, mLockEdit keeps its default of false.
        if (getArguments() != null) {
            mLockEdit = getArguments().getBoolean(ARG_LOCK_EXCEPTION);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.exception_edit_menu, menu);
        menu.findItem(R.id.eemOk);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.eemOk) {
            saveData();
            return true;
        } else if (id == R.id.eemCancel) {
            // Resets the fields from the stored item, discarding unsaved edits, before telling the
            // host.
            fillViewData();
            mListener.onCancel(item);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onStart() {
        super.onStart();

        if (mLockEdit) {
            mExcItem.getId();
        }
    }

    @Override
    public void onStop() {
        if (mLockEdit) {
            mExcItem.getId();
        }
        super.onStop();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    /**
     * Takes effect only if called before onActivityCreated, which is the only place the flag is
     * read.
     */
    public void setUp(boolean updHeadActBarOnActivityCreated) {
        mUpdHeadActBarOnActivityCreated = updHeadActBarOnActivityCreated;
    }

    /**
     * Loads the row with the given id. A non-positive id, or an id with no matching row, yields a
     * new default item, and the cursor is closed in finally even if item construction throws.
     */
    public void changeData(AppCompatActivity activity, int changeIdException) {
        mExcItem.getId();
        boolean needCreateNew = false;
        Cursor cursor = null;
        try {
            if (changeIdException > 0) { // update
                cursor = DBContentProviderManager.Exceptions.getOfId(activity, changeIdException);
                if (cursor.moveToFirst()) {
                    mExcItem = new ExceptionItem(cursor);
                } else {
                    needCreateNew = true;
                }
            } else {
                needCreateNew = true;
            }

            if (needCreateNew) { // set default;
                mExcItem = new ExceptionItem();
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        // Fills the fields now if the view exists; otherwise it stores the id so that
        // onActivityCreated repeats the load.
        if (isAdded() && getView() != null) {
            setContentEmpty(false);
            fillViewData();
        } else {
            mFillViewDataOnActivityCreated = true;
            mIdExceptionChange = changeIdException;
        }
    }

    /**
     * Builds a new unsaved item. Type and action are set only when positive, so 0 keeps whatever
     * the ExceptionItem constructor set.
     */
    public void changeData(String title, String phoneNumber, int type, int action) {
        mExcItem.getId();
        mExcItem = new ExceptionItem();

        mExcItem.setTitle(title);
        mExcItem.setPhoneNumber(phoneNumber);
        if (type > 0) {
            mExcItem.setType(type);
        }
        if (action > 0) {
            mExcItem.setAction(action);
        }

        if (isAdded() && getView() != null) {
            setContentEmpty(false);
            fillViewData();
        } else {
            mFillViewDataOnActivityCreated = true;
            // Storing 0 stops onActivityCreated from reloading from the database and overwriting
            // these in-memory values.
            mIdExceptionChange = 0;
        }
    }

    private void fillViewData() {
        // Type 1 shows the phone field and type 2 hides it; any other type leaves its visibility
        // unchanged.
        switch (mExcItem.getType()) {
            case 1:
                etPhoneNumber.setVisibility(View.VISIBLE);
                break;
            case 2:
                etPhoneNumber.setVisibility(View.GONE);
                break;
        }

        if (etTitle != null) {
            etTitle.setText(mExcItem.getTitle());
        }
        if (etPhoneNumber != null) {
            etPhoneNumber.setText(mExcItem.getPhoneNumber());
        }

        // The adapter is rebuilt on every fill, so the spinner always lists record, then
        // no-record, at the positions named by the ACTION_POS constants.
        String[] strActions = new String[] {getString(R.string.msg_ActionRecord), getString(R.string.msg_ActionNoRecord)};
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(mActivity, android.R.layout.simple_spinner_item, strActions);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spActions.setAdapter(adapter);
        spActions.setPrompt(getString(R.string.title_info_Action));

        // action 1 is shown as "no record", action 2 as "record"
        switch (mExcItem.getAction()) {
            case 1:
                spActions.setSelection(ACTION_POS_NO_RECORD);
                break;
            case 2:
                spActions.setSelection(ACTION_POS_RECORD);
                break;
        }
    }

    /**
     * Narrows the item's long id to int, the width the provider helpers in saveData take.
     */
    public int getIdException() {
        return (int) mExcItem.getId();
    }
    /**
     * All four tests use non-short-circuit |, so each one is evaluated. For example, a saved item
     * with action 1 whose spinner now sits at position 0 gives a change even if the title and
     * phone match. An item with id <= 0 always counts as changed. Text is compared untrimmed here
     * but trimmed in saveData, so added trailing spaces count as a change.
     */
    public boolean isChange() {
        String curTitle = etTitle.getText().toString();
        String curPhoneNumber = etPhoneNumber.getText().toString();

        boolean stateChange = false;
        // A stored action other than 1 or 2 never counts as a spinner change.
        switch (mExcItem.getAction()) {
            case 1:
                stateChange = (spActions.getSelectedItemPosition() != ACTION_POS_NO_RECORD);
                break;
            case 2:
                stateChange = (spActions.getSelectedItemPosition() != ACTION_POS_RECORD);
                break;
        }

        boolean isChange = (!curTitle.equals(mExcItem.getTitle()))
                | (mExcItem.getId() <= 0)
                | (!curPhoneNumber.equals(mExcItem.getPhoneNumber()))
                | stateChange;

        return isChange;
    }
    /**
     * The host is notified with the returned value on every path, including when nothing changed
     * or the save was refused.
     */
    public boolean saveData() {
        boolean isChange = isChange();

        if (isChange) {
            String curTitle = etTitle.getText().toString().trim();
            String curPhoneNumber = etPhoneNumber.getText().toString().trim();
            // A phone number that is blank after trimming blocks the save: a toast is shown and
            // the result is forced to false.
            if (!TextUtils.isEmpty(curPhoneNumber)) {
                mExcItem.setTitle(curTitle);
                mExcItem.setPhoneNumber(curPhoneNumber);

                ContentValues contentValues;
                // Reverses the mapping used by fillViewData: position 0 stores action 2 and
                // position 1 stores action 1.
                switch (spActions.getSelectedItemPosition()) {
                    case ACTION_POS_RECORD:
                        mExcItem.setAction(2);
                        break;
                    case ACTION_POS_NO_RECORD:
                        mExcItem.setAction(1);
                        break;
                }

                contentValues = CREHelper.createContentValues(mExcItem.getTitle(), mExcItem.getPhoneNumber(), mExcItem.getType(), mExcItem.getAction());
                // A positive id updates the existing row; otherwise a new row is inserted. The
                // confirmation toast appears only if the update touched at least one row or the
                // insert returned non-null.
                if (mExcItem.getId() > 0) {
                    long updIds = DBContentProviderManager.Exceptions.updateException(mActivity, contentValues, (int) mExcItem.getId());
                    if (updIds > 0) {
                        Toast.makeText(mActivity, getString(R.string.msg_ChangeSave), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    if (DBContentProviderManager.Exceptions.insertException(mActivity, contentValues) != null) {
                        Toast.makeText(mActivity, getString(R.string.msg_ChangeSave), Toast.LENGTH_SHORT).show();
                    }
                }
            } else {
                Toast.makeText(getActivity(), R.string.msg_ExceptionPhoneNumberEmpty, Toast.LENGTH_SHORT).show();
                isChange = false;
            }
        }

        mListener.onSaveData(isChange);
        return isChange;
    }

    /**
     * onCancel receives the cancel menu item, and onSaveData receives the value that saveData
     * returns.
     */
    public interface OnExpEditFragmentListener {
        void onCancel(MenuItem item);
        void onSaveData(boolean isChange);

    }

}
