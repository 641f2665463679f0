/*
 * A list screen for stored call records, shown in a RecyclerView and narrowed by a list type (all,
 * incoming, outgoing or favourite) and by a search string. onAttach reads the type from the
 * arguments and caches the host MainActivity. onActivityCreated builds the adapter and starts a
 * load through the activity's support LoaderManager when the list is empty. onLoadFinished hands
 * the rows to the adapter, refreshes the action bar and tells the host. When the adapter reports
 * checked items, updateHeadActionBar starts, refreshes or ends a contextual action mode; its menu
 * and the long-press context menu share one menu resource and handle the same actions.
 */
package com.PelvoVia.CallRecorder.Fragments;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.content.res.Configuration;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.DisplayMetrics;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.view.ActionMode;
import androidx.appcompat.widget.SearchView;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.PelvoVia.CallRecorder.Adapter.CallRecordsRecycledViewAdapter;
import com.PelvoVia.CallRecorder.DataModel.CRCHelper;
import com.PelvoVia.CallRecorder.DataModel.CallRecordItem;
import com.PelvoVia.General.Activity.MainActivity;
import com.PelvoVia.General.Core.CVRApplication;
import com.PelvoVia.General.Fragments.ProgressFragment;
import com.PelvoVia.General.Interface.ICVRFragment;
import com.PelvoVia.General.Interface.IViewHolder;
import com.PelvoVia.General.OtherClasses.DividerItemDecoration;
import com.PelvoVia.General.Providers.DBContentProviderManager;
import com.PelvoVia.General.Utils.ThemeManager;
import com.PelvoVia.General.Utils.Utils;
import com.PelvoVia.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The fragment is its own loader callback, action-mode callback, search listener and adapter
 * listener. Every entry point therefore works on the same fields: mAdapter, mActionMode,
 * mCurFilter and mActivity.
 */
public class CallRecordsFragment_test extends ProgressFragment
        implements
        LoaderManager.LoaderCallbacks<List<CallRecordItem>>,
        ExpandableListView.OnChildClickListener
        ,
        ActionMode.Callback,
        SearchView.OnQueryTextListener,
        ICVRFragment,
        CallRecordsRecycledViewAdapter.OnCallRecordsRVAdapterListener,
        View.OnClickListener
{

    /**
     * Starts as the class name; onAttach appends the list type so each tab logs under its own tag.
     */
    private String logTag = CallRecordsFragment.class.getName();
    private RecyclerView mRecyclerView;
    private ActionMode mActionMode;
    private ActionMode.Callback mActionModeCallback;
    private View mContentView;
    /**
     * The host activity as its callback interface, set in onAttach and cleared in onDetach. That
     * is why each use checks for null first.
     */
    private OnCallRecordsFragmentListener mListener;
    private MainActivity mActivity;
    //fragment type CR_All, CR_Fav, CR_Inc, CR_Out
    private static final String ARG_TYPE_LIST = "ARG_TYPE_LIST";
    /**
     * One of the TypeFragment constants. It picks the WHERE clause in onCreateLoader and offsets
     * the loader id, so each type keeps its own loader.
     */
    private int mTypeFragment = 0;
    /**
     * Saved-state key; onActivityCreated reads it only when no fresh load was started.
     */
    private static final String SS_LIST = "SS_LIST";
    private static final String SS_ITEM_POSITION = "SS_ITEM_POSITION";
    private static final String SS_LIST_POSITION = "SS_LIST_POSITION";
    private static final String SS_CHECKED_LIST = "SS_CHECKED_LIST";
    private static final String SS_CHECKED_GROUP_COUNT = "SS_CHECKED_GROUP_COUNT";
    /**
     * States of the fold in getFlagSelectedFavorite, which sums up the favourite status of the
     * checked rows.
     */
    private static final int FLAG_FAVORITE_NO_DATA = 0;
    private static final int FLAG_FAVORITE_All_FAV = 1;
    private static final int FLAG_FAVORITE_All_NO_FAV = 2;
    private static final int FLAG_FAVORITE_DIFFERENT = 3;



    //filter string
    private String mCurFilter = "";

    private boolean mExecExpandAll = false;

    private CallRecordsRecycledViewAdapter mAdapter;

    /**
     * List type codes 0 to 3. SIZE is the number of codes.
     */
    public static class TypeFragment{
        public static final int SIZE = 4;
        public static final int CR_All = 0;
        public static final int CR_Inc = 1;
        public static final int CR_Out = 2;
        public static final int CR_Fav = 3;
    }

    @Override
    public void onClick(View view)
    {
        Toast.makeText(mActivity, "5454545", Toast.LENGTH_SHORT).show();
    }

    /**
     * Callbacks the host activity must implement; onAttach enforces this with a cast.
     */
    public interface OnCallRecordsFragmentListener{
        void onLoadDataFinished(int typeFragment);
        boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id);
        void onCheck(View view);
    }

    /**
     * Puts the type into the arguments bundle under ARG_TYPE_LIST so onAttach can read it back,
     * including after the system recreates the fragment.
     */
    public static CallRecordsFragment newInstance(int mTypeFragment){
        CallRecordsFragment fragment = new CallRecordsFragment();

        Bundle args = new Bundle();
        args.putInt(ARG_TYPE_LIST, mTypeFragment);

        fragment.setArguments(args);
        return fragment;
    }

    public CallRecordsFragment_test()
    {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated without attaching it to the container and kept in mContentView.
        // The value returned is ProgressFragment's own view, and the kept layout is installed
        // later through setContentView.
        View view = inflater.inflate(R.layout.cr_fragment_data, container, false);

        mContentView = view;
        mRecyclerView = (RecyclerView) mContentView.findViewById(R.id.crfm_rv_Data);

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Gives the inflated layout to ProgressFragment, which can then switch between its
        // progress indicator and this content.
        setContentView(mContentView);

        // Records whether this call started a load, so saved state is not applied over data that
        // is about to arrive.
        Boolean isLoadData = false;
        // The adapter lives in a fragment field and survives view recreation, so it is built only
        // once and keeps its rows when the view is rebuilt.
        if (mAdapter == null) {
            mAdapter = new CallRecordsRecycledViewAdapter(mActivity, ThemeManager.getUsingThemeId(mActivity.getSettings(), mActivity));
        }

        // An empty adapter is filled only when the activity is not scanning and the rules are
        // accepted; otherwise the progress view stays up. Both conditions are evaluated because
        // the operator is the non-short-circuit &. A non-empty adapter is shown at once without
        // reloading.
        if (mAdapter.getItemCount() == 0) {
            if ((!mActivity.isDataScanning()) & mActivity.isRulesAccept()) {
                startLoaderFragment(true);
                isLoadData = true;
            }
        } else{
            setContentShown(true);
        }

        // The adapter reports clicks, long clicks and check changes back through OnItemClick,
        // OnItemLongClick and OnCheck.
        mAdapter.setOnListener(this);

        mRecyclerView.setAdapter(mAdapter);

        mRecyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), 1));

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));

        TextView mEmptyText = (TextView) mContentView.findViewById(android.R.id.empty);

        CVRApplication.setTypeFace(mEmptyText);

        mEmptyText.setText(R.string.msg_NoRecordsForDisplay);

        mRecyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        setIndicatorGroup();
        // Makes this fragment build the context menu. OnItemLongClick opens it through
        // openContextMenu, which ends up in onCreateContextMenu.
        mRecyclerView.setOnCreateContextMenuListener(this);

        if (savedInstanceState != null) {
            if (!isLoadData) {
                savedInstanceState.getParcelable(SS_LIST);
            }
        }

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // Any host that does not implement the listener fails right away with a
            // ClassCastException that names the activity.
            mListener = (OnCallRecordsFragmentListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " должен реализовать OnCallRecordsFragmentListener");
        }

        // Precondition: the fragment must carry arguments, as newInstance sets them; getInt
        // returns 0 (CR_All) when the key is absent.
        Bundle args = getArguments();
        mTypeFragment = args.getInt(ARG_TYPE_LIST);
        // The host must be a MainActivity, because loading, settings, the action bar and record
        // actions all go through it.
        mActivity =  (MainActivity) getActivity();
        // For example, type 2 gives the class name followed by " 2".
        logTag = CallRecordsFragment.class.getName() + " " + Integer.toString(mTypeFragment);
        // The action mode is started with this fragment as its callback, so onCreateActionMode and
        // the other callbacks land here.
        mActionModeCallback = this;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so that no callback reaches an activity that is gone; every use checks for null.
        mListener = null;
    }

    @Override
    public void onDestroyView() {
        // Only view references are dropped. mAdapter is kept, so the next onActivityCreated can
        // show the old rows without a reload.
        mRecyclerView = null;
        mContentView = null;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Display metrics change on rotation, so they are read again.
        setIndicatorGroup();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // SwitchMode returns false so the click is passed on to other handlers; CheckAll is
        // consumed here and does nothing else.
        if (item.getItemId() == R.id.menu_SwitchMode) {
            return false;
        } else if (item.getItemId() == R.id.menu_CheckAll){
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {

        MenuInflater inflater = mActivity.getMenuInflater();

        // This assumes the menu info comes from an ExpandableListView. A long press on the
        // RecyclerView that opens the context menu supplies no info, and no menu is built then.
        ExpandableListView.ExpandableListContextMenuInfo info = ((ExpandableListView.ExpandableListContextMenuInfo) menuInfo);
        if (info == null) {
            return;
        }
        // Group header rows get no context menu. The target view's tag must be an IViewHolder.
        if (((IViewHolder) info.targetView.getTag()).getTypeView() == IViewHolder.TypeView.GROUP){
            return;
        }
        inflater.inflate(R.menu.cr_cntx_menu, menu);
        String subTitleContextMenu = getString(R.string.cm_label_Actions);
        Cursor c = null;
        try {
            // Reads the record by id. The finally block closes the cursor even if building the
            // item or the menu throws.
            c = DBContentProviderManager.CallRecords.getOfId(mActivity, (int) info.id);
            if (c.moveToFirst()) {
                CallRecordItem callRecordItem = new CallRecordItem(c);
                String name = callRecordItem.getNameSubscr();
                // A name equal to the localized Unknown label, compared case-insensitively, is
                // replaced by the phone number. For example, "UNKNOWN" against "Unknown" shows the
                // number instead.
                if (name.toUpperCase().equals(getString(R.string.txt_Unknown).toUpperCase())) {
                    name = callRecordItem.getPhoneSubscr();
                }
                // The header becomes the name or number, then a comma, then the abbreviated date
                // and time of the call.
                subTitleContextMenu = name + ", " + DateUtils.formatDateTime(mActivity,
                        callRecordItem.getDate().getTime(),
                        DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
                MenuItem menuItem = menu.findItem(R.id.crcmAddFavorite);
                int iconFavTrue, iconFavFalse;
                // From Lollipop on, tinted icons are used; older versions get separate grey and
                // amber icons.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    iconFavTrue = R.drawable.ic_favorite_white_24dp_tint_gray_1;
                    iconFavFalse = R.drawable.ic_favorite_white_24dp_tint;
                } else{
                    iconFavTrue = R.drawable.ic_favorite_grey600_24dp;
                    iconFavFalse = R.drawable.ic_favorite_amber_24px;
                }
                // The item title carries the state: onContextItemSelected compares this title to
                // decide whether to add or remove the favourite mark.
                if (callRecordItem.getFavorite()){
                    menuItem.setTitle(getString(R.string.cm_label_DelFavorite));
                    menuItem.setIcon(iconFavTrue);
                }else {
                    menuItem.setTitle(getString(R.string.cm_label_AddFavorite));
                    menuItem.setIcon(iconFavFalse);
                }
                // If the number already belongs to a contact, the item opens that contact;
                // otherwise it offers to add one. addOrOpenContact makes the same choice when
                // clicked.
                Boolean isInContacts = Utils.existContact(mActivity, callRecordItem.getPhoneSubscr());
                menuItem = menu.findItem(R.id.crcmAddInContacts);
                if (isInContacts){
                    menuItem.setTitle(getString(R.string.cm_label_OpenContact));
                } else{
                    menuItem.setTitle(getString(R.string.cm_label_AddInContacts));
                }
            }
        } finally{
            if (c != null){
                c.close();
            }
        }
        // If the record was not found, the generic actions label stays as the header.
        menu.setHeaderTitle(subTitleContextMenu);
        super.onCreateContextMenu(menu, v, menuInfo);
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        ExpandableListView.ExpandableListContextMenuInfo info = ((ExpandableListView.ExpandableListContextMenuInfo) item.getMenuInfo());
        // Context item clicks go to every fragment until one returns true. Only the fragment whose
        // type is active in the activity handles the click; the others return false.
        if (mActivity.getActiveTypeFragment() != this.getTypeFragment()){
            return false;
        }
        if (item.getItemId() == R.id.crcmEdit){
            mActivity.editCallRecord((int)info.id);
            return true;
        }
        else if (item.getItemId() == R.id.crcmAddFavorite){
            Boolean addFavorite = false;
            String msgTitle = "";
            // The action follows the title that onCreateContextMenu gave the item, either add or
            // remove favourite.
            if (item.getTitle().equals(getString(R.string.cm_label_AddFavorite))){
                addFavorite = true;
                msgTitle = getString(R.string.msg_AddRecFavorite);
            }
            else if (item.getTitle().equals(getString(R.string.cm_label_DelFavorite))){
                msgTitle = getString(R.string.msg_DelRecFavorite);
            }

            ArrayList<Integer> listId = new ArrayList<>();
            listId.add((int)info.id);
            // The message format gets the number of rows setFavorite updated, 1 for a single
            // record here.
            String msgText = String.format(msgTitle, setFavorite(listId, addFavorite));

            Toast.makeText(mActivity, msgText, Toast.LENGTH_SHORT).show();
            return true;

        }
        else if(item.getItemId() == R.id.crcmCall){
            CRDialogFragment.showDialogCallSubscriber(mActivity, (int) info.id);
            return true;
        }
        else if (item.getItemId() == R.id.crcmFilterNumber){
            // Expands the search field and submits the record's number. The submit reaches
            // onQueryTextSubmit, which reloads the list filtered by that number; clearFocus then
            // takes focus away from the field.
            MenuItem itemSearch = mActivity.getMenu().findItem(R.id.menu_Search);
            itemSearch.expandActionView();
            Cursor c = DBContentProviderManager.CallRecords.getOfId(mActivity, (int) info.id);
            String number = CRCHelper.getPhoneSubscr(c, true, true);
            SearchView searchView = (SearchView) itemSearch.getActionView();
            searchView.setQuery(number, true);
            searchView.clearFocus();
            return true;
        }else if (item.getItemId() == R.id.crcmAddInContacts){
            Cursor c = DBContentProviderManager.CallRecords.getOfId(mActivity, (int) info.id);
            String phone = CRCHelper.getPhoneSubscr(c, true, true);
            addOrOpenContact(phone);
            return true;
        } else if (item.getItemId() == R.id.crcmShare){
            ArrayList<String> paths = new ArrayList<>();
            Cursor c = DBContentProviderManager.CallRecords.getOfId(mActivity, (int) info.id);
            paths.add(CRCHelper.getPathFile(c, true, true));
            startActivity(Intent.createChooser(Utils.createAudioSharingIntent(paths, mActivity), getString(R.string.cm_label_Send)));
            return true;
        } else if (item.getItemId() == R.id.crcmCheckAll){
            // After checking every item, updateHeadActionBar finds a non-zero count and starts the
            // action mode.
            mAdapter.checkedAllItem(true);
            updateHeadActionBar();
            return true;
        } else if (item.getItemId() == R.id.crcmDelete){
            ArrayList<Integer> listId = new ArrayList<>();
            listId.add((int)info.id);
            // Deletion goes through a confirmation dialog that receives the id list.
            CRDialogFragment.showDialogDelete(mActivity, listId);
            return true;
        }
        return super.onContextItemSelected(item);
    }

    //****************Fragment Support Elements*****************
    private void setIndicatorGroup() {
        try {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            mActivity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            int width = displayMetrics.widthPixels;
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    //**************Loader************************************

    public void startLoaderFragment(Boolean isRescanMessageBox){
        // Loaders live in the activity's LoaderManager, which all tabs share, so the id adds the
        // type to the class-name hash. For example, hash h and CR_Fav give h + 3.
        int idLoader = getClass().getName().hashCode() + mTypeFragment;

        // A rescan shows the progress view and empties the adapter. A filter change keeps the
        // current content visible while the new query runs.
        if (isRescanMessageBox) {
            setContentShown(false);
            mAdapter.setData(null, false);
        } else{
            setContentShown(true);
        }

        // An existing loader is restarted so it runs again with the current filter instead of
        // returning its cached result; otherwise a new one is created.
        Loader loader = mActivity.getSupportLoaderManager().getLoader(idLoader);
        if (loader != null) {
            mActivity.getSupportLoaderManager().restartLoader(idLoader, null, CallRecordsFragment_test.this);
        }
        else {
            mActivity.getSupportLoaderManager().initLoader(idLoader, null, CallRecordsFragment_test.this);
        }
    }

    @Override
    public Loader<List<CallRecordItem>> onCreateLoader(int id, Bundle args) {
        String whereCommand = "";
        StringBuilder sBWhere = new StringBuilder();

        switch (mTypeFragment) {
            case TypeFragment.CR_All:
                sBWhere.append("");
                break;
            case TypeFragment.CR_Inc:
                sBWhere.append("CallType").append(" = ").append(1);
                break;
            case TypeFragment.CR_Out:
                sBWhere.append("CallType").append(" = ").append(2);
                break;
            case TypeFragment.CR_Fav:
                sBWhere.append("Favorite").append(" = ").append(1);
                break;
        }

        //add filter
        if (!mCurFilter.equals("")) {
            // " and " is added only when a type clause exists; CR_All leaves the clause empty, so
            // the filter stands alone.
            if (!sBWhere.toString().equals("")) {
                sBWhere.append(" and ");
            }
            // The filter is lowercased before it goes into the LIKE patterns.
            String curFilter = mCurFilter.toLowerCase();
            sBWhere.append("(").append("PhoneSubscr").append(" like '%").append(curFilter).append("%' or ").
                    append("NameSubscr_SRC").append(" like '%").append(curFilter).append("%'").append(" or ").
                    append("CALL_RECORDS").append(".").append("Comment_SRC").append(" like '%").append(curFilter).append("%')");
        }
        whereCommand = sBWhere.toString();

        // Sort column and direction come from the settings and are joined with a space to form the
        // ORDER BY clause.
        String groupCol = mActivity.getSettings().getCallRecord().getGroupCol();
        String sortCol = mActivity.getSettings().getCallRecord().getSortCol();
        String sortType = mActivity.getSettings().getCallRecord().getSortType();
        String orderByCommand = String.format("%s %s", sortCol, sortType);

        // The strftime pieces are passed as arguments because literal %Y, %m and %d in the pattern
        // would clash with String.format. The result selects strftime('%Y-%m-%d', DateTimeRec) as
        // value_1, and "where" is added only for a non-empty clause.
        String query = String.format("Select *, strftime('%s-%s-%s', %s) as %s from %s %s order by %s",
                "%Y", "%m", "%d", "DateTimeRec",
                "value_1",
                "CALL_RECORDS", whereCommand.equals("") ? "" : "where " + whereCommand, orderByCommand);
        return null;
    }

    @Override
    public void onLoadFinished(Loader<List<CallRecordItem>> loader, List<CallRecordItem> data) {
        // mExecExpandAll is set after each delivery of data.
        mAdapter.setData(data, true);
        mExecExpandAll = true;
        // The content is shown only while the fragment is attached; it animates only when the
        // fragment is resumed.
        if (isAdded()) {
            if (isResumed()) {
                setContentShown(true);
            } else {
                setContentShownNoAnimation(true);
            }
        }
        // All tabs share the activity's action bar, so only the active type rewrites its title.
        if (mActivity.getActiveTypeFragment() == this.getTypeFragment()){
            updateHeadActionBar();
        }

        if (mListener != null){
            mListener.onLoadDataFinished(getTypeFragment());
        }

    }

    @Override
    public void onLoaderReset(Loader<List<CallRecordItem>> loader) {
        // On reset the adapter drops its rows so it holds no stale data.
        mAdapter.setData(null, true);
    }

    //***********************CallRecordsRecycledViewAdapter.OnCallRecordsRVAdapterListener*************************

    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        // The selected id is kept in the activity; the adapter reads it back through
        // getIdSelectedItem.
        mActivity.setIdSelectedElementCR((int)id);

        if (mListener != null){
            return mListener.onChildClick(parent, v, groupPosition, childPosition, id);
        }
        return false;
    }

    @Override
    public void OnCheck(View v, int pos, long id) {
        // A check change can start, refresh or end the action mode before the host is told.
        updateHeadActionBar();
        if (mListener != null){
            mListener.onCheck(v);
        }
    }

    @Override
    public void OnItemClick(View v, int pos, long id) {
        mActivity.setIdSelectedElementCR((int) id);
        if (mListener != null) {
            // An item click is passed to the host as a child click with no parent and group 0,
            // using the adapter position as the child position.
            mListener.onChildClick(null, v, 0, pos, id);
        }
    }

    @Override
    public boolean OnItemLongClick(View v, int pos, long id) {
        // Opens the context menu registered in onActivityCreated and consumes the long press.
        mActivity.openContextMenu(v);
        return true;
    }

    @Override
    public long getIdSelectedItem() {
        return mActivity.getIdSelectedElementCR();
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        // Uses the same menu resource as the context menu, so onActionItemClicked handles the same
        // item ids.
        MenuInflater inflater = mode.getMenuInflater();
        inflater.inflate(R.menu.cr_cntx_menu, menu);
        return true;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        // Runs when the mode starts and after every invalidate from startOrUpdateActionMode. It
        // reads the checked rows from the database each time.
        int flagSelectedFavorite = calcFlagSelectedFavorite();
        //set caption the menu item
        MenuItem item = menu.findItem(R.id.crcmAddFavorite);
        int iconFavTrue, iconFavFalse;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            iconFavTrue = R.drawable.ic_favorite_white_24dp_tint_gray_1;
            iconFavFalse = R.drawable.ic_favorite_white_24dp_tint;
        } else{
            iconFavTrue = R.drawable.ic_favorite_grey600_24dp;
            iconFavFalse = R.drawable.ic_favorite_amber_24px;
        }
        // A mixed selection offers Add. NO_DATA, when no checked rows were read, leaves the item
        // as it was.
        switch(flagSelectedFavorite){
            case FLAG_FAVORITE_All_FAV:
                item.setTitle(getString(R.string.cm_label_DelFavorite));
                item.setIcon(iconFavTrue);
                break;
            case FLAG_FAVORITE_All_NO_FAV:
            case FLAG_FAVORITE_DIFFERENT:
                item.setTitle(getString(R.string.cm_label_AddFavorite));
                item.setIcon(iconFavFalse);
                break;
        }

        MenuItem menuItemContact = menu.findItem(R.id.crcmAddInContacts);
        MenuItem menuItemEdit = menu.findItem(R.id.crcmEdit);
        MenuItem menuItemCall = menu.findItem(R.id.crcmCall);
        MenuItem menuItemFilterNumber = menu.findItem(R.id.crcmFilterNumber);
        // Edit, call, filter and contact act on a single record, so they are hidden when more than
        // one item is checked and shown again for exactly one.
        if (mAdapter.getCountChecked() > 1){
            menuItemContact.setVisible(false);
            menuItemEdit.setVisible(false);
            menuItemCall.setVisible(false);
            menuItemFilterNumber.setVisible(false);
        }
        if (mAdapter.getCountChecked() == 1){
            menuItemContact.setVisible(true);
            menuItemEdit.setVisible(true);
            menuItemCall.setVisible(true);
            menuItemFilterNumber.setVisible(true);

            //for adding in contacts
            Cursor c = DBContentProviderManager.CallRecords.getOfId(mActivity, (int) mAdapter.getIdFirstChecked());
            String phone = CRCHelper.getPhoneSubscr(c, true, true);
            Boolean isInContacts = Utils.existContact(mActivity, phone);
            if (isInContacts){
                menuItemContact.setTitle(getString(R.string.cm_label_OpenContact));
            } else{
                menuItemContact.setTitle(getString(R.string.cm_label_AddInContacts));
            }
        }

        // The title shows checked out of total, e.g. 3 checked of 40 items gives "3/40".
        mode.setTitle(String.format("%s/%s", mAdapter.getCountChecked(), calcAllRecordsCount()));
        return true;
    }

    @Override
    public boolean onQueryTextSubmit(String newText) {
        // Text made only of whitespace counts as an empty filter; any other text is kept as typed,
        // spaces included.
        newText = !TextUtils.isEmpty(newText.trim()) ? newText : "";
        // ignore if the filter has the same value
        if (mCurFilter.equals(newText)) {
            return true;
        }
        mCurFilter = newText;
        // During a data scan only the filter is stored; the next load picks it up.
        if (!mActivity.isDataScanning()) {
            startLoaderFragment(false);
        }
        return true;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Every keystroke that changes the filter restarts the loader and keeps the current
        // content visible.
        newText = !TextUtils.isEmpty(newText.trim()) ? newText : "";
        // ignore if the filter has the same value
        if (mCurFilter.equals(newText)) {
            return true;
        }
        mCurFilter = newText;
        if (!mActivity.isDataScanning()) {
            startLoaderFragment(false);
        }
        return true;
    }

    private int calcAllRecordsCount(){
        return mAdapter.getItemCount();
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        Boolean addFavorite;
        String msgTitle;

        // Single-record actions use the first checked id; onPrepareActionMode shows them only when
        // exactly one item is checked.
        if (item.getItemId() == R.id.crcmEdit) {
            mActivity.editCallRecord((int) mAdapter.getIdFirstChecked());
            return true;
        }
        else if (item.getItemId() == R.id.crcmAddFavorite) {
            addFavorite = false;
            msgTitle = "";
            // The title was set by onPrepareActionMode from the favourite state of the selection.
            if (item.getTitle().equals(getString(R.string.cm_label_AddFavorite))) {
                addFavorite = true;
                msgTitle = getString(R.string.msg_AddRecFavorite);
            } else if (item.getTitle().equals(getString(R.string.cm_label_DelFavorite))) {
                msgTitle = getString(R.string.msg_DelRecFavorite);
            }
            // setFavorite also ends the action mode, which clears the checks.
            String msgText = String.format(msgTitle, setFavorite(mAdapter.getCheckedListId(), addFavorite));
            Toast.makeText(mActivity, msgText, Toast.LENGTH_SHORT).show();
            return true;
        }
        else if (item.getItemId() == R.id.crcmCall) {
            CRDialogFragment.showDialogCallSubscriber(mActivity, (int) mAdapter.getIdFirstChecked());
            return true;
        }
        else if (item.getItemId() == R.id.crcmFilterNumber) {
            String query;
            MenuItem itemSearch = mActivity.getMenu().findItem(R.id.menu_Search);
            itemSearch.expandActionView();
            Cursor c = DBContentProviderManager.CallRecords.getOfId(mActivity, (int) mAdapter.getIdFirstChecked());
            query = CRCHelper.getPhoneSubscr(c, true, true);
            SearchView searchView = (SearchView) itemSearch.getActionView();
            searchView.setQuery(query, true);
            searchView.clearFocus();
            return true;
        }else if (item.getItemId() == R.id.crcmAddInContacts){
            Cursor c = DBContentProviderManager.CallRecords.getOfId(mActivity, (int) mAdapter.getIdFirstChecked());
            String phone = CRCHelper.getPhoneSubscr(c, true, true);
            addOrOpenContact(phone);
            return true;
        }else if (item.getItemId() == R.id.crcmCheckAll){
            mAdapter.checkedAllItem(true);
            updateHeadActionBar();
            return true;
        }else if (item.getItemId() == R.id.crcmDelete){
            // Deletes every checked record through the confirmation dialog.
            ArrayList<Integer> listId = mAdapter.getCheckedListId();
            CRDialogFragment.showDialogDelete(mActivity, listId);
            return true;
        } else if (item.getItemId() == R.id.crcmShare){
            Cursor c = null;
            ArrayList<String> paths = new ArrayList<>();
            // Collects the file path of every checked record; the cursor is closed in finally.
            try{
                c = DBContentProviderManager.CallRecords.getOfIds(mActivity, mAdapter.getCheckedListId());
                while (c.moveToNext()){
                    paths.add(CRCHelper.getPathFile(c));
                }
            }finally {
                if (c != null){
                    c.close();
                }
            }
            startActivity(Intent.createChooser(Utils.createAudioSharingIntent(paths, mActivity), getString(R.string.cm_label_Send)));
            return true;
        }
        // Returning false leaves unknown items unhandled.
        return false;
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        // Clearing the reference makes the next check start a new mode. The adapter's checks are
        // reset because the mode is gone.
        mActionMode = null;
        mAdapter.resetCheckedItems(true);
    }

    @Override
    public int getTypeFragment() {
        return mTypeFragment;
    }

    @Override
    public void updateHeadActionBar() {
        // Any checked item keeps the action mode up. With none checked, the mode ends and the
        // action bar title goes back to the record count, the same for all four types.
        if (mAdapter.getCountChecked() > 0){
            startOrUpdateActionMode();
        } else{
            finishActionMode();

            // A null subtitle removes any subtitle.
            String subTitle = null;
            int countRec = calcAllRecordsCount();

            String activeTitle = "";
            switch(mTypeFragment){
                case TypeFragment.CR_All:
                    activeTitle = String.valueOf(countRec);
                    break;
                case TypeFragment.CR_Inc:
                    activeTitle = String.valueOf(countRec);
                    break;
                case TypeFragment.CR_Out:
                    activeTitle = String.valueOf(countRec);
                    break;
                case TypeFragment.CR_Fav:
                    activeTitle = String.valueOf(countRec);
                    break;
            }
            mActivity.getSupportActionBar().setTitle(activeTitle);
            mActivity.getSupportActionBar().setSubtitle(subTitle);
        }

    }
    private void startOrUpdateActionMode(){
        // The mode is started only once. Later check changes invalidate it, which reruns
        // onPrepareActionMode to update the title and items.
        if (mActionMode == null) {
            mActionMode = mActivity.getSupportActionBar().startActionMode(mActionModeCallback);
        } else {
            mActionMode.invalidate();
        }
    }

    @Override
    public void finishActionMode() {
        // finish() leads to onDestroyActionMode, which clears mActionMode and the checks.
        if (mActionMode != null){
            mActionMode.finish();
        }
    }

    public RecyclerView getExpandableListView() {
        return mRecyclerView;
    }

    public CallRecordsRecycledViewAdapter getCallRecordsAdapter() {
        return mAdapter;
    }


    public void collapseAll() {
    }

    public void expandAll() {
    }


    @Override
    public void updateGroupData(Boolean refreshExpListViewState) {
        // Reloads only a visible, attached fragment. Otherwise the adapter is emptied, so the next
        // onActivityCreated finds it empty and loads again.
        if (isVisible() & isAdded()){
            startLoaderFragment(refreshExpListViewState);
        }
        else{
            if (mAdapter != null){
                mAdapter.setData(null, true);
            }
        }
    }

    @Override
    public void refreshVisibleLayout() {
    }

    @Override
    public void setContentShownIsAdded(boolean shown){
        // Same guard as updateGroupData: content visibility changes only when the fragment is
        // visible and added.
        if (isVisible() & isAdded()) {
            super.setContentShown(shown);
        }
    }

    //******************CheckedMenu***********************************
    private int calcFlagSelectedFavorite(){
        // Folds the favourite column over all checked rows. For example, fav, fav, not fav goes
        // ALL_FAV, ALL_FAV, DIFFERENT. It returns as soon as the result is DIFFERENT, and gives
        // NO_DATA when the cursor has no rows.
        ArrayList<Integer> listId = mAdapter.getCheckedListId();
        Cursor c = null;
        try {
            c = DBContentProviderManager.CallRecords.getOfIds(mActivity, listId);
            int lastFlag = FLAG_FAVORITE_NO_DATA;
            while (c.moveToNext()){
                lastFlag = getFlagSelectedFavorite(lastFlag, CRCHelper.getFavorite(c) == 1);
                if (lastFlag == FLAG_FAVORITE_DIFFERENT){
                    return lastFlag;
                }
            }
            return lastFlag;
        } finally {
            if(c != null){
                c.close();
            }
        }
    }

    /**
     * Transition step: the first row sets ALL_FAV or ALL_NO_FAV, a row that disagrees moves to
     * DIFFERENT, and DIFFERENT never changes.
     */
    private int getFlagSelectedFavorite(int flagFavoritePrev, Boolean isFavorite){
        switch(flagFavoritePrev){
            case FLAG_FAVORITE_NO_DATA:
                if (isFavorite){
                    return FLAG_FAVORITE_All_FAV;
                }else{
                    return FLAG_FAVORITE_All_NO_FAV;
                }
            case FLAG_FAVORITE_All_FAV:
                if(isFavorite){
                    return FLAG_FAVORITE_All_FAV;
                }else{
                    return FLAG_FAVORITE_DIFFERENT;
                }
            case FLAG_FAVORITE_All_NO_FAV:
                if(!isFavorite){
                    return FLAG_FAVORITE_All_NO_FAV;
                }else{
                    return FLAG_FAVORITE_DIFFERENT;
                }
            case FLAG_FAVORITE_DIFFERENT:
                return FLAG_FAVORITE_DIFFERENT;
        }
        // Reached only for a previous flag outside the four constants.
        return FLAG_FAVORITE_NO_DATA;
    }


    private int setFavorite(ArrayList<Integer> listId, Boolean isFavorite){
        // The favourite argument is 1 or 0 depending on isFavorite.
        ContentValues cv = CRCHelper.createContentValues(null,
                null, -1L, null, null,
                -1, -1, null, isFavorite ? 1 : 0,
                -1, -1, null);

        // Updates the rows whose _id is in the list and returns how many were changed, which the
        // callers put in their toast.
        int count = DBContentProviderManager.CallRecords.updateRecord(mActivity,
                cv,
                Utils.genSectionIn("_id", listId),
                null);
        // Ends any action mode and then asks the activity to refresh its fragments.
        finishActionMode();
        mActivity.notifyCRFavFragmentDataChangedOtherChildChanged(false, true, true);
        return count;
    }

    private void addOrOpenContact(final String phone){

        Intent intent = new Intent();
        // A contact id above zero opens that contact's entry under the contacts URI; otherwise an
        // insert screen opens with the phone number filled in.
        int contactId = Utils.findContactId(mActivity, phone);
        if (contactId > 0){
            intent.setAction(Intent.ACTION_VIEW);
            Uri uri = Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI,String.valueOf(contactId));
            intent.setData(uri);
        } else{
            intent.setAction(Intent.ACTION_INSERT);
            intent.putExtra(ContactsContract.Intents.Insert.PHONE, phone);
            intent.setType(ContactsContract.Contacts.CONTENT_TYPE);
        }
        startActivity(intent);
    }

}
