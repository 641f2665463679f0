/*
 * Shows one tab of call records in a list, filtered by list type and search text, and lets the
 * user act on one record through a long-press context menu or on several checked records through
 * an action mode. onCreateLoader builds the SQL selection and sort order, reloadRecords starts or
 * restarts a loader in the host activity's LoaderManager, and onLoadFinished hands the cursor to
 * the adapter. Checked rows in the adapter decide whether onRefresh starts an action mode, which
 * reuses the context menu resource, and both menus dispatch to the same private helpers. The host
 * must be a MainActivity2 that implements CallRecordsListener; onAttach reads the list type
 * argument and registers with the activity. Scroll callbacks hide and show the activity's bottom
 * panel, but only for the fragment on the current page.
 */
package app.callrecords.ui;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.content.res.Configuration;
import android.database.Cursor;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.ActionMode;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import com.ElmeRen.R;
import com.PelvoVia.CallRecorder.Activity.ExceptionEditActivity;
import com.PelvoVia.General.Providers.CloudStatusTable;
import com.PelvoVia.General.Providers.ContactTable;
import com.PelvoVia.General.Providers.RecordCloudTable;
import com.PelvoVia.General.Providers.RecordFileTable;

import java.io.File;
import java.util.ArrayList;

import app.ads.BannerAd;
import app.ads.MobileAdsManager;
import app.calllist.CallListAdapter;
import app.recorder.db.CallRecordItem;
import app.recorder.db.CallCursorReader;
import db.ContactCursorReader;
import app.recorder.db.ContentValuesUtil;
import app.recorder.db.CountQuery;
import app.settings2.RecordingCallback;
import app.storage.BrowserLauncher;
import app.styles.BuildFlags;
import settings.ViewUtils;
import loaders.RecordsLoader;
import util.AccountHelper;
import utils.ActivityLauncher;
import util.CloudSync;
import util.SyncNotifier;
import actions.CallActions;
import actions.PermissionChecker;
import main.MainActivity2;
import favorites.FavoriteHelper;
import base.BaseFragment;
import listitems.ListItem;
import collect.ListUtils;

public class CallRecordsFragment extends BaseFragment implements LoaderManager.LoaderCallbacks<Cursor>,
        AdapterView.OnItemClickListener, CallListAdapter.SelectionListener, ActionMode.Callback,
        AbsListView.OnScrollListener, SearchView.OnQueryTextListener, RecordingCallback {

    /**
     * Rebuilt in onAttach with the list type appended, so each tab's instance gets its own tag.
     */
    private String          tag                      = CallRecordsFragment.class.getName();
    /**
     * Read from the ARG_TYPE_LIST argument in onAttach. It picks the SQL filter and the loader id,
     * and it is compared with the activity's current page to decide whether this instance may
     * change the shared action bar and panel.
     */
    private int             listType                 = RecordFilter.FILTER_ALL;
    private ListView        listView;
    private CallRecordsListener     listener;
    private CallListAdapter adapter;
    private View            rootView;
    /**
     * Current search text; an empty string means no search clause. The query callbacks only ever
     * assign non-null, already trimmed-to-empty values.
     */
    private String          filterText               = "";
    private MainActivity2 mainActivity;
    /**
     * First visible position from the previous updateScrollState call, compared with the new one
     * to tell scroll direction.
     */
    private int             previousFirstVisible;
    private FavoriteHelper  favoriteHelper;
    /**
     * Set once a loader has delivered a cursor.
     */
    private boolean         cursorLoaded        = false;
    /**
     * Set to this fragment in onAttach and passed to startActionMode, so the ActionMode callbacks
     * below handle the checked-rows menu.
     */
    private ActionMode.Callback actionModeCallback;
    /**
     * Non-null only while the action mode is showing; onDestroyActionMode clears it, which tells
     * showActionMode whether to start a new mode or invalidate the current one.
     */
    private ActionMode      actionMode;
    /**
     * Bound to the list header in onCreateView, registered with MobileAdsManager there and removed
     * again in onDestroyView.
     */
    private BannerAd adView;

    /**
     * Callbacks the host activity must implement; onAttach casts the activity to this type and
     * fails otherwise.
     */
    public interface CallRecordsListener {
        void onRecordClicked(ListView listView, View view, int position, long id);
        /**
         * onLoadFinished passes the list type here, not a row count.
         */
        void onRecordsLoaded(int count);

        void onCheck(View view);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        if (listView != null) {
            outState.putParcelable("SS_LIST", listView.onSaveInstanceState());
            outState.putInt("SS_LIST_POSITION", listView.getFirstVisiblePosition());
            outState.putIntegerArrayList("SS_CHECKED_LIST", adapter.getCheckedIds());

            // The top of the first child gives the partial scroll of that row; a top of -40 means
            // the row sits 40 px above the list edge, and setSelectionFromTop later restores that
            // offset.
            View firstItem = listView.getChildAt(0);
            int itemTop = (firstItem != null) ? (firstItem.getTop()) : 0;
            outState.putInt("SS_ITEM_POSITION", itemTop);
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        setupRootView(rootView);
        boolean isLoaded = false;
        // The adapter lives as long as the fragment instance, so a recreated view reuses it
        // together with its current cursor and checked ids.
        if (adapter == null) {
            adapter = new CallListAdapter(mainActivity, null,
                    AccountHelper.getAccountId(mainActivity.getSession(), mainActivity),
                    mainActivity.getSession().getSettings().getUserKey());

        }

        // Without a cursor, a load starts only when the activity is not already loading and
        // reports a fresh start; in any other case the list is left as it is here.
        if (adapter.getCursor() == null) {
            if ((!mainActivity.isLoading()) & (mainActivity.isFreshStart())) {
                isLoaded = true;
                reloadRecords(true);
            }
        } else {
            // An adapter that already holds rows can be shown at once.
            setListShown(true);
        }
        adapter.setSelectionListener(this);
        // The header and footer were added in onCreateView before the adapter is set here.
        listView.setAdapter(adapter);
        TextView emptyView = (TextView) rootView.findViewById(android.R.id.empty);
        ViewUtils.applyStyle(emptyView);
        emptyView.setText(R.string.msg_NoRecordsForDisplay);
        listView.setEmptyView(emptyView);
        listView.setOnItemClickListener(this);
        listView.setOnScrollListener(this);
        // Long-pressing a row now calls onCreateContextMenu and onContextItemSelected.
        registerForContextMenu(listView);
        if (savedInstanceState != null) {
            // When a new load has just begun, or no list state was saved, the old scroll position
            // has nothing to apply to, so only the checked ids are restored; otherwise the list
            // scroll position and row offset are restored instead.
            if (isLoaded || (savedInstanceState.getParcelable("SS_LIST") == null)) {
                adapter.addCheckedIds(savedInstanceState.getIntegerArrayList("SS_CHECKED_LIST"));
            } else {
                listView.onRestoreInstanceState(savedInstanceState.getParcelable("SS_LIST"));
                listView.setSelectionFromTop(savedInstanceState.getInt("SS_LIST_POSITION"), savedInstanceState.getInt("SS_ITEM_POSITION"));
            }
        }

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        try {
            // A host that does not implement CallRecordsListener is rejected with a
            // ClassCastException naming the activity.
            listener = (CallRecordsListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(
                    activity.toString() + " должен реализовать OnCallRecordsFragmentListener");
        }

        listType = getArguments().getInt("ARG_TYPE_LIST");
        // The host must also be a MainActivity2, or this cast throws.
        mainActivity = (MainActivity2)  getActivity();
        tag = CallRecordsFragment.class.getName() + " " + listType;
        actionModeCallback=this;
        // Registers this instance with the activity's records callbacks under its list type, so
        // the activity can reach it through the RecordingCallback methods such as onStateChanged.
        mainActivity.getRecordsCallbacks().register(listType, this, true);
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {

        adapter.changeCursor(cursor);
        cursorLoaded = true;
        // Checked ids survive a reload, so the adapter is asked to match them against the new
        // rows.
        if (adapter.getCheckedCount() > 0) {
            adapter.reloadChecked();
        }
        // Visibility is only touched while resumed; a visible fragment shows the list and a hidden
        // one hides it.
        if (isResumed()) {
            if (isVisible()) {
                setListShown(true);
            } else {
                setListHidden(true);
            }
        }

        // Only the tab on the current page updates the shared action bar, so a background tab that
        // finishes loading leaves the title alone.
        if (mainActivity.getCurrentPage() == getListType()) {
            onRefresh();
        }

        if (listener != null) listener.onRecordsLoaded(getListType());

    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
        // Drops the loader's cursor so the adapter stops using it after a reset.
        adapter.changeCursor(null);
    }

    private int getRecordCount() {
        return adapter.getCount();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (id < 1) return;
        mainActivity.setSelectedItem((int)id);
        if (listener != null) listener.onRecordClicked((ListView) parent, view, position, id);
    }

    @Override
    public void onSelectionChanged(View view, int position, long id) {
        onRefresh();
        if (listener != null) listener.onCheck(view);
    }

    @Override
    public void onRefresh() {
        if (adapter.getCheckedCount() > 0) {
            showActionMode();
        } else {
            finishActionMode();
            String subtitle = String.valueOf(getRecordCount());
            mainActivity.getSupportActionBar().setTitle(subtitle);
            mainActivity.getSupportActionBar().setCustomView(null);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_cr_data_listview, container, false);
        listView = (ListView) rootView.findViewById(R.id.crfm_lv_Data);
        View header = inflater.inflate(R.layout.layout_header_lv, null, false);
        adView = new BannerAd(getActivity()).bind((LinearLayout) header.findViewById(R.id.ad_container));
        MobileAdsManager.INSTANCE.registerAd(adView);
        listView.addHeaderView(header);
        listView.setHeaderDividersEnabled(false);
        View footer = inflater.inflate(R.layout.layout_footer_lv, null, false);
        listView.addFooterView(footer);
        listView.setFooterDividersEnabled(false);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    public void refreshIfVisible(boolean visible) {
        // Changes list visibility only while the fragment is added and resumed.
        if (isAdded() & isResumed()) {
            super.setListShown(visible);
        }
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        StringBuilder filter = new StringBuilder();
        // FILTER_ALL and any list type not matched below add no condition, so the selection may
        // stay empty.
        if (listType == RecordFilter.FILTER_ALL) {
            filter.append("");
        } else if (listType == RecordFilter.FILTER_INCOMING) {

            filter.append("CallType");
            filter.append(" = ");
            filter.append(1);
        } else if (listType == RecordFilter.FILTER_OUTGOING) {

            filter.append("CallType");
            filter.append(" = ");
            filter.append(2);
        } else if (listType == RecordFilter.FILTER_FAVORITE) {

            filter.append("Favorite");
            filter.append(" = ");
            filter.append(1);
        }

        // The search group is joined with " and " only when a type condition already exists, so a
        // search on the all-records list starts directly with "(".
        if (!filterText.equals("")) {
            if (!filter.toString().equals("")) {
                filter.append(" and ");
            }
            // Lowercases the text and doubles each single quote, so O'Neil becomes o''neil and
            // stays inside the quoted LIKE literal.
            String searchClause = filterText.toLowerCase().replaceAll("'", "''");
            filter.append("(");
            filter.append("PhoneSubscr");
            filter.append(" like '%");
            filter.append(searchClause);
            filter.append("%' or ");

            filter.append("NameSubscr_SRC");
            filter.append(" like '%");
            filter.append(searchClause);
            filter.append("%' or ");
            filter.append("CALL_RECORDS");
            filter.append(".");
            filter.append("Comment_SRC");
            filter.append(" like '%");
            filter.append(searchClause);
            filter.append("%')");
        }

        String queryFilter = filter.toString();
        mainActivity.getSession().getSettings().getSortType().equals("DateTimeRec");
        // The sort order is the settings' sort column and order joined by a space; column
        // DateTimeRec with order DESC gives "DateTimeRec DESC".
        String sortOrder = String.format("%s %s", mainActivity.getSession().getSettings().getSortColumn(),
                mainActivity.getSession().getSettings().getSortOrder());
        // The adapter receives the same selection the loader uses.
        adapter.setFilter(queryFilter);
        RecordsLoader loader = new RecordsLoader(mainActivity, queryFilter, sortOrder);
        return loader;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        if (TextUtils.isEmpty(query.trim())) {
            query = "";
        }
        if (filterText.equals(query)) return true;
        filterText = query;
        if (!mainActivity.isLoading()) {
            reloadRecords(false);
        }
        return true;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        if (TextUtils.isEmpty(newText.trim())) {
            newText = "";
        }
        if (filterText.equals(newText)) return true;
        filterText = newText;
        if (!mainActivity.isLoading()) {
            reloadRecords(false);
        }
        return true;
    }

    public void reloadRecords(Boolean resetList) {
        // The loader id is the class name's hash plus the list type, so tabs with list types 1 and
        // 2 get ids h+1 and h+2 in the activity's shared LoaderManager. resetList true hides the
        // list and clears the cursor until the load ends; false keeps the current rows visible.
        int id = (this.getClass().getName().hashCode() + listType);
        if (resetList) {
            setListShown(false);
            adapter.changeCursor(null);
        } else {
            setListShown(true);
        }
        // An existing loader is restarted so onCreateLoader runs again with the current filter
        // text; otherwise it is created for the first time.
        if (mainActivity.getSupportLoaderManager().getLoader(id) != null) {
            mainActivity.getSupportLoaderManager().restartLoader(id, null, this);
        } else {
            mainActivity.getSupportLoaderManager().initLoader(id, null, this);
        }
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();
        if (mainActivity.getCurrentPage() != getListType()) return false;

        if (item.getItemId() == R.id.crcmPlayIn) {
            playRecord((int) info.id);
        } else if (item.getItemId() == R.id.crcmEdit) {
            mainActivity.openRecordEditor((int) info.id);
        } else if (item.getItemId() == R.id.crcmAddFavorite) {
            ArrayList<Integer> recId = new ArrayList<>();
            recId.add((int) info.id);
            toggleFavorite(item, recId, false);
        } else if (item.getItemId() == R.id.crcmCall) {
            CallActions.INSTANCE.call(mainActivity, (int)info.id);
        } else if (item.getItemId() == R.id.crcmMessage) {
            CallActions.INSTANCE.sendMessage(mainActivity, (int)info.id);
        } else if (item.getItemId() == R.id.crcmFilterNumber) {
            // Opens the activity's search view and submits the record's phone number as the query,
            // so the list is filtered to that number.
            MenuItem itemSearch = mainActivity.getOptionsMenu().findItem(R.id.menu_Search);
            itemSearch.expandActionView();
            Cursor cursor = null;
            cursor = RecordFileTable.queryById(mainActivity, (int)info.id);
            String num = CallCursorReader.getPhone(cursor, true, true);
            SearchView searchView = (SearchView) itemSearch.getActionView();
            searchView.setQuery(num, true);
            searchView.clearFocus();
        } else if (item.getItemId() == R.id.crcmAddInContacts) {
            Cursor cc = RecordFileTable.queryById(mainActivity, (int)info.id);
            String phoneNumber = CallCursorReader.getPhone(cc, true, true);
            addToContacts(phoneNumber);
        } else if (item.getItemId() == R.id.crcmAddInException) {
            // The action is chosen by the item title, which onCreateContextMenu set from premium
            // status and whether the number is already an exception.
            if (item.getTitle().equals(getString(R.string.cm_label_AddInExceptions))) {
                openExceptionEditor((int) info.id);
            } else if (item.getTitle().equals(getString(R.string.cm_label_DelInExceptions))) {
                Cursor recCur = RecordFileTable.queryById(mainActivity, (int)info.id);
                String phoneNumber = CallCursorReader.getPhone(recCur, true, true);
                Cursor contactCur = ContactTable.queryByPhone(mainActivity, phoneNumber);
                // Removes the contact row found for the record's phone number.
                deleteExceptionById(ContactCursorReader.getId(contactCur, true, true));
            }
        } else if (item.getItemId() == R.id.crcmShare) {
            // Sharing is for premium users only; others get a message instead.
            if (isPremium()) {
                ArrayList<String> filesList = new ArrayList<String>();
                Cursor cursor = RecordFileTable.queryById(mainActivity, (int)info.id);
                filesList.add(CallCursorReader.getSharePath(cursor, true, true));
                BrowserLauncher.shareFiles(mainActivity, filesList);
                logShareEvent(String.valueOf(adapter.getCount()),
                        "MY_PARAM_COUNT_CHECKED", "RECORDS", "share");
            } else {
                ActivityLauncher.showMessage(mainActivity, getString(R.string.share_record));
            }
        } else if (item.getItemId() == R.id.crcmSyncCloud) {
            ArrayList<Integer> list = new ArrayList<>();
            list.add((int) info.id);
            syncToCloud(item, list);
        } else if (item.getItemId() == R.id.syncWithSpRecord) {
            // Syncs the record when access is granted, otherwise asks the activity to request
            // permissions.
            if (PermissionChecker.INSTANCE.hasSpAccess(mainActivity.getSession())){
                CloudSync.INSTANCE.syncSpRecord(mainActivity, new int[]{(int) info.id}, true);
            } else {
                mainActivity.requestPermissions();
            }
        } else if (item.getItemId() == R.id.sync_pelrelin) {
            // Syncs when the user is authorized, otherwise starts authorization with the account's
            // user key.
            if (mainActivity.authProvider.getAuth().getPelreLinUser().isAuthorized()) {
                CloudSync.INSTANCE.syncPelreLin(mainActivity, new int[]{(int) info.id}, true);
            } else{
                mainActivity.authProvider.getAuth().authorize(mainActivity, mainActivity.getSession().getAccount().getUserKey());
            }
        } else if (item.getItemId() == R.id.crcmDownloadCloud) {
            ArrayList<Integer> list = new ArrayList<>();
            list.add((int) info.id);
            // Flags the record's cloud rows for download, then refreshes the activity's view.
            markForCloudSync(list);
            mainActivity.updateView(true, false);
        } else if (item.getItemId() == R.id.crcmCheckAll) {
            adapter.checkAllRecords(true);
            onRefresh();
        } else if (item.getItemId() == R.id.crcmDelete) {
            ArrayList<Integer> idList = new ArrayList<>();
            // A single favourite record cannot be deleted here and only gets a toast; other
            // records go to the confirmation dialog.
            Cursor cursor = RecordFileTable.queryById(mainActivity, (int)info.id);
            if (CallCursorReader.getFavoriteOrDefault(cursor, true, true) == 1) {
                Toast.makeText(mainActivity, getString(R.string.msg_ErrDeleteOneRecFavorite), Toast.LENGTH_LONG).show();
            } else {
                idList.add((int)info.id);
                RecordDialogFragment.showDeleteDialog(mainActivity, idList);
            }
        } else {
            return super.onContextItemSelected(item);
        }
        return true;
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        MenuInflater inflater = mainActivity.getMenuInflater();
        AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) menuInfo;
        if (info.id < 1) return;
        // Group rows have no context menu
        if (((ListItem) info.targetView.getTag()).getType() == ListItem.Type.GROUP) {
            return;
        }
        inflater.inflate(R.menu.cr_cntx_menu, menu);
        String title = getString(R.string.cm_label_Actions);
        Cursor cursor = null;
        try {
            cursor = RecordFileTable.queryById(mainActivity, (int)info.id);
            if (cursor.moveToFirst()) {
                CallRecordItem r = new CallRecordItem(cursor);
                String name;
                // The comparison is case-insensitive because both sides are upper-cased.
                if (r.getName().toUpperCase().equals(getString(R.string.txt_Unknown).toUpperCase())) {
                    name = r.getNumber();
                } else {
                    name = r.getName();
                }
                CharSequence date = DateUtils.formatDateTime(mainActivity,
                        r.getDate().getTime(),
                        DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE
                                | DateUtils.FORMAT_ABBREV_ALL);
                title = name + ", " + date;
                // Меняем текст и иконку в меню 'Избранное'
                MenuItem item1 = menu.findItem(R.id.crcmAddFavorite);
                // The favourite item toggles between remove and add, with a matching icon.
                if (r.isFavorite()) {
                    item1.setTitle(getString(R.string.cm_label_DelFavorite));
                    item1.setIcon(R.drawable.ic_favorite_white_24dp_tint_gray_1);
                } else {
                    item1.setTitle(getString(R.string.cm_label_AddFavorite));
                    item1.setIcon(R.drawable.ic_favorite_white_24dp_tint);
                }
                Boolean isInContacts = ActivityLauncher.isInContacts(mainActivity, r.getNumber());
                MenuItem item2 = menu.findItem(R.id.crcmAddInContacts);
                MenuItem item3 = menu.findItem(R.id.crcmCall); //Позвонить
                MenuItem item5 = menu.findItem(R.id.crcmMessage); //sms
                // A hidden number can't be called, messaged or added to contacts, so those three
                // items are hidden.
                if (r.getNumber().equals(getString(R.string.txt_HiddenNumber))) {
                    item2.setVisible(false);
                    item3.setVisible(false);
                    item5.setVisible(false);
                } else {
                    item2.setVisible(true);
                    item3.setVisible(true);
                    item5.setVisible(true);
                }
                if (isInContacts) {
                    item2.setTitle(getString(R.string.cm_label_OpenContact));
                } else {
                    item2.setTitle(getString(R.string.cm_label_AddInContacts));
                }
                MenuItem item4 = menu.findItem(R.id.crcmAddInException);
                // Non-premium users always see the add label; choosing it leads to
                // openExceptionEditor, which shows a message for them.
                if (!isPremium()) {
                    item4.setTitle(getString(R.string.cm_label_AddInExceptions));
                } else if (favoriteHelper.isInExceptions(r.getNumber())) {
                    item4.setTitle(getString(R.string.cm_label_DelInExceptions));
                } else {
                    item4.setTitle(getString(R.string.cm_label_AddInExceptions));
                }
                MenuItem miSCloud = menu.findItem(R.id.crcmSyncCloud);
                MenuItem miDCloud = menu.findItem(R.id.crcmDownloadCloud);
                // The cloud sync item is always shown; the download item depends on
                // favoriteHelper.isDownloadable for this record.
                updateCloudMenuItems(miSCloud, miDCloud, r);
                showItem(menu.findItem(R.id.syncWithSpRecord));
                updateSyncItemVisible(menu.findItem(R.id.sync_pelrelin));


            }
        } finally {
            if (cursor != null) cursor.close();
        }

        menu.setHeaderTitle(title);

        super.onCreateContextMenu(menu, v, menuInfo);

    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {

        MenuInflater inflater = mode.getMenuInflater();
        inflater.inflate(R.menu.cr_cntx_menu, menu);

        return true;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {

        // The state codes are those of getCheckedFavoriteState; state 0 leaves the favourite item
        // as inflated.
        int isFavorite = getCheckedFavoriteState();
        MenuItem favorite = menu.findItem(R.id.crcmAddFavorite);
        switch (isFavorite) {
            case 1:
                favorite.setTitle(getString(R.string.cm_label_DelFavorite));
                favorite.setIcon(R.drawable.ic_favorite_white_24dp_tint_gray_1);
                break;
            case 2:
                favorite.setTitle(getString(R.string.cm_label_AddFavorite));
                favorite.setIcon(R.drawable.ic_favorite_white_24dp_tint);
                break;
            // A mixed selection offers adding, so toggleFavorite marks every checked record as
            // favourite.
            case 3 :
                favorite.setTitle(getString(R.string.cm_label_AddFavorite));
                favorite.setIcon(R.drawable.ic_favorite_white_24dp_tint);
        }

        MenuItem miPlay = menu.findItem(R.id.crcmPlayIn);
        MenuItem miAddInContacts = menu.findItem(R.id.crcmAddInContacts);
        MenuItem miAddInException = menu.findItem(R.id.crcmAddInException);
        MenuItem miEdit = menu.findItem(R.id.crcmEdit);
        MenuItem miCall = menu.findItem(R.id.crcmCall);
        MenuItem miFilterNumber = menu.findItem(R.id.crcmFilterNumber);
        MenuItem miSyncWithSp = menu.findItem(R.id.syncWithSpRecord);
        MenuItem miSyncWithSr = menu.findItem(R.id.sync_pelrelin);

        MenuItem miSyncCloud = menu.findItem(R.id.crcmSyncCloud);
        MenuItem miDownloadCloud = menu.findItem(R.id.crcmDownloadCloud);
        // With several rows checked, the single-record items are hidden. The cloud download item
        // is shown only when CloudStatusTable has at least one row for status and type 1 and some
        // checked record has a RecordCloudTable row with SyncStatus 0 and FileLocationReal 1.
        if (adapter.getCheckedCount() > 1) {
            miPlay.setVisible(false);
            miAddInContacts.setVisible(false);
            miAddInException.setVisible(false);
            miEdit.setVisible(false);
            miCall.setVisible(false);
            miFilterNumber.setVisible(false);
            if (CountQuery.countRows(CloudStatusTable.queryByStatusAndType(mainActivity, 1), "_id", true, true) > 0) {
                miSyncCloud.setVisible(true);
                Cursor cursor = null;
                //noinspection TryFinallyCanBeTryWithResources
                try {
                    cursor = RecordCloudTable.queryWhere(mainActivity, null,
                            String.format("%s and %s = %s and %s = %s",
                                    ActivityLauncher.buildIdFilter("Fk_id_record", adapter.getCheckedIds()),
                                    "SyncStatus", 0,
                                    "FileLocationReal", 1),
                            null, null);
                    if (cursor != null && cursor.moveToFirst()) {
                        miDownloadCloud.setVisible(true);
                    } else {
                        miDownloadCloud.setVisible(false);
                    }
                } finally {
                    if (cursor != null) cursor.close();
                }
            } else {
                miDownloadCloud.setVisible(false);
            }
        }
        if (adapter.getCheckedCount() == 1) {
            // Items hidden by an earlier multi-row selection are shown again for a single row.
            miPlay.setVisible(true);
            miEdit.setVisible(true);
            miCall.setVisible(true);
            miFilterNumber.setVisible(true);
            CallRecordItem r = null;
            Cursor cursor = null;
            try {
                cursor = RecordFileTable.queryById(mainActivity, adapter.getFirstCheckedId());
                if (cursor.moveToFirst()) {
                    r = new CallRecordItem(cursor);
                }
            } finally {
                if (cursor != null) cursor.close();
            }
            updateCloudMenuItems(miSyncCloud, miDownloadCloud, r);

            if (r.getNumber().equals(getString(R.string.txt_HiddenNumber))) {
                miAddInContacts.setVisible(false);
                miCall.setVisible(false);
            } else {
                miAddInContacts.setVisible(true);
                miCall.setVisible(true);
            }
            Boolean isInContacts = ActivityLauncher.isInContacts(mainActivity, r.getNumber());
            if (isInContacts) {
                miAddInContacts.setTitle(getString(R.string.cm_label_OpenContact));
            } else {
                miAddInContacts.setTitle(getString(R.string.cm_label_AddInContacts));
            }
            if (!isPremium()) {
                miAddInException.setTitle(getString(R.string.cm_label_AddInExceptions));
            } else if (ContactCursorReader.getId(ContactTable.queryByPhone(mainActivity, r.getNumber()), true, true) > 0) {
                miAddInException.setTitle(getString(R.string.cm_label_DelInExceptions));
            } else {
                miAddInException.setTitle(getString(R.string.cm_label_AddInExceptions));
            }
        }
        showItem(miSyncWithSp);
        updateSyncItemVisible(miSyncWithSr);
        // The title shows checked rows over all rows, so 3 checked of 40 gives "3/40".
        mode.setTitle(String.format("%s/%s", adapter.getCheckedCount(), getRecordCount()));
        return true;
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        if (item.getItemId() == R.id.crcmPlayIn) {
            playRecord(adapter.getFirstCheckedId());
        } else if (item.getItemId() == R.id.crcmEdit) {
            mainActivity.openRecordEditor(adapter.getFirstCheckedId());
        } else if (item.getItemId() == R.id.crcmAddFavorite) {
            // delCheck true makes toggleFavorite end the action mode after changing the records.
            toggleFavorite(item, adapter.getCheckedIds(), true);
        } else if (item.getItemId() == R.id.crcmCall) {
            CallActions.INSTANCE.call(mainActivity, adapter.getFirstCheckedId());
        } else if (item.getItemId() == R.id.crcmMessage) {
            CallActions.INSTANCE.sendMessage(mainActivity, adapter.getFirstCheckedId());
        } else if (item.getItemId() == R.id.crcmFilterNumber) {
            MenuItem itemSearch = mainActivity.getOptionsMenu().findItem(R.id.menu_Search);
            itemSearch.expandActionView();

            Cursor cursor = RecordFileTable.queryById(mainActivity, adapter.getFirstCheckedId());
            String num = CallCursorReader.getPhone(cursor, true, true);
            SearchView searchView = (SearchView) itemSearch.getActionView();
            searchView.setQuery(num, true);
            searchView.clearFocus();
        } else if (item.getItemId() == R.id.crcmAddInContacts) {
            Cursor cursor = RecordFileTable.queryById(mainActivity, adapter.getFirstCheckedId());
            String number = CallCursorReader.getPhone(cursor, true, true);
            addToContacts(number);
        } else if (item.getItemId() == R.id.crcmAddInException) {
            if (item.getTitle().equals(getString(R.string.cm_label_AddInExceptions))) {
                openExceptionEditor(adapter.getFirstCheckedId());
            } else if (item.getTitle().equals(getString(R.string.cm_label_DelInExceptions))) {
                Cursor cursor = RecordFileTable.queryById(mainActivity, adapter.getFirstCheckedId());
                String phoneNumber = CallCursorReader.getPhone(cursor, true, true);
                Cursor cursor1 = ContactTable.queryByPhone(mainActivity, phoneNumber);
                deleteExceptionById(ContactCursorReader.getId(cursor1, true, true));
            }
        } else if (item.getItemId() == R.id.crcmCheckAll) {
            adapter.checkAllRecords(true);
            onRefresh();
        } else if (item.getItemId() == R.id.crcmDelete) {
            // A single favourite record is refused with a toast, and the action mode stays open.
            if (adapter.getCheckedCount() == 1) {
                Cursor cursor = RecordFileTable.queryById(mainActivity, adapter.getFirstCheckedId());
                if (CallCursorReader.getFavoriteOrDefault(cursor, true, true) == 1) {
                    Toast.makeText(mainActivity, getString(R.string.msg_ErrDeleteOneRecFavorite), Toast.LENGTH_LONG).show();
                    return true;
                }
            }
            // Non-premium users may delete only one record at a time; anyone else gets the
            // confirmation dialog for every checked id.
            if (!isPremium() & adapter.getCheckedCount() > 1) {
                ActivityLauncher.showMessage(mainActivity, getString(R.string.multiple_deletion));
            } else {
                RecordDialogFragment.showDeleteDialog(mainActivity, adapter.getCheckedIds());
            }

        } else if (item.getItemId() == R.id.crcmShare) {
            if (isPremium()) {
                ArrayList<String> filesList = new ArrayList<>();
                Cursor cursor = null;
                try {
                    // Collects the file path of each checked record and offers them through a
                    // chooser for the share intent.
                    cursor = RecordFileTable.queryByIds(mainActivity, adapter.getCheckedIds());
                    while (cursor.moveToNext()) {
                        filesList.add(CallCursorReader.getFilePath(cursor));
                    }
                } finally {
                    if (cursor!=null) cursor.close();
                }

                Intent shareIntent = ActivityLauncher.createShareIntent(filesList, mainActivity);

                startActivity(Intent.createChooser(shareIntent, getString(R.string.cm_label_Send)));
                logShareEvent(String.valueOf(adapter.getCount()),
                        "MY_PARAM_COUNT_CHECKED", "RECORDS", "share");
            } else {
                ActivityLauncher.showMessage(mainActivity, getString(R.string.share_record));
            }
        } else if (item.getItemId() == R.id.crcmSyncCloud) {
            syncToCloud(item, adapter.getCheckedIds());

        } else if (item.getItemId() == R.id.syncWithSpRecord) {
            if (PermissionChecker.INSTANCE.hasSpAccess(mainActivity.getSession())){
                CloudSync.INSTANCE.syncSpRecord(mainActivity, ListUtils.toIntArray(adapter.getCheckedIds()), true);
            } else {
                mainActivity.requestPermissions();
            }
        } else if (item.getItemId() == R.id.sync_pelrelin) {
            if (mainActivity.authProvider.getAuth().getPelreLinUser().isAuthorized()) {
                CloudSync.INSTANCE.syncPelreLin(mainActivity, ListUtils.toIntArray(adapter.getCheckedIds()), true);
            } else{
                mainActivity.authProvider.getAuth().authorize(mainActivity, mainActivity.getSession().getAccount().getUserKey());
            }
        } else if (item.getItemId() == R.id.crcmDownloadCloud) {
            markForCloudSync(adapter.getCheckedIds());
            mainActivity.updateView(true, false);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        actionMode = null;
        adapter.clearChecked();
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                             int totalItemCount) {

        updateScrollState(firstVisibleItem, visibleItemCount, totalItemCount, false);
    }

    @Override
    public void onScrollStateChanged(AbsListView absListView, int i) {
        switch (i) {
            case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
                adapter.setSelectionMode(false);
                adapter.notifyDataSetChanged();
                break;
            case AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
                adapter.setSelectionMode(false);
                break;
            case AbsListView.OnScrollListener.SCROLL_STATE_FLING:
                adapter.setSelectionMode(true);
                break;
        }
        mainActivity.setSwipeEnabled(false);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_SwitchMode) {
            return false;
        } else if (item.getItemId() == R.id.menu_CheckAll) {

        } else {
            return super.onOptionsItemSelected(item);
        }

        return true;
    }

    public int getListType() {
        return listType;
    }

    @Override
    public long getSelectedId() {
        return mainActivity.getSelectedRecordId();
    }

    /**
     * favoriteHelper is created here, before any menu or action mode code can use it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        favoriteHelper = new FavoriteHelper(getActivity());
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void finishActionMode() {
        // Finishing the mode leads to onDestroyActionMode, which clears the checked rows.
        if (actionMode != null) {
            actionMode.finish();
        }
    }

    public void refreshScrollState() {
        // Recomputes panel state from the list's current positions with ngl true; first 5 and last
        // 14 give 10 visible rows.
        if (listView != null) {
            updateScrollState(listView.getFirstVisiblePosition(), (listView.getLastVisiblePosition() - listView.getFirstVisiblePosition() + 1), listView.getCount(), true);
        }
    }

    @Override
    public void onDestroyView() {
        listView = null;
        rootView = null;
        MobileAdsManager.INSTANCE.removeAd(adView);
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();

        // Click and selection callbacks check listener for null, so they do nothing to the host
        // after detaching.
        listener = null;
    }

    @Override
    public void onStateChanged(Boolean resetList) {
        if (isAdded() & isResumed()) {
            reloadRecords(resetList);
        } else {
            if (adapter != null) adapter.changeCursor(null);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /** The number of rows the list shows (RecordingCallback). */
    @Override
    public int getCount2() {
        return getRecordCount();
    }

    public static CallRecordsFragment newInstance(int listType) {
        // The list type travels as an argument, read back in onAttach.
        CallRecordsFragment f = new CallRecordsFragment();
        Bundle args = new Bundle();
        args.putInt("ARG_TYPE_LIST", listType);
        f.setArguments(args);
        return f;
    }

    public CallListAdapter getAdapter() {
        return adapter;
    }

    /**
     * Releases the activity's player, then opens the record's file. When the stored path does not
     * exist, the same file name inside the session's record directory is tried; if that also
     * fails, the stored path is opened as it is. A record that is not found leaves both strings
     * empty, so an empty path is passed to openFile.
     */
    private void playRecord(int recNumberId) {
        String filePath = "";
        String fileName = "";
        Cursor cursor = null;
        mainActivity.releasePlayer();
        try {
            cursor = RecordFileTable.queryById(mainActivity, recNumberId);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    fileName = CallCursorReader.getFileName(cursor);
                    filePath = CallCursorReader.getFilePath(cursor);
                }
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        File file = new File(filePath);
        if (!file.exists()) {
            File file1 = new File(mainActivity.getSession().getRecordDir(), fileName);
            if (file1.exists()) {
                file = file1;
            }
        }
        ActivityLauncher.openFile(mainActivity, file.getPath());
    }

    private void showActionMode() {
        // Starts the mode on the first check and otherwise invalidates it, which reruns
        // onPrepareActionMode for the new selection.
        if (actionMode == null) {
            actionMode = mainActivity.startActionMode(actionModeCallback);
        } else {
            actionMode.invalidate();
        }
    }

    /**
     * Adding or removing is chosen by the item title; a title matching neither removes with an
     * empty message. needsSyncNotify is read before setFavorite changes the rows. When adding is
     * allowed, non-premium users are checked against the sync limit, and doSync is then set from
     * that result alone. The count of changed rows returned by setFavorite is formatted into the
     * toast.
     */
    private void toggleFavorite(MenuItem item, ArrayList<Integer> idList, boolean delCheck) {
        Boolean bl = false;
        String msg = "";
        if (item.getTitle().equals(getString(R.string.cm_label_AddFavorite))) {
            bl = true;
            msg = getString(R.string.msg_AddRecFavorite);
        } else if (item.getTitle().equals(getString(R.string.cm_label_DelFavorite))) {
            msg = getString(R.string.msg_DelRecFavorite);
        }
        boolean doSync = favoriteHelper.needsSyncNotify(idList);
        int cnt = favoriteHelper.setFavorite(idList, bl);
        boolean isErrorLimit = false;
        if (bl&& canAddFavorite()) {
            if (!isPremium()) {
                isErrorLimit = ActivityLauncher.isLimitExceeded(mainActivity, idList);
            }
            doSync = !isErrorLimit;
            if (!isErrorLimit) {
                favoriteHelper.markForSync(idList);
            }
        }
        mainActivity.refreshPanels(false, true, true);
        msg = String.format(msg, cnt);
        Toast.makeText(mainActivity, msg, Toast.LENGTH_SHORT).show();
        if (isErrorLimit) {
            ActivityLauncher.showMessage(mainActivity, getString(R.string.msg_LimitSyncRecordsPremium));
        }
        if (doSync) SyncNotifier.instance.notifyFavoriteChange(mainActivity, true);
        if (delCheck) finishActionMode();
    }

    private boolean canAddFavorite() {
        return favoriteHelper.isFavoriteAllowed();
    }

    private void markForCloudSync(ArrayList<Integer> idList) {
        // Sets ActionSync to 3 and ForcedSync to 1 on every RecordCloudTable row whose
        // Fk_id_record is among the ids, then asks for a sync.
        ContentValues cv = new ContentValues();
        ContentValuesUtil.putValue(cv, "ActionSync", 3);
        ContentValuesUtil.putValue(cv, "ForcedSync", 1);
        String whereClause=String.format("%s", ActivityLauncher.buildIdFilter("Fk_id_record", idList));
        RecordCloudTable.updateWhere(mainActivity, cv, whereClause, null);
        SyncNotifier.instance.notifySync(mainActivity, true);
    }

    private void syncToCloud(MenuItem item, ArrayList<Integer> idList) {
        // Without permission, the user is asked and nothing else happens. Non-premium users sync
        // only when the ids stay within the limit; premium users always sync. The view is
        // refreshed in either case.
        if (!PermissionChecker.INSTANCE.checkPermission(mainActivity)) {
            mainActivity.requestPermissions();
            return;
        }
        boolean doSync = false;
        if (!isPremium()) {
            doSync = !ActivityLauncher.isLimitExceeded(mainActivity, idList);

        } else doSync = true;
        if (doSync) {
            enqueueSync(idList);
        } else {
            String msg = getString(R.string.msg_LimitSyncRecordsPremium);
            ActivityLauncher.showMessage(mainActivity, msg);
        }
        mainActivity.updateView(true, false);
    }

    private void enqueueSync(ArrayList<Integer> idList) {
        // Queues the ids with favoriteHelper and then asks for a sync.
        favoriteHelper.enqueueSync(idList);
        SyncNotifier.instance.notifySync(mainActivity, true);
    }

    // 0 - nothing checked, 1 - all favorite, 2 - none favorite, 3 - mixed
    private int getCheckedFavoriteState() {
        // Folds the favourite flag of each checked record through nextFavoriteState; a favourite
        // then a non-favourite goes 0, 1, 3. The loop stops at 3 because no later row can change
        // it.
        int state = 0;
        Cursor c = null;
        ArrayList<Integer> idList = adapter.getCheckedIds();
        try {
            c = RecordFileTable.queryByIds(mainActivity, idList);
            while (c.moveToNext()) {
                state = nextFavoriteState(state, CallCursorReader.getFavorite(c)==1);
                if (state == 3) break;
            }
        } finally {
            if (c != null) c.close();
        }
        return state;
    }

    private int nextFavoriteState(int state, Boolean isFavorite) {
        // Transition table for the states above; an unknown state returns 0.
        switch (state) {
            case 0:
                return (isFavorite ? 1 : 2);
            case 1:
                return (isFavorite ? 1 : 3);
            case 2:
                return (isFavorite ? 3 : 2);
            case 3:
                return 3;
        }
        return 0;
    }

    private void updateSyncItemVisible(MenuItem miSyncWithSr) {
        // The item is shown only when the account has cloud enabled.
        miSyncWithSr.setVisible(mainActivity.getSession().getAccount().isCloudEnabled());
    }

    private void updateCloudMenuItems(MenuItem item, MenuItem miDownloadCloud, CallRecordItem r) {
        // The sync item is always made visible; the download item follows
        // favoriteHelper.isDownloadable.
        item.setVisible(true);
        miDownloadCloud.setVisible(favoriteHelper.isDownloadable(r));
    }

    // Hides the bottom panel while scrolling down and shows it again otherwise
    private void updateScrollState(int scrollY, int visibleItemCount, int totalItemCount, boolean ngl) {
        // Does nothing during activity transitions, and only the fragment on the current page
        // moves the panel. An empty list always shows the panel again.
        if (mainActivity.isTransitioning()) return;
        if (!(totalItemCount > 0)) {
            if ((mainActivity.getPanelState() == MainActivity2.PanelState.HIDDEN) && (mainActivity.getCurrentPage() == listType)) {
                mainActivity.showPanel();
            }
            return;
        }
        // Counts as scrolling down unless the first position moved back, the list sits at the top
        // (0 then 0), or the last row is visible (total equals visible plus first). Previous 3,
        // first 5, visible 10, total 40 means down.
        boolean scrollingDown = (!(previousFirstVisible > scrollY)) && (!((previousFirstVisible == 0) && (scrollY == 0))) && (!(totalItemCount == (visibleItemCount + scrollY)));
        if (scrollingDown) {
            // A down scroll hides a showing panel only if the position grew, or if it is unchanged
            // and ngl is set, as refreshScrollState passes.
            if (((previousFirstVisible < scrollY) || (ngl && (previousFirstVisible == scrollY)))
                    && (mainActivity.getPanelState() == MainActivity2.PanelState.SHOWING) && (mainActivity.getCurrentPage() == listType)) {
                mainActivity.hidePanel();
            }
        } else {
            if ((mainActivity.getPanelState() == MainActivity2.PanelState.HIDDEN) && (mainActivity.getCurrentPage() == listType)) {
                mainActivity.showPanel();
            }
        }
        // Stored after the decision so the next call compares against this position.
        previousFirstVisible = scrollY;
    }

    private void showItem(MenuItem item) {
        // Makes the item visible.
        item.setVisible(true);
    }

    private void logShareEvent(String contentId, String contentName, String contentType, String contentData) {
    }

    private boolean isPremium() {
        // Premium status comes from the activity.
        return mainActivity.isPremiumUser();
    }

    private void addToContacts(String phoneNumber) {
        // Opens the add-contact screen for the number.
        BrowserLauncher.openAddContact(getContext(), phoneNumber, null);
    }

    private void deleteExceptionById(int i) {
        // The toast reports success when at least one contact row was deleted, and failure
        // otherwise.
        if (ContactTable.deleteById(mainActivity, i)>0) {
            Toast.makeText(mainActivity, getString(R.string.msg_ExceptionDel), Toast.LENGTH_SHORT).show();

        } else {
            Toast.makeText(mainActivity, getString(R.string.msg_ExceptionDelErr), Toast.LENGTH_SHORT).show();
        }
    }

    private void openExceptionEditor(int id) {
        // Non-premium users get a message instead of the editor; otherwise the record's name and
        // number open the exception editor, and a record that is not found opens nothing.
        if (!isPremium()) {
            ActivityLauncher.showMessage(mainActivity, getString(R.string.label_navDraw_item_Exceptions));
            return;
        }
        Cursor cursor1 = null;
        try {
            cursor1 = RecordFileTable.queryById(mainActivity, id);
            if (cursor1.moveToFirst()) {
                CallRecordItem r1 = new CallRecordItem(cursor1);
                ExceptionEditActivity.start(mainActivity, r1.getName(), r1.getNumber(), 0x1);
            }
        } finally {
            if (cursor1 != null) {
                cursor1.close();
            }
        }
    }

    // List type indices; they shift down by one when BuildFlags.tabsShifted is set
    public static class RecordFilter {
        /**
         * These are computed at class initialization, not compile-time constants, so code compares
         * them with if/else rather than switch labels. With tabsShifted set: ALL 0, INCOMING 1,
         * OUTGOING 2, FAVORITE 3, EXTRA and AFTER_FAVORITE 4. Without it: ALL 1, INCOMING 2,
         * OUTGOING 3, FAVORITE 4, AFTER_FAVORITE 5, EXTRA 0. FIVE and SIX are 5 and 6 either way.
         */
        public static final int FILTER_ALL = allIndex();
        public static final int FILTER_INCOMING = incomingIndex();
        public static final int FILTER_OUTGOING = outgoingIndex();
        public static final int FILTER_FAVORITE = favoriteIndex();
        public static final int FILTER_FIVE = fiveIndex();
        public static final int FILTER_EXTRA = extraIndex();
        public static final int FILTER_SIX = sixIndex();
        public static final int FILTER_AFTER_FAVORITE = afterFavoriteIndex();

        private static int allIndex() {
            return !BuildFlags.tabsShifted ? 1 : 0;
        }

        private static int fiveIndex() {
            return 5;
        }

        private static int favoriteIndex() {
            return BuildFlags.tabsShifted.booleanValue() ? 3 : 4;
        }

        private static int extraIndex() {
            return BuildFlags.tabsShifted.booleanValue() ? 4 : 0;
        }

        private static int incomingIndex() {
            return BuildFlags.tabsShifted.booleanValue() ? 1 : 2;
        }

        private static int sixIndex() {
            return 6;
        }

        private static int outgoingIndex() {
            return BuildFlags.tabsShifted.booleanValue() ? 2 : 3;
        }

        private static int afterFavoriteIndex() {
            return BuildFlags.tabsShifted.booleanValue() ? 4 : 5;
        }
    }

}
