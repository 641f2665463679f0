/*
 * Shows exception records in an expandable list, grouped by their Type column, with search, a
 * long-press context menu and a multi-select action mode for editing and deleting them. A search
 * query sets mCurFilter, which startLoaderFragment feeds to onCreateLoader. That method builds a
 * LIKE clause, stores it in the adapter and creates the loader, and onLoadFinished swaps the
 * cursor, expands every group and notifies the host. The host activity must implement
 * OnExceptionsFragmentListener, which onAttach enforces. Selection state lives in the adapter, and
 * updateHeadActionBar uses it to choose between the action mode and a plain title showing the
 * record count.
 */
package com.PelvoVia.CallRecorder.Fragments;

import android.app.Activity;
import android.content.res.Configuration;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ExpandableListView;
import android.widget.ExpandableListView.ExpandableListContextMenuInfo;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ActionMode;
import androidx.appcompat.widget.SearchView;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import com.PelvoVia.CallRecorder.Activity.ExceptionEditActivity;
import com.PelvoVia.CallRecorder.Adapter.ExceptionsAdapter;
import com.PelvoVia.CallRecorder.DataModel.ExceptionItem;
import com.PelvoVia.CallRecorder.Loaders.ExceptionsLoader;
import com.PelvoVia.General.Core.CVRApplication;
import com.PelvoVia.General.Fragments.ProgressFragment;
import com.PelvoVia.General.Interface.IViewHolder;
import com.PelvoVia.General.Providers.DBContentProviderManager;
import com.PelvoVia.General.Settings;
import com.PelvoVia.General.Utils.ThemeManager;
import com.PelvoVia.General.Utils.Utils;
import com.PelvoVia.R;
import com.diegocarloslima.fgelv.lib.WrapperExpandableListAdapter;

import java.util.ArrayList;

/**
 * The fragment is its own loader, click, adapter, action-mode, scroll and search callback, so
 * every event is handled here against the shared fields mAdapter, mElv and mCurFilter.
 */
public class ExceptionsFragment extends ProgressFragment implements LoaderManager.LoaderCallbacks<Cursor>,
        ExpandableListView.OnChildClickListener, ExceptionsAdapter.OnExceptionsAdapterListener, ActionMode.Callback,
        AbsListView.OnScrollListener, SearchView.OnQueryTextListener {

    private static final String ARG_TYPE_LIST = "ARG_TYPE_LIST";


    /**
     * Keys of the Bundle written in onSaveInstanceState and read back in onActivityCreated.
     */
    private static final String SS_CHECKED_LIST	            = "SS_CHECKED_LIST";
    private static final String SS_ITEM_POSITION	        = "SS_ITEM_POSITION";
    private static final String SS_LIST	                    = "SS_LIST";
    private static final String SS_LIST_POSITION	        = "SS_LIST_POSITION";
    private static final String SS_CHECKED_GROUP_COUNT	    = "SS_CHECKED_GROUP_COUNT";

    private String logTag = ExceptionsFragment.class.getName();
    /**
     * Host activity cast in onAttach and cleared in onDetach; each use checks it for null.
     */
    private OnExceptionsFragmentListener mListener;

    private ExceptionsAdapter   mAdapter;
    private ExpandableListView  mElv;
    private AppCompatActivity   mActivity;
    /**
     * An empty string means no search; the query handlers map blank input to "", so this is never
     * null.
     */
    private String              mCurFilter = "";
    /**
     * Set when a load finishes; it stays true only if the list view did not exist then, so
     * onActivityCreated expands the groups later.
     */
    private boolean             mExecExpandAll = false;
    /**
     * Inflated in onCreateView but only given to ProgressFragment in onActivityCreated.
     */
    private View                mContentView;

    //ActionMode (контекстное меню для списка)
    private ActionMode          mActionMode;
    /**
     * Set to this fragment in onAttach and passed to the action bar when an action mode starts.
     */
    private ActionMode.Callback mActionModeCallback;


    public ExceptionsFragment() {

    }

    /**
     * Arguments are an empty Bundle; the fragment reads none.
     */
    public static ExceptionsFragment newInstance() {
        ExceptionsFragment fragment = new ExceptionsFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mContentView = inflater.inflate( R.layout.fragment_exceptions, container, false);
        mElv = mContentView.findViewById(R.id.fe_explv_Data);
        // Returns the superclass view, which holds the progress container; the inflated layout is
        // installed later through setContentView.
        return super.onCreateView(inflater, container, savedInstanceState);
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // This must run before any setContentShown call below, because those calls toggle the view
        // installed here.
        setContentView(mContentView);

        //загрузка данных запущена заново
        Boolean loaderStarted = false;


        // The adapter is kept in a field, so it survives view recreation and is built only once
        // per fragment instance, using the theme resolved from settings.
        if (mAdapter == null) {

            Settings settings = new Settings(mActivity);
            int themeId = ThemeManager.getUsingThemeId(settings, mActivity);

            mAdapter = new ExceptionsAdapter(null, mActivity, themeId);
        }
        // With no cursor yet, a load with a progress spinner starts; otherwise the retained data
        // is shown immediately.
        if (mAdapter.getCursor() == null){
            startLoaderFragment(true);
            loaderStarted = true;
        }else setContentShown(true);

        mAdapter.setOnExceptionsAdapterListener(this);

        // The list receives the wrapper rather than mAdapter, while group counts are still read
        // from mAdapter.
        WrapperExpandableListAdapter wrapperAdapter = new WrapperExpandableListAdapter(mAdapter);
        mElv.setAdapter(wrapperAdapter);

        //Обновляем TypeFace пустого представления
        TextView tv = mContentView.findViewById(android.R.id.empty);
        CVRApplication.setTypeFace(tv);

        tv.setText(R.string.msg_NoDataForDisplay);
        mElv.setEmptyView(tv);
        mElv.setOnChildClickListener(this);
        mElv.setOnScrollListener(this);

        setIndicatorGroup();
        registerForContextMenu(mElv);

        // Scroll state is restored only when no new load was started, since a reload replaces the
        // rows. Otherwise the saved checked ids go back into the adapter, so that onLoadFinished
        // can check them against the new data.
        if (savedInstanceState != null){
            if (!loaderStarted && savedInstanceState.getParcelable(SS_LIST) != null){
                mElv.onRestoreInstanceState(savedInstanceState.getParcelable(SS_LIST));
                // Restores the first visible row and its top pixel offset: position 5 with offset
                // -20 puts row 5 twenty pixels above the list top.
                mElv.setSelectionFromTop(savedInstanceState.getInt(SS_LIST_POSITION),
                        savedInstanceState.getInt(SS_ITEM_POSITION));
            }else mAdapter.addSelectedListId(savedInstanceState.getIntegerArrayList(SS_CHECKED_LIST));
        }

        //раскрывает группы, если нужно
        try{
            if (mExecExpandAll && mAdapter.getCursor() != null) {

                for (int i = 0; i < mAdapter.getGroupCount(); i++)
                    mElv.expandGroup(i);
                mExecExpandAll = false;
            }

        } catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // The host must implement the listener; any other activity fails here with a
        // ClassCastException.
        try {
            mListener = (OnExceptionsFragmentListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " должен реализовать OnExceptionsFragmentListener");
        }
        // This activity supplies the loader manager, the action bar, the menu inflater and the
        // context for every database call.
        mActivity = (AppCompatActivity) getActivity();
        logTag = ExceptionsFragment.class.getName();
        mActionModeCallback = this;

    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public void onDestroyView() {

        // Dropping these references makes onSaveInstanceState and onLoadFinished skip list work
        // until a new view exists.
        mElv = null;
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
        // The indicator bounds are computed from screen width, which changes on rotation.
        setIndicatorGroup();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

        // When the view is gone there is nothing to save. The item offset is the top of the first
        // child row, zero or negative when that row is partly scrolled off.
        if (mElv != null){
            outState.putParcelable(SS_LIST, mElv.onSaveInstanceState());
            outState.putInt(SS_LIST_POSITION, mElv.getFirstVisiblePosition());
            outState.putIntegerArrayList(SS_CHECKED_LIST, mAdapter.getSelectedListId());

            int itemPosition = 0;
            View v = mElv.getChildAt(0);
            if(v != null) itemPosition = v.getTop();

            outState.putInt(SS_ITEM_POSITION, itemPosition);
        }

        super.onSaveInstanceState(outState);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View view, ContextMenu.ContextMenuInfo menuInfo) {

        MenuInflater inflater = mActivity.getMenuInflater();
        // The id in this info is that of the long-pressed row, and it is cast to int for the
        // database lookup.
        ExpandableListContextMenuInfo info = (ExpandableListContextMenuInfo) menuInfo;
        String title;

        IViewHolder holder = (IViewHolder) info.targetView.getTag();

        // Group header rows get no context menu; only child rows do.
        if ( holder.getTypeView() == IViewHolder.TypeView.GROUP) return;

        inflater.inflate(R.menu.exc_cntx_menu, menu);

        // The generic actions label is used as the header unless the record is found by id. The
        // cursor is closed in finally even if reading it throws.
        title = getString(R.string.cm_label_Actions);
        Cursor cursor = null;
        try{

            cursor = DBContentProviderManager.Exceptions.getOfId(mActivity, (int) info.id);

            if (cursor.moveToFirst()) {
                ExceptionItem exception = new ExceptionItem(cursor);
                title = exception.getTitle();
            }

        }finally {
            if (cursor != null) cursor.close();
        }

        menu.setHeaderTitle(title);

        super.onCreateContextMenu(menu, view, menuInfo);
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {

        ExpandableListContextMenuInfo groupInfo = (ExpandableListContextMenuInfo) item.getMenuInfo();
        int itemId = item.getItemId();

        // Check all selects every row, and updateHeadActionBar then starts the action mode.
        if (itemId == R.id.exccmEdit){
            ExceptionEditActivity.startActivityEditException(mActivity, (int) groupInfo.id);
            return true;
        }else if (itemId == R.id.exccmCheckAll){

            mAdapter.selectAll(true);
            updateHeadActionBar();
            return true;

        }else if (itemId == R.id.exccmDelete){

            deleteException((int) groupInfo.id);
            return true;

        }

        return super.onContextItemSelected(item);
    }

    /**
     * Reloads without a spinner and shows a toast only when the provider reports a deleted row.
     */
    private void deleteException(int id){

        int cntDeleteRec = DBContentProviderManager.Exceptions.deleteException(mActivity, id);

        if (cntDeleteRec > 0){
            updateGroupData(false);
            Toast.makeText(getActivity().getApplicationContext(), getString(R.string.msg_ExceptionDel), Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Deletes one id at a time and counts only the successful calls, then reloads once and reports
     * the count. For example, three ids with one already gone shows 2. The reload and toast happen
     * even when the count is zero.
     */
    private void deleteExceptions(ArrayList<Integer> ids){

        int cntDeleteRec = 0;
        int cntIds = ids.size();
        for (int i = 0; i < cntIds; i++){
            if (DBContentProviderManager.Exceptions.deleteException(mActivity, ids.get(i)) > 0)
                cntDeleteRec++;
        }

        updateGroupData(false);
        Toast.makeText(getActivity().getApplicationContext(),
                getString(R.string.msg_ExceptionsDel, cntDeleteRec), Toast.LENGTH_SHORT).show();

    }

    /**
     * Puts the group indicator near the right edge, from width minus 34dp to width minus 10dp. If
     * the helper returns 102 and 30 pixels on a 1080-pixel screen, it spans 978 to 1050. Before
     * API 18 absolute bounds are used, and after that relative ones, which follow layout
     * direction.
     */
    private void setIndicatorGroup(){

        try {
            DisplayMetrics metrics = new DisplayMetrics();
            mActivity.getWindowManager().getDefaultDisplay().getMetrics(metrics);

            int widthScreen = metrics.widthPixels;
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2){
                mElv.setIndicatorBounds(widthScreen - Utils.convertDpToPixel(34.0F, mActivity),
                        widthScreen - Utils.convertDpToPixel(10.0F, mActivity));
            }else{
                mElv.setIndicatorBoundsRelative(widthScreen - Utils.convertDpToPixel(34.0F, mActivity),
                        widthScreen - Utils.convertDpToPixel(10.0F, mActivity));
            }

        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Requires a live view, because mElv is dereferenced for each group.
     */
    public void collapseAll(){

        for (int i = 0; i < mAdapter.getGroupCount(); i++)
            mElv.collapseGroup(i);

    }

    public void expandAll(){

        for (int i = 0; i < mAdapter.getGroupCount(); i++)
            mElv.expandGroup(i);

    }

    /**
     * The loader id is the hash of the class name, so every call targets the same loader. An
     * existing loader is restarted, which runs onCreateLoader again with the current filter. With
     * showProgress the list is hidden and emptied; without it the old rows stay visible while
     * searching.
     */
    public void startLoaderFragment(Boolean showProgress){

        int loaderId = this.getClass().getName().hashCode();

        if (showProgress) {
            setContentShown(false);
            mAdapter.changeCursor(null);

        }else setContentShown(true);

        if ((Loader) mActivity.getSupportLoaderManager().getLoader(loaderId) != null)
            mActivity.getSupportLoaderManager().restartLoader(loaderId, null, this);
        else
            mActivity.getSupportLoaderManager().initLoader(loaderId, null, this);

    }

    @NonNull
    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {

        StringBuilder selection = new StringBuilder();
        selection.append("");

        //есть условие поиска
        if (!mCurFilter.equals("")){	//по имени или телефону

            if (!selection.toString().equals("")) selection.append(" and ");

            // кавычки экранируются, чтобы текст поиска не ломал SQL-условие
            String tmpSearch = mCurFilter.toLowerCase().replace("'", "''");
            selection.append("(").append("Phone").append(" like '%")
                    .append(tmpSearch).append("%' or ")
                    .append("Title")
                    .append(" like '%").append(tmpSearch).append("%')");

        }

        String filter = selection.toString();

        // The adapter keeps the same filter that calcAllRecordsCount reuses, so the total count
        // matches the listed rows.
        mAdapter.setWhereFilter(filter);
        mAdapter.setColSort("EXCEPTION._id");
        mAdapter.setColGroup("Type");

        return new ExceptionsLoader(mActivity, false, filter, null);
    }

    @Override
    public void onLoadFinished(@NonNull Loader<Cursor> loader, Cursor cursor) {

        // If the view is absent, the expansion is deferred through mExecExpandAll.
        mAdapter.changeCursor(cursor);
        mExecExpandAll = true;

        //Раскрываем группы
        if (mElv != null) {

            for (int i = 0; i < mAdapter.getGroupCount(); i++)
                mElv.expandGroup(i);

            mExecExpandAll = false;
        }

        // Runs only when something is selected, so the adapter can check the kept selection
        // against the new cursor.
        if (mAdapter.getCountSelected() > 0) mAdapter.checkSelectedList();

        // Content is shown only while attached: it is animated when resumed and shown without
        // animation otherwise.
        if (isAdded()) {
            if (isResumed()) setContentShown(true);
            else setContentShownNoAnimation(true);
        }

        if (mListener != null)
            mListener.onLoadDataFinished();
    }

    @Override
    public void onLoaderReset(@NonNull Loader<Cursor> loader) {
        // Releases the cursor the loader is about to close, so the adapter never reads a closed
        // one.
        mAdapter.changeCursor(null);
    }

    /////////////////////////////////////////////////////////////////////////////////////////////////////
    /////////////////////////////////       LISTENER      ///////////////////////////////////////////////
    /////////////////////////////////////////////////////////////////////////////////////////////////////
    @Override
    public boolean onChildClick(ExpandableListView parent, View childView, int groupPosition, int childPosition, long id) {
        
        // The host decides; without a host, false leaves the list's default handling.
        if (mListener != null)
            return mListener.onChildClick(parent, childView, groupPosition, childPosition, id);
        
        return false;
    }

    @Override
    public void OnCheck(View view) {
        updateHeadActionBar();

        if (mListener != null) mListener.onCheck(view);
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {

        MenuInflater minflater = mode.getMenuInflater();
        minflater.inflate(R.menu.exc_cntx_menu, menu);

        return true;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {

        String title;

        // Shows selected over total, for example "3/12". Edit is hidden for more than one
        // selection and shown for exactly one.
        title = String.format("%s/%s", mAdapter.getCountSelected(), calcAllRecordsCount());

        mode.setTitle(title);

        MenuItem editItem =	menu.findItem(R.id.exccmEdit);

        if ( mAdapter.getCountSelected() > 1){
            editItem.setVisible(false);
        }
        if (mAdapter.getCountSelected() == 1 ){
            editItem.setVisible(true);
        }

        return true;
    }

    @Override
    public boolean onQueryTextSubmit(String newText) {

        // Whitespace-only text counts as no filter, while non-blank text is kept untrimmed. An
        // unchanged filter skips the reload, and a changed one reloads without a spinner.
        String newFilter = !TextUtils.isEmpty(newText.trim()) ? newText : "";

        if ((mCurFilter.equals(newFilter))) return true;

        mCurFilter = newFilter;

        startLoaderFragment(false);

        return true;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Applies the same rules as onQueryTextSubmit, so each keystroke that changes the filter
        // reloads the list.
        String newFilter = !TextUtils.isEmpty(newText.trim()) ? newText : "";

        if ((mCurFilter.equals(newFilter))) return true;
        mCurFilter = newFilter;

        startLoaderFragment(false);

        return true;
    }

    //////////////////////////////////////////////////////////////////////////////////////////////
    //////////////////////////////////       class         //////////////////////////////////////////
    //////////////////////////////////////////////////////////////////////////////////////////////

    /**
     * This interface contains callbacks for the actions performed in this fragment.
     *
     */
    public interface OnExceptionsFragmentListener {

        void onLoadDataFinished();
        boolean onChildClick(ExpandableListView parent, View childView, int groupPosition, int childPosition, long id);
        void onCheck(View view);
    }

    /**
     * Runs a separate query with the adapter's filter and returns its row count, or 0 before any
     * cursor has loaded. The cursor is always closed.
     */
    private int calcAllRecordsCount(){

        if (getExceptionsAdapter() == null) return 0;
        if (getExceptionsAdapter().getCursor() == null) return 0;

        Cursor cursor = null;

        try{

            cursor = DBContentProviderManager.Exceptions.getData(mActivity,
                    null, mAdapter.getWhereFilter(), null, null);

            return cursor.getCount();

        }finally {
            if (cursor != null) cursor.close();
        }
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {

        int itemId = item.getItemId();
        if (itemId == R.id.exccmEdit) {
            // Edit opens only the first selected record; delete passes every selected id.
            ExceptionEditActivity.startActivityEditException(mActivity, mAdapter.getIdFirstSelected());
            return true;
        } else if (itemId == R.id.exccmCheckAll) {
            mAdapter.selectAll(true);
            updateHeadActionBar();
            return true;
        } else if (itemId == R.id.exccmDelete) {
            deleteExceptions(mAdapter.getSelectedListId());
            return true;
        }

        return false;
    }

    /**
     * Clearing mActionMode lets the next selection start a fresh mode, and the adapter's selection
     * is emptied with it.
     */
    @Override
    public void onDestroyActionMode(ActionMode mode) {

        mActionMode = null;
        mAdapter.clearSelectedList(true);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

        // Flinging marks the adapter busy; reaching idle clears that flag and refreshes the rows.
        switch (scrollState) {
            case SCROLL_STATE_IDLE:
                mAdapter.setBusy(false);
                mAdapter.notifyDataSetChanged(false);
                break;
            case SCROLL_STATE_TOUCH_SCROLL:
                mAdapter.setBusy(false);
                break;
            case SCROLL_STATE_FLING:
                mAdapter.setBusy(true);
                break;
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }

    /**
     *
     * Обновляет заголовок ActionBar'a
     */
    public void updateHeadActionBar(){

        // With no selection, the action mode ends and the title becomes the total count with no
        // subtitle.
        if (mAdapter.getCountSelected() > 0)
            startOrUpdateActionMode();
        else{
            finishActionMode();
            String str = String.valueOf(calcAllRecordsCount());

            mActivity.getSupportActionBar().setTitle(str);
            mActivity.getSupportActionBar().setSubtitle(null);
        }

    }

    /**
     * The mode starts once. Later calls invalidate it, which reruns onPrepareActionMode to refresh
     * the count and the edit item.
     */
    private void startOrUpdateActionMode(){

        if (mActionMode == null) {
            mActionMode = mActivity.getSupportActionBar().startActionMode(mActionModeCallback);
        }else {

            mActionMode.invalidate();

        }
    }

    public void finishActionMode() {

        // Finishing triggers onDestroyActionMode, which clears both mActionMode and the selection.
        if (mActionMode != null) mActionMode.finish();
    }

    public ExpandableListView getExpandableListView(){
        return mElv;
    }

    public ExceptionsAdapter getExceptionsAdapter(){return mAdapter;}

    public void updateGroupData(Boolean showProgress){

        // Reloads only while the fragment is visible and attached. Otherwise it drops the cursor,
        // so onActivityCreated finds none and starts a new load.
        if ( isVisible() & isAdded() ){

            startLoaderFragment(showProgress);

        } else {

            if (mAdapter!= null) mAdapter.changeCursor(null);
        }

    }

    public void setContentShownIsAdded(boolean shown){
        // Toggles the content only under the same visible-and-attached condition, so it is ignored
        // while the fragment is hidden or detached.
        if ( isVisible() & isAdded() )
            super.setContentShown(shown);
    }

}
