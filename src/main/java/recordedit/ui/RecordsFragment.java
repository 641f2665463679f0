/*
 * Shows voice recordings in a grouped, expandable list, either every record or only favourites,
 * chosen by the list type passed to newInstance and read back in onAttach. onCreateLoader turns
 * the list type and the search text into an SQL selection, gives it and the sort order to the
 * adapter, and builds a RecordingsQuery loader. onLoadFinished swaps in the new cursor, expands
 * the groups and refreshes the title. Checking rows calls onCheckChanged and then onRefresh, which
 * opens or closes a contextual action mode. Its items and the long-press context menu both lead to
 * favourite toggling, sharing, deletion and cloud sync marking. onAttach must run before the rest,
 * since it sets activity and listType, and the adapter is created in onActivityCreated.
 */
package recordedit.ui;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.content.res.Configuration;
import android.database.Cursor;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.DisplayMetrics;
import android.view.ActionMode;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ExpandableListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import app.recorder.db.ContentValuesUtil;
import app.recorder.db.CountQuery;
import app.recorder.db.CursorUtils;
import app.recordlist.ui.RecordListAdapter;
import app.settings2.RecordingCallback;

import com.ElmeRen.R;
import com.PelvoVia.General.Providers.CloudStatusTable;
import com.PelvoVia.General.Providers.DBContentProviderManager.VoiceRecords;
import com.PelvoVia.General.Providers.DBContentProviderManager.VoiceRecordsDataCloud;

import main.MainActivity2;
import base.BaseFragment;
import adapters.ExceptionWrapperAdapter;
import util.AccountHelper;
import utils.ActivityLauncher;
import util.SyncNotifier;
import model.RecordInfo;
import settings.ViewUtils;
import query.RecordingsQuery;

import java.io.File;
import java.util.ArrayList;

public class RecordsFragment extends BaseFragment implements LoaderManager.LoaderCallbacks<Cursor>, ExpandableListView.OnChildClickListener, RecordListAdapter.OnCheckChangedListener, ActionMode.Callback,
	AbsListView.OnScrollListener, SearchView.OnQueryTextListener, RecordingCallback
{
	/**
	 * Rebuilt in onAttach with the list type appended, so the two instances can be told apart.
	 */
	private String tag = RecordsFragment.class.getName();
	private MainActivity2 activity;
	/**
	 * Overwritten in onAttach from the ARG_TYPE_LIST argument. It also offsets the loader id in
	 * restartLoader and is compared with activity.getCurrentTab() to decide whether this instance
	 * owns the visible tab.
	 */
	private int listType = 1; //1-List 2-Favorite
	private Listener listener;
	/**
	 * Set when a cursor arrives before the list view exists, so that onActivityCreated can expand
	 * the groups later.
	 */
	private boolean needsExpand = false;
	private ExpandableListView expandableList;
	private RecordListAdapter adapter;
	private View rootView;
	/**
	 * First visible position seen on the previous scroll callback; updateScrollVisibility compares
	 * against it to tell the scroll direction.
	 */
	private int lastFirstVisible;
	/**
	 * An empty string means no text filter; onQueryTextChange turns whitespace-only input into an
	 * empty string.
	 */
	private String searchQuery = "";
	/**
	 * Non-null only while the contextual mode is open; onDestroyActionMode sets it back to null so
	 * showActionMode starts a new one next time.
	 */
	private ActionMode actionMode;
	private ActionMode.Callback actionCallback;

	/**
	 * The host activity must implement this, otherwise onAttach throws ClassCastException.
	 */
	public interface Listener {
		void onTypeChanged(int type);
		void onCheck(View view);
		boolean onChildClick(ExpandableListView parent, View view, int g, int c, long id);
	}

	private boolean isPremium()
	{
		return activity.isPremiumUser();
	}

	/**
	 * Returns 0 before the adapter or its first cursor exists. Otherwise it runs a separate query
	 * with the adapter's current selection, which onCreateLoader built, so the count follows the
	 * favourite filter and the search text rather than the loaded cursor. The cursor is closed in
	 * finally even if getCount fails.
	 */
	private int getRecordCount()
	{
		if (getAdapter() == null) return 0;
		if (getAdapter().getCursor() == null) return 0;
		int count = 0;
		Cursor cursor = null;
		try {
			cursor = VoiceRecords.getData(activity, null, adapter.getSelection(), null, null);
			count = cursor.getCount();
		} finally {
			if (cursor != null) cursor.close();
		}
		return count;
	}

	// States: 0 - nothing checked yet, 1 - all favorite, 2 - none favorite, 3 - mixed
	private int computeFavoriteState(int previous, Boolean fav) {
		int state = 0;
		switch(previous) {
			case 1:
				state = (fav) ? 1 : 3;
				break;
			case 2:
				state = (fav) ? 3 : 2;
				break;
			case 3:
				state = 3;
				break;
			case 0:
				state = (fav) ? 1 : 2;
				break;
		}
		return state;
	}

	/**
	 * Needs at least one CloudStatusTable row for status and type 1, and both the cloud enabled
	 * and sync enabled settings.
	 */
	private boolean isCloudSyncAvailable() {
		boolean enabled = CountQuery.count(CloudStatusTable.queryByStatusAndType(activity, 1), "", true, true) > 0;
		return enabled && activity.getSettings().getCloudSettings().isEnabled() && activity.getSettings().getCloudSettings().isSyncEnabled();
	}

	/**
	 * Queries the checked records and folds each row through computeFavoriteState. It stops early
	 * at 3, because mixed can never change back. With nothing checked, or no rows found, the
	 * result is 0, which onPrepareActionMode's switch leaves unhandled.
	 */
	public int getSelectionFavoriteState() {
		ArrayList<Integer> checked = adapter.getCheckedIds();
		int state = 0;
		Cursor cursor = null;
		try {
			cursor = VoiceRecords.getOfIds(activity, checked);

			while (cursor.moveToNext()) {
				boolean fav = CursorUtils.getFavorite(cursor) == 1;
				int prevState = state;
				state = computeFavoriteState(prevState, fav);

				if (state == 3) break;
			}
		}
		finally {
			if (cursor != null) cursor.close();
		}

		return state;
	}

	/**
	 * The direction comes from the item's current title, which onPrepareActionMode or
	 * onCreateContextMenu set to the add or remove label. If the title matches neither, toFavorite
	 * stays false and the toast text is empty.
	 */
	private void toggleFavorite(MenuItem item, ArrayList<Integer> _ids, boolean hideActionMode) {
		Boolean toFavorite = false;
		String toastString = "";

		if (item.getTitle().equals(getString(R.string.cm_label_AddFavorite))) {
			toFavorite = true;
			toastString = getString(R.string.msg_AddRecFavorite);
		}
		else if (item.getTitle().equals(getString(R.string.cm_label_DelFavorite))) {
			toFavorite = false;
			toastString = getString(R.string.msg_DelRecFavorite);
		}

        // Looks for cloud rows of these records with FileLocationReal not 0. Finding any means a
        // sync notification is sent later, unless the cloud branch below overrides it.
        String where = String.format("%s and %s != %s", ActivityLauncher.buildInClause("Fk_id_record", _ids), "FileLocationReal", 0);
        Cursor cursor = VoiceRecordsDataCloud.getData(activity, new String[]{}, where, null, null);
        boolean availabilityUpdated = CountQuery.count(cursor, "", true, true) > 0;
		boolean promotedSyncPlan = false;

		ContentValues cv = new ContentValues();
		ContentValuesUtil.put(cv, "Favorite", toFavorite ? 1 : 0);
        // cnt is the number of rows updated and fills the format placeholder of the toast text.
        int cnt = VoiceRecords.updateRecord(activity, cv, ActivityLauncher.buildInClause("_id", _ids), null);

		// Only when adding favourites with cloud sync available. Non-premium users are checked
		// against the sync limit. When under it, the cloud rows with FileLocationReal 0 are marked
		// ActionSync 1 for upload.
		if (toFavorite && isCloudSyncAvailable()) {
            if (!isPremium()) {
                promotedSyncPlan = ActivityLauncher.isOverSyncLimit(activity, _ids);
            }
            // Inside this branch the earlier count result is replaced: notify exactly when the
            // limit was not hit.
            availabilityUpdated = !promotedSyncPlan;

            if (!promotedSyncPlan) {
                ContentValues syncRecord = new ContentValues();
                ContentValuesUtil.put(syncRecord, "ActionSync", 1);
                where = String.format("%s and %s = %s", ActivityLauncher.buildInClause("Fk_id_record", _ids), "FileLocationReal", 0);
                VoiceRecordsDataCloud.update(activity, syncRecord, where, null);
            }
		}

		activity.updateRecordsUi(false, true, true);

        Toast.makeText(activity, String.format(toastString, cnt), Toast.LENGTH_SHORT).show();

        if (promotedSyncPlan) {
            ActivityLauncher.showMessage(activity, getString(R.string.msg_LimitSyncRecordsPremium));
        }
        if (availabilityUpdated) {
            SyncNotifier.notifier.notifySync(activity, true);
		}

        // Broadcasts so that the notification receiver and all widgets refresh after the favourite
        // change.
        activity.sendBroadcast(new Intent("com.PelvoVia.Intent.action.ACTION_RECEIVER_UPDATE_NOTIFICATION"));
        Intent iWidgetUpdate = new Intent("com.PelvoVia.VoiceRecorder.Service.action.ACTION_UPDATE_WIDGET");
        iWidgetUpdate.putExtra("EXTRA_UPDATE_ALL", true);
        activity.sendBroadcast(iWidgetUpdate);

        // True from the action mode path, false from the single-record context menu, which has no
        // mode to close.
        if (hideActionMode) finishActionMode();
    }

    /**
     * Marks the records' cloud rows with ActionSync 3 and ForcedSync, then starts a sync.
     * forceCloudSync below sets only ForcedSync and leaves ActionSync as it was.
     */
    private void requestCloudDownload(ArrayList<Integer> _ids) {
        ContentValues syncRecord = new ContentValues();
        ContentValuesUtil.put(syncRecord, "ActionSync", 3);
		ContentValuesUtil.put(syncRecord, "ForcedSync", 1);
        String where = ActivityLauncher.buildInClause("Fk_id_record", _ids);
        VoiceRecordsDataCloud.update(activity, syncRecord, where, null);
        SyncNotifier.notifier.startSync(activity, true);
    }

	private void forceCloudSync(ArrayList<Integer> _ids) {
		ContentValues syncRecord = new ContentValues();
		ContentValuesUtil.put(syncRecord, "ForcedSync", 1);
		String where = ActivityLauncher.buildInClause("Fk_id_record", _ids);
		VoiceRecordsDataCloud.update(activity, syncRecord, where, null);
		SyncNotifier.notifier.startSync(activity, true);
	}

	/**
	 * Uses the same premium and limit check as toggleFavorite: under the limit it forces a sync,
	 * over it shows the premium message. The list is refreshed in both cases.
	 */
	private void syncSelectedToCloud(MenuItem item, ArrayList<Integer> _ids) {
        boolean promotedSyncPlan = false;
        if (!isPremium()) {
            promotedSyncPlan = ActivityLauncher.isOverSyncLimit(activity, _ids);
        }

		if (!promotedSyncPlan) {
		    forceCloudSync(_ids);
        }
		else {
			ActivityLauncher.showMessage(activity, getString(R.string.msg_LimitSyncRecordsPremium));
		}
		activity.refreshRecords(true, false);
	}

	/**
	 * onAttach reads ARG_TYPE_LIST from the arguments, so instances must be created through this
	 * factory.
	 */
	public static RecordsFragment newInstance(int listType)
	{
		RecordsFragment fragment = new RecordsFragment();
		Bundle args = new Bundle();
		args.putInt("ARG_TYPE_LIST", listType);
		fragment.setArguments(args);
		return fragment;
	}

	/**
	 * Iterates over the adapter's current group count. onLoadFinished and onActivityCreated call
	 * it after a cursor swap.
	 */
	public void expandAll() {
		for (int i = 0; i < adapter.getGroupCount(); i++) {
			expandableList.expandGroup(i);
		}
	}

	public void collapseAll() {
		for (int i = 0; i < adapter.getGroupCount(); i++) {
			expandableList.collapseGroup(i);
		}
	}

	/**
	 * Shows the activity's panel when scrolling up, when resting at the top (both positions 0), or
	 * when the last row is visible. It hides the panel when scrolling down, or when ensure is set
	 * and the position is unchanged. Example: last 3, now 5, 10 visible of 40 gives 5+10≠40, so
	 * the panel hides. It acts only when this list's tab is current.
	 */
	private void updateScrollVisibility(int firstVisibleItem, int visibleCount, int totalItemCount, boolean ensure) {
		// Returns before lastFirstVisible is updated, so the next call still compares against the
		// older position.
		if (activity.isBusy()) return;
		// An empty list always brings the panel back, since there is nothing to scroll.
		if (totalItemCount <= 0) {
			if (activity.getPanelState() == MainActivity2.PanelState.HIDDEN && activity.getCurrentTab() == listType)
				activity.showPanel();
			return;
		}
		if ((lastFirstVisible>firstVisibleItem) || (lastFirstVisible==0 && firstVisibleItem==0) || (totalItemCount==firstVisibleItem+visibleCount)) {
			if (activity.getPanelState()==MainActivity2.PanelState.HIDDEN && activity.getCurrentTab() == listType)
				activity.showPanel();
		}
		else {
			if ((lastFirstVisible < firstVisibleItem) || (ensure && lastFirstVisible == firstVisibleItem)) {
				if (activity.getPanelState()==MainActivity2.PanelState.SHOWING && activity.getCurrentTab() == listType)
					activity.hidePanel();
			}
		}

		lastFirstVisible = firstVisibleItem;
	}

	/**
	 * Puts the group indicator near the right edge, from 34dp to 10dp before the display width. It
	 * runs again on configuration change, because the width changes when the device rotates.
	 */
	private void updateIndicatorBounds() {
		try {
			DisplayMetrics displayMetrics = new DisplayMetrics();
			activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
			int width = displayMetrics.widthPixels;
			int start = width - ActivityLauncher.dpToPx(34.0F, activity);
			int end = width - ActivityLauncher.dpToPx(10.0F, activity);
			expandableList.setIndicatorBoundsRelative(start, end);
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * The first call starts the mode; later calls invalidate it so onPrepareActionMode runs again
	 * for the new selection.
	 */
	private void showActionMode() {
		if (actionMode == null) {
			actionMode = activity.startActionMode(actionCallback);
		} else {
			actionMode.invalidate();
		}
	}

	/**
	 * With no cloud status row, both sync items are hidden. Otherwise upload is always shown, and
	 * download only when the record has a cloud row with SyncStatus 0 whose file is missing
	 * locally or has FileLocationReal 1.
	 */
	private void updateSyncMenuItems(MenuItem syncToCloud, MenuItem syncFromCloud, RecordInfo recordInfo) {
        boolean isEnabled = CountQuery.count(CloudStatusTable.queryByStatusAndType(activity, 1), "", true, true) > 0;

        if (!isEnabled) {
            syncFromCloud.setVisible(false);
            syncToCloud.setVisible(false);
        } else {
            syncToCloud.setVisible(true);

            Cursor cursor = null;
            try {
                cursor = VoiceRecordsDataCloud.getOfVoiceRecordId(activity, (int) recordInfo.getId());
                if (cursor.moveToFirst()) {
                    int location = CountQuery.getInt(cursor, "FileLocationReal");
                    int syncState = CountQuery.getInt(cursor, "SyncStatus");

                    boolean isDownloadable = (!new File(recordInfo.getPath()).exists() || location == 1)
                            && syncState == 0;
                    syncFromCloud.setVisible(isDownloadable);
                } else {
                    syncFromCloud.setVisible(false);
                }
            } finally {
                if (cursor != null) cursor.close();
            }
        }
	}

	@Override
	public boolean onCreateActionMode(ActionMode mode, Menu menu) {
		mode.getMenuInflater().inflate(R.menu.vr_cntx_menu, menu);
		return true;
	}

	@Override
	public void onDestroyActionMode(ActionMode mode) {
		// Clears the checks so the adapter does not keep a selection with no mode showing it.
		actionMode = null;
		adapter.clearChecked(true);
	}

	@Override
	public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
		// State 0 matches no case below, so the item keeps whatever title and icon it already had.
		int selectionFavoriteStatus = getSelectionFavoriteState();

		MenuItem favoriteItem = menu.findItem(R.id.vrcmAddFavorite);

		// All favourite offers removal; mixed or none offers adding. toggleFavorite later reads
		// this title to choose the direction.
		switch (selectionFavoriteStatus) {
			case 1:
				favoriteItem.setTitle(getString(R.string.cm_label_DelFavorite));
				favoriteItem.setIcon(R.drawable.ic_favorite_white_24dp_tint_gray_1);
				break;
			case 3:
			case 2:
				favoriteItem.setTitle(getString(R.string.cm_label_AddFavorite));
				favoriteItem.setIcon(R.drawable.ic_favorite_white_24dp_tint);
				break;
		}

		MenuItem playItem = menu.findItem(R.id.vrcmPlayIn);
		MenuItem editItem = menu.findItem(R.id.vrcmEdit);
		MenuItem syncToCloud = menu.findItem(R.id.vrcmSyncCloud);
		MenuItem syncFromCloud = menu.findItem(R.id.vrcmDownloadCloud);


		// Для множественного действия удаляем опции работы с записью по одной
		if (adapter.getCheckedCount() > 1) {
			playItem.setVisible(false);
			editItem.setVisible(false);

			// Here download is offered if any checked record has a cloud row with SyncStatus 0 and
			// FileLocationReal 1. Unlike the single-record check, local file existence is not
			// considered.
			final boolean isEnabled = CountQuery.count(CloudStatusTable.queryByStatusAndType(activity, 1), "", true, true) > 0;
			if (!isEnabled) {
				syncToCloud.setVisible(false);
				syncFromCloud.setVisible(false);
            } else {
			    syncToCloud.setVisible(true);
				Cursor cursor = null;
				try {
					String where = String.format("%s and %s = %s and %s = %s", ActivityLauncher.buildInClause("Fk_id_record", adapter.getCheckedIds()),
                            "SyncStatus", 0, "FileLocationReal", 1);
					cursor = VoiceRecordsDataCloud.getData(activity, null, where, null, null);
					if (cursor != null && cursor.moveToFirst()) {
						syncFromCloud.setVisible(true);
					} else {
						syncFromCloud.setVisible(false);
					}
                } finally {
					if (cursor != null) cursor.close();
				}
			}
		}

		// A single selection reloads that record so the sync items can also check its local file.
		if (adapter.getCheckedCount() == 1) {
            playItem.setVisible(true);
            editItem.setVisible(true);

            RecordInfo recordInfo = null;

			Cursor cursor = null;
			try {
				cursor = VoiceRecords.getOfId(activity, adapter.firstCheckedId());
				if (cursor.moveToFirst()) {
					recordInfo = new RecordInfo(cursor);
				}
			} finally {
				if (cursor != null) cursor.close();
			}

			updateSyncMenuItems(syncToCloud, syncFromCloud, recordInfo);
		}

		// Shows, for example, "3/42": checked count over the count of the current filter.
		mode.setTitle(String.format("%s/%s", adapter.getCheckedCount(), getRecordCount()));

		return true;
	}

	@Override
	public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
		// Play and edit act on firstCheckedId; onPrepareActionMode shows them only when exactly
		// one record is checked.
		if (item.getItemId() == R.id.vrcmPlayIn) {
			playRecord(adapter.firstCheckedId());
			return true;
		}
		if (item.getItemId() == R.id.vrcmEdit) {
			activity.openEditor(adapter.firstCheckedId());
			return true;
		}
		if (item.getItemId() == R.id.vrcmAddFavorite) {
			toggleFavorite(item, adapter.getCheckedIds(), true);
			return true;
		}
		// After checking every row, onRefresh re-runs showActionMode so the title count updates.
		if (item.getItemId() == R.id.vrcmCheckAll) {
			adapter.reloadChecked(true);
			onRefresh();
			return true;
		}
		if (item.getItemId() == R.id.vrcmDelete) {
			// A single checked favourite is refused with a message. Multi-record deletions skip
			// this favourite check.
			if (adapter.getCheckedCount() == 1) {
                if (CursorUtils.getFavoriteCount(VoiceRecords.getOfId(activity, adapter.firstCheckedId()), true, true) == 1) {
                    Toast.makeText(activity, getString(R.string.msg_ErrDeleteOneRecFavorite), Toast.LENGTH_LONG).show();
                    return true;
                }
            }

            RecordsDeleter.delete(activity, adapter.getCheckedIds());
			return true;
		}
        // Collects the stored file path of every checked record into one share intent.
        if (item.getItemId() == R.id.vrcmShare) {
            ArrayList<String> a = new ArrayList<>();
            Cursor cursor = null;
            try {
                cursor = VoiceRecords.getOfIds(activity, adapter.getCheckedIds());

                while (cursor.moveToNext()) {
                    a.add(CursorUtils.getFilePath(cursor));
                }
            }
            finally {
                if (cursor != null) cursor.close();
            }

            Intent sendIntent = ActivityLauncher.buildShareIntent(a, activity);
            startActivity(Intent.createChooser(sendIntent, getString(R.string.cm_label_Send)));
            return true;
        }
		if (item.getItemId() == R.id.vrcmSyncCloud) {
			syncSelectedToCloud(item, adapter.getCheckedIds());
			return true;
		}
        if (item.getItemId() == R.id.vrcmDownloadCloud) {
            requestCloudDownload(adapter.getCheckedIds());
            activity.refreshRecords(true, false);
            return true;
        }

		return false;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		// Returning false lets this item reach other handlers; menu_CheckAll is consumed here with
		// no action.
		if (item.getItemId() == R.id.menu_SwitchMode) {
			return false;
		}
		if (item.getItemId() == R.id.menu_CheckAll) {
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	/**
	 * Order matters: listener, listType and activity must be set before registering with the
	 * action mode manager, and before any loader or menu callback uses them.
	 */
	@Override
	public void onAttach(Activity _activity)
	{
		super.onAttach(_activity);
		try {
			listener = (Listener) _activity;
		}
		catch (ClassCastException e) {
			throw new ClassCastException(_activity.toString() + " должен реализовать OnVoiceRecordsFragmentListener");
		}
		listType = getArguments().getInt("ARG_TYPE_LIST");
		activity = (MainActivity2) getActivity();
		tag = RecordsFragment.class.getName() + " " + listType;
		activity.getActionModeManager().register(listType, this, true);
		actionCallback = this;
	} //onAttach

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		updateIndicatorBounds();
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
	} //onCreate

	/**
	 * Uses the same menu resource as the action mode. For ids below 1 it returns right after
	 * inflating, with no header title set and without calling super.
	 */
	@Override
	public void onCreateContextMenu(ContextMenu menu, View view, ContextMenu.ContextMenuInfo menuInfo) {

		MenuInflater inflater = activity.getMenuInflater();
		inflater.inflate(R.menu.vr_cntx_menu, menu);

        ExpandableListView.ExpandableListContextMenuInfo info = ((ExpandableListView.ExpandableListContextMenuInfo) menuInfo);


        if (info.id < 1) return;
        String title = getString(R.string.cm_label_Actions);
        Cursor cursor = null;
        try {
            cursor = VoiceRecords.getOfId(activity, (int) info.id);
            if (cursor.moveToFirst()) {
                RecordInfo recordInfo = new RecordInfo(cursor);
                // Header reads as the record title, a comma, then its abbreviated date and time.
                title = recordInfo.getTitle() + ", " + DateUtils.formatDateTime(activity, recordInfo.getDate().getTime(), DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_ABBREV_ALL);

                MenuItem favoriteItem = menu.findItem(R.id.vrcmAddFavorite);

                if (recordInfo.isFavorite()) {
                    favoriteItem.setTitle(getString(R.string.cm_label_DelFavorite));
                    favoriteItem.setIcon(R.drawable.ic_favorite_white_24dp_tint_gray_1);
                } else {
                    favoriteItem.setTitle(getString(R.string.cm_label_AddFavorite));
                    favoriteItem.setIcon(R.drawable.ic_favorite_white_24dp_tint);
                }

                updateSyncMenuItems(menu.findItem(R.id.vrcmSyncCloud), menu.findItem(R.id.vrcmDownloadCloud), recordInfo);
            }
        } finally {
            if (cursor != null) cursor.close();
        }

		menu.setHeaderTitle(title);
		super.onCreateContextMenu(menu, view, menuInfo);
	}

	/**
	 * The header and footer are added here, before onActivityCreated sets the adapter. rootView is
	 * kept for initView, while the returned view comes from BaseFragment.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.fragment_data, container, false);
		View view = rootView.findViewById(R.id.fm_explv_Data);
		expandableList = (ExpandableListView) view;

		View header = inflater.inflate(R.layout.layout_header_lv, null, false);
		expandableList.addHeaderView(header);
		expandableList.setHeaderDividersEnabled(false);
        View footer = inflater.inflate(R.layout.layout_footer_lv, null, false);
        expandableList.addFooterView(footer);
        expandableList.setFooterDividersEnabled(false);

		return super.onCreateView(inflater, container, savedInstanceState);
	} //onCreateView

	/**
	 * The adapter survives view recreation. If it has no cursor and the activity's loader is not
	 * busy, a forced load starts and hides the list until data arrives.
	 */
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		initView(rootView);

		boolean argsFail = false;
		if (adapter == null) {
			adapter = new RecordListAdapter(null, activity, AccountHelper.getConfig(activity.getSettings(), activity));
		}

		if (adapter.getCursor() == null) {
			if (!activity.isLoaderBusy()) {
				argsFail = true;
				restartLoader(argsFail);
			}
		} else {
			setListShown(true);
		}

		adapter.setListener(this);
		// The list receives the adapter only through ExceptionWrapperAdapter.
		ExceptionWrapperAdapter wrapper = new ExceptionWrapperAdapter(adapter);
		expandableList.setAdapter(wrapper);
		TextView tvEmptyMessage = (TextView) rootView.findViewById(android.R.id.empty);
		ViewUtils.applyStyle(tvEmptyMessage);
		tvEmptyMessage.setText(R.string.msg_NoRecordsForDisplay);
		expandableList.setEmptyView(tvEmptyMessage);

		expandableList.setOnChildClickListener(this);
		expandableList.setOnScrollListener(this);
		updateIndicatorBounds();

		registerForContextMenu(expandableList);

		//restoring state
		if (savedInstanceState != null) {
			// After a forced load the saved scroll state is not restored; only the checked ids are
			// put back.
			if (!argsFail && savedInstanceState.getParcelable("SS_LIST") != null) {
				expandableList.onRestoreInstanceState(savedInstanceState.getParcelable("SS_LIST"));
				expandableList.setSelectionFromTop(savedInstanceState.getInt("SS_LIST_POSITION"), savedInstanceState.getInt("SS_ITEM_POSITION"));
			} else {
				adapter.addCheckedIds(savedInstanceState.getIntegerArrayList("SS_CHECKED_LIST"));
			}
		}

		try {
			// Expands the groups if onLoadFinished delivered a cursor while no list view existed.
			if (needsExpand && adapter.getCursor() != null) {
				expandAll();
				needsExpand = false;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	} //onActivityCreated

	/**
	 * Saves the list state, the first visible position and the top child's pixel offset, so
	 * setSelectionFromTop can restore the exact scroll, plus the checked ids.
	 */
	@Override
	public void onSaveInstanceState(Bundle outState) {
		if (expandableList != null) {
			outState.putParcelable("SS_LIST", expandableList.onSaveInstanceState());
			outState.putInt("SS_LIST_POSITION", expandableList.getFirstVisiblePosition());
		}
		outState.putIntegerArrayList("SS_CHECKED_LIST", adapter.getCheckedIds());
		View v = (expandableList == null) ? null : expandableList.getChildAt(0);
		outState.putInt("SS_ITEM_POSITION", (v == null) ? 0 : (v.getTop()));

		super.onSaveInstanceState(outState);
	} //onSaveInstanceState

	/**
	 * If the stored path no longer exists, it falls back to a file of the same name in the
	 * configured directory. If neither exists, the stored path is still passed to openFile.
	 */
	private void playRecord(int _id) {
        activity.prepareForPlayback();

		String fileName = "";
		String path = "";
		Cursor cursor = null;
		try {
			cursor = VoiceRecords.getOfId(activity, _id);
			if (cursor!= null && cursor.moveToFirst()) {
				fileName = CursorUtils.getFileName(cursor);
				path = CursorUtils.getFilePath(cursor);
			}
		} finally {
			if (cursor != null) cursor.close();
		}

		File pFile = new File(path);
		if (!pFile.exists()) {
			File dirFile = new File(activity.getSettings().getDirectory(), fileName);
			if (dirFile.exists()) {
				pFile = dirFile;
			}
		}

		ActivityLauncher.openFile(activity, pFile.getPath());
	}

	/**
	 * Context menu selections can reach fragments other than the visible one, so this returns
	 * false unless its own tab is current.
	 */
	@Override
	public boolean onContextItemSelected(MenuItem item) {
		ExpandableListView.ExpandableListContextMenuInfo info = ((ExpandableListView.ExpandableListContextMenuInfo) item.getMenuInfo());

		if (activity.getCurrentTab() != getListType()) return false;

		if (item.getItemId() == R.id.vrcmPlayIn) {
			playRecord((int) info.id);
			return true;
		}
		if (item.getItemId() == R.id.vrcmEdit) {
			activity.openEditor((int) info.id);
			return true;
		}
		if (item.getItemId() == R.id.vrcmAddFavorite) {
			ArrayList<Integer> a = new ArrayList<>();
			a.add((int) info.id);
			toggleFavorite(item, a, false);
			return true;
		}
        if (item.getItemId() == R.id.vrcmShare) {
            ArrayList<String> a = new ArrayList<>();
            Cursor cursor = VoiceRecords.getOfId(activity, (int)info.id);
            a.add(CursorUtils.getSharePath(cursor, true, true));

            Intent sendIntent = ActivityLauncher.buildShareIntent(a, activity);
            startActivity(Intent.createChooser(sendIntent, getString(R.string.cm_label_Send)));
            return true;
        }
        if (item.getItemId() == R.id.vrcmCheckAll) {
            adapter.reloadChecked(true);
            onRefresh();
            return true;
        }
		if (item.getItemId() == R.id.vrcmDelete) {
			ArrayList<Integer> id = new ArrayList<>();

			// A favourite record is refused with the same message the action mode uses.
			Cursor cursor = VoiceRecords.getOfId(activity, (int)info.id);
			if (CursorUtils.getFavoriteCount(cursor, true, true) == 1) {
				Toast.makeText(activity, getString(R.string.msg_ErrDeleteOneRecFavorite), Toast.LENGTH_LONG).show();
				return true;
			}

			id.add((int) info.id);
			RecordsDeleter.delete(activity, id);
			return true;
		}

		if (item.getItemId() == R.id.vrcmSyncCloud) {
			ArrayList<Integer> _ids = new ArrayList<>();
			_ids.add((int) info.id);
			syncSelectedToCloud(item, _ids);
			return true;
		}
        if (item.getItemId() == R.id.vrcmDownloadCloud) {
            ArrayList<Integer> _ids = new ArrayList<>();
            _ids.add((int) info.id);
            requestCloudDownload(_ids);
            activity.refreshRecords(true, false);
            return true;
        }

		return super.onContextItemSelected(item);
	} //onContextItemSelected

	/**
	 * Example: list type 2 and search "Bob's" give Favorite = 1 and (Label_SRC like '%bob''s%' or
	 * VOICE_RECORDS.Comment_SRC like '%bob''s%'). The text is lowercased and single quotes are
	 * doubled so it stays inside the SQL literal. Type 1 adds no favourite clause.
	 */
	@Override
	public Loader<Cursor> onCreateLoader(int id, Bundle bundle) {
		StringBuilder whereBuilder = new StringBuilder();
		switch (listType) {
			case 1:
				whereBuilder.append("");
				break;
			case 2:
				whereBuilder.append("Favorite" + " = " + 1);
				break;
		}
		if (!searchQuery.equals("")) {
			if (!whereBuilder.toString().equals("")) whereBuilder.append(" and ");
			String searchText = searchQuery.toLowerCase().replaceAll("'", "''");
			whereBuilder.append("(");
			whereBuilder.append("Label_SRC");
			whereBuilder.append(" like '%");
			whereBuilder.append(searchText);
			whereBuilder.append("%' or ");
			whereBuilder.append("VOICE_RECORDS");
			whereBuilder.append(".");
			whereBuilder.append("Comment_SRC");
			whereBuilder.append(" like '%");
			whereBuilder.append(searchText);
			whereBuilder.append("%')");
		}
		String selection = whereBuilder.toString();


		String sortParam = activity.getSettings().getSortSettings().getSortColumn();
        // A date sort is grouped by value_1 instead of the raw DateTimeRec column.
        if (sortParam.equals("DateTimeRec"))
            sortParam = "value_1";

		String sortOrder = String.format("%s %s", activity.getSettings().getSortSettings().getSortFrom(), activity.getSettings().getSortSettings().getSortTo());
		// The adapter keeps the selection so getRecordCount counts the same filtered set.
		adapter.setSelection(selection);
		adapter.setSortOrder(sortOrder);
		adapter.setGroupColumn(sortParam);
		return new RecordingsQuery(activity, false, selection, sortOrder);
	}

	@Override
	public boolean onQueryTextSubmit(String query) {
		return onQueryTextChange(query);
	}

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
		adapter.getCursor();
	    adapter.changeCursor(cursor);
	    // Stays true only if the list view is gone, and is then cleared in onActivityCreated.
	    needsExpand = true;
		try {
			if (expandableList != null) {
				expandAll();
				needsExpand = false;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		// With rows checked, the adapter's group columns are reset after the swap.
		if (adapter.getCheckedCount() > 0) {
			adapter.resetGroupColumns();
		}

		if (isAddedSafe()) {
			if (isResumedSafe()) {
				setListShown(true);
			} else {
				setEmptyShown(true);
			}
		}

		// Only the current tab's instance updates the action bar title or the mode.
		if (activity.getCurrentTab() == getListType()) onRefresh();
	    if (listener != null) listener.onTypeChanged(getListType());
    }

	@Override
    public boolean onQueryTextChange(String newText) {
		if (TextUtils.isEmpty(newText.trim())) newText="";
		if (searchQuery.equals(newText)) return true;
		searchQuery = newText;
		if (!activity.isLoaderBusy()) {
			restartLoader(false);
		}

	    return true;
    }

	/**
	 * The loader id is the class name's hash plus listType, so each list type has its own loader.
	 * An existing loader is restarted, otherwise one is created. With force, the list is hidden
	 * and the cursor cleared until onLoadFinished.
	 */
	public void restartLoader(Boolean force)
	{
		int loaderId = getClass().getName().hashCode() + listType;
		if (activity.getSupportLoaderManager().getLoader(loaderId) != null) {
			activity.getSupportLoaderManager().restartLoader(loaderId, null, this);
		} else {
			activity.getSupportLoaderManager().initLoader(loaderId, null, this);
		}
		if (force) {
			setListShown(false);
			adapter.changeCursor(null);
		} else {
			setListShown(true);
		}
	}

	@Override
	public void onCheckChanged(View view)
	{
		onRefresh();

		if (listener != null) listener.onCheck(view);
	}


	/**
	 * Hidden or detached instances drop their cursor instead of reloading. The single & evaluates
	 * both checks.
	 */
	@Override
	public void onStateChanged(Boolean force)
	{
		if (isVisibleToUser() & isAddedSafe()) {
			restartLoader(force);
		} else {
			if (adapter != null)
				adapter.changeCursor(null);
		}
	} //onStateChanged
	

	@Override
	public void onLoaderReset(Loader<Cursor> loader) {
		adapter.changeCursor(null);
	}

	/** The number of rows the list shows (RecordingCallback). */
	public int getCount2() {
		return getRecordCount();
	}

	public RecordListAdapter getAdapter()
	{
		return adapter;
	}

	/**
	 * Changes list visibility only while the instance is both visible and added.
	 */
	public void applyVisibility(boolean visible) {
		if (isVisibleToUser() & isAddedSafe()) {
			super.setListShown(visible);
		}
	}

	public int getListType() {
		return listType;
	}

	@Override
	public void onScrollStateChanged(AbsListView absListView, int scrollState) {
		switch (scrollState) {
			// The processing flag is on only during a fling. Going idle turns it off and notifies
			// the adapter with false.
			case SCROLL_STATE_FLING:
				adapter.setProcessing(true);
				break;
			case SCROLL_STATE_IDLE:
				adapter.setProcessing(false);
				adapter.notifyDataSetChanged(false);
				break;
			case SCROLL_STATE_TOUCH_SCROLL:
				adapter.setProcessing(false);
				break;
		}
	}

	@Override
	public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		updateScrollVisibility(firstVisibleItem, visibleItemCount, totalItemCount, false);
	}

    /**
     * Derives the visible count from positions, for example first 4 and last 13 give 10. ensure is
     * true so an unchanged position can still hide the panel.
     */
    public void updatePanelVisibility() {
		 if (expandableList != null) {
		     updateScrollVisibility(expandableList.getFirstVisiblePosition(), expandableList.getLastVisiblePosition() - expandableList.getFirstVisiblePosition() + 1, expandableList.getCount(), true);
		 }
    }

	/**
	 * With rows checked it opens or refreshes the mode. Otherwise it closes the mode and sets the
	 * action bar title to the filtered record count, the same for both list types.
	 */
	@Override
	public void onRefresh() {
		if (adapter.getCheckedCount() > 0) {
			showActionMode();
		} else {
			finishActionMode();
			int _count = getRecordCount();
			String title = "";
			switch (listType) {
				case 1:
					title = String.valueOf(_count);
					break;
				case 2:
					title = String.valueOf(_count);
					break;
			}
			activity.getSupportActionBar().setTitle(title);
			activity.getSupportActionBar().setSubtitle(null);
		}
	}

	@Override
	public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
		// Ids below 1 are not records, so the click is not consumed.
		if (id < 1) return false;
		activity.selectRecord((int) id);
		if (listener != null) {
			return listener.onChildClick(parent, v, groupPosition, childPosition, id);
		}
		return false;
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
	{
	}

	public void finishActionMode() {
        if (actionMode != null ) actionMode.finish();
	}

	@Override
	public void onDestroy()
	{
		super.onDestroy();
	}

	/**
	 * The adapter is kept for the next view, so onLoadFinished guards expansion on expandableList
	 * being non-null.
	 */
	@Override
	public void onDestroyView()
	{
		expandableList = null;
		rootView = null;
		super.onDestroyView();
	}

	@Override
	public void onDetach()
	{
		super.onDetach();
		// Cleared so callbacks arriving after detach skip the listener through their null checks.
		listener = null;
	}
}
