/*
 * Binds voice records into an expandable list whose groups come from a caller-supplied cursor. The
 * children of each group are queried on demand, filtered by an optional where clause and the
 * group's value in a configurable column. Each child query also records which group position each
 * record id belongs to. Selection is held as a list of record ids plus a count of selected ids per
 * group position. Group headers read these for their "(selected/total)" text and checked state.
 * Group and child checkbox clicks update the selection, rebind the views without releasing
 * cursors, and then tell the registered listener.
 */
package com.PelvoVia.VoiceRecorder.Adapter;

import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CursorTreeAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.PelvoVia.General.Activity.MainActivity;
import com.PelvoVia.General.Const;
import com.PelvoVia.General.Core.CVRApplication;
import com.PelvoVia.General.Interface.IViewHolder;
import com.PelvoVia.General.Providers.DBContentProviderManager;
import com.PelvoVia.General.Utils.Utils;
import com.PelvoVia.R;
import com.PelvoVia.VoiceRecorder.DataModel.VRCHelper;
import com.PelvoVia.VoiceRecorder.Loaders.VoiceRecordsLoader;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;

public class VoiceRecordsAdapter extends CursorTreeAdapter
{
	private static final String TAG = VoiceRecordsAdapter.class.getName();

	/**
	 * Column positions in the children cursor, -1 until fillChildColumnsIndex resolves them from
	 * the first children cursor; a column the cursor lacks stays -1.
	 */
	private int mChildIndID = -1, mChildIndFileName = -1, mChildIndFilePath = -1,
			mChildIndLabel = -1, mChildIndDuration = -1, mChildIndDateTime = -1,
			mChildIndFavorite = -1, mChildIndCountMark = -1, mChildIndFileSize = -1,
			mChildIndHide = -1, mChildIndComment = -1, mChildIndFileLocationReal = -1,
			mChildIndForcedSync = -1, mChildIndIsChange = -1, mChildIndActionSync = -1,
			mChildIndSyncStatus = -1;
	/**
	 * Column positions in the group cursor, resolved in bindGroupView and reset to -1 whenever the
	 * group cursor is released or invalidated, so a new group cursor is looked up afresh.
	 */
	private int mGrIndID = -1, mGrDateTime = -1;

	/**
	 * Holds the views of one group row; newGroupView stores it as the row's tag and bindGroupView
	 * reads it back instead of searching the layout again.
	 */
	public class ViewHolderGroup implements IViewHolder
	{
		private IViewHolder.TypeView mTypeView = TypeView.GROUP;

		@Override
		public TypeView getTypeView() { return mTypeView; }
		public TextView tvListHeader;
		public CheckBox cbCheckedGroup;
	}

	/**
	 * Holds the views of one record row, stored as the row's tag by newChildView and read back in
	 * bindChildView.
	 */
	public class ViewHolderChild implements IViewHolder
	{
		private IViewHolder.TypeView mTypeView = TypeView.ITEM;

		@Override
		public TypeView getTypeView() { return mTypeView; }
		public TextView tvLabel;
		public TextView tvDateTime;
		public TextView tvDuration;
		public ImageView ivFavorite;
		public ImageView ivPlayStatus;
		public ImageView ivMark;
		public CheckBox  cbChecked;
		public TextView  tvComment;
		public TextView  tvFileSize;
		public ImageView Cloud;
	}

	private MainActivity mActivity;
	private LayoutInflater mInflater;

	private String mWhereFilter = "";
	/**
	 * Record ids of the checked items, in the order they were added; getIdFirstSelected returns
	 * the earliest.
	 */
	private ArrayList<Integer> mSelectedIds = new ArrayList<Integer>();
	/**
	 * Selected-item count per group position, kept in step with mSelectedIds only through
	 * putSelectedId and removeSelectedId.
	 */
	private HashMap<Integer, Integer> mSelectedGroupCount = new HashMap<Integer,Integer>();
	/**
	 * Maps each record id to the position of the group whose children cursor contained it; filled
	 * in getChildrenCursor and used to find the group for child checkbox clicks and programmatic
	 * selection.
	 */
	private HashMap<Integer, Integer> mId_Group = new HashMap<Integer,Integer>();
	private SimpleDateFormat dtf = new SimpleDateFormat(Const.DateTimeFormatDB);
	/**
	 * Name of the column the groups are built from; the value "value_1" switches headers and items
	 * to date-based labels.
	 */
	private String mColGroup = "";
	private String mColSort = "";
	/**
	 * While true, items show a processing text in place of file size and date.
	 */
	private boolean mBusy = false;
	private Drawable mCloudAlert, mCloudSync, mCloudOnlyCloud, mCloudCheck;
	private String colNameCountMarks = "CountMarks";
	private int mThemeId = 0;
	/**
	 * Unit names from bytes up to terabytes in increasing order, passed to
	 * Utils.getFileSizeForView.
	 */
	private String[] mConstSize;

	public VoiceRecordsAdapter(Cursor cursor, Context context, int ThemeId)
	{
		super(cursor, context);
		// The context must be a MainActivity: the cast throws otherwise, and bindChildView asks it
		// for the selected record id.
		mActivity = (MainActivity) context;
		mInflater = LayoutInflater.from(context);
		mConstSize = new String[]{
				context.getString(R.string.txt_size_b),
				context.getString(R.string.txt_size_Kb),
				context.getString(R.string.txt_size_Mb),
				context.getString(R.string.txt_size_Gb),
				context.getString(R.string.txt_size_Tb)
		};
		mThemeId = ThemeId;
		// From Lollipop the two-argument getDrawable is used with a null theme; older versions use
		// the one-argument form. A theme id other than 1 or 2 leaves all four cloud icons null.
		Resources resource = mActivity.getResources();
		// Theme 1 uses grey icons, theme 2 uses white icons
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP)
			switch (mThemeId)
			{
				case 1:
					mCloudAlert  = resource.getDrawable(R.drawable.ic_cloud_sync_alert_grey600_18dp, null);
					mCloudSync   = resource.getDrawable(R.drawable.ic_cloud_sync_grey600_18dp, null);
					mCloudOnlyCloud  = resource.getDrawable(R.drawable.ic_cloud_grey600_18dp, null);
					mCloudCheck  = resource.getDrawable(R.drawable.ic_cloud_and_offline_grey600_18dp, null);
					break;
				case 2:
					mCloudAlert  = resource.getDrawable(R.drawable.ic_cloud_sync_alert_white_18dp, null);
					mCloudSync   = resource.getDrawable(R.drawable.ic_cloud_sync_white_18dp, null);
					mCloudOnlyCloud  = resource.getDrawable(R.drawable.ic_cloud_white_18dp, null);
					mCloudCheck  = resource.getDrawable(R.drawable.ic_cloud_and_offline_white_18dp, null);
					break;
			}
		else
			switch (mThemeId)
			{
				case 1:
					mCloudAlert  = resource.getDrawable(R.drawable.ic_cloud_sync_alert_grey600_18dp);
					mCloudSync   = resource.getDrawable(R.drawable.ic_cloud_sync_grey600_18dp);
					mCloudOnlyCloud  = resource.getDrawable(R.drawable.ic_cloud_grey600_18dp);
					mCloudCheck  = resource.getDrawable(R.drawable.ic_cloud_and_offline_grey600_18dp);
					break;
				case 2:
					mCloudAlert  = resource.getDrawable(R.drawable.ic_cloud_sync_alert_white_18dp);
					mCloudSync   = resource.getDrawable(R.drawable.ic_cloud_sync_white_18dp);
					mCloudOnlyCloud  = resource.getDrawable(R.drawable.ic_cloud_white_18dp);
					mCloudCheck  = resource.getDrawable(R.drawable.ic_cloud_and_offline_white_18dp);
					break;
			}
	}

	/**
	 * Lets the owner react to checkbox changes; OnCheck receives the clicked checkbox after the
	 * selection has been updated and the list rebound.
	 */
	public interface OnVoiceRecordsAdapterListener
	{
		public void OnCheck(View v);
	}
	private OnVoiceRecordsAdapterListener mListener;
	public void setOnVoiceRecordsAdapterListener(OnVoiceRecordsAdapterListener listener) {  mListener = listener;}


	/**
	 * Builds the children query from the filter and the group's value. Example: filter `Favorite =
	 * 1`, group column Label and group value Work give `Favorite = 1 and Label = "Work"`; an empty
	 * filter gives just `Label = "Work"`.
	 */
	@Override
	protected Cursor getChildrenCursor(Cursor cursor)
	{
		StringBuilder sb = new StringBuilder();
		if (!TextUtils.isEmpty(mWhereFilter)){
			sb.append(mWhereFilter); sb.append(" and ");
		}
		sb.append(mColGroup); sb.append(" = \"");
		sb.append(cursor.getString(cursor.getColumnIndex(mColGroup))); sb.append('"');

		VoiceRecordsLoader loader = new VoiceRecordsLoader(mActivity, true, sb.toString(), mColSort);
		// loadInBackground is called directly, so the query runs on the calling thread.
		Cursor cursorItem = loader.loadInBackground();
		// Walking every row records which group position owns each record id, which getGroupOfId
		// and the child click handler rely on.
		fillChildColumnsIndex(cursorItem);
		while (cursorItem.moveToNext()) mId_Group.put(cursorItem.getInt(mChildIndID), cursor.getPosition());
		// The walk leaves the cursor after the last row, so it is moved back to the first row
		// before the adapter receives it.
		cursorItem.moveToFirst();
		return cursorItem;
	}

	@Override
	protected View newGroupView(Context context, Cursor cursor,
			boolean isExpanded, ViewGroup parent)
	{
		View view = mInflater.inflate(R.layout.layout_data_group_list, parent,
				false);
		ViewHolderGroup h = new ViewHolderGroup();
		h.tvListHeader = (TextView) view.findViewById(R.id.lgm_tvListHeader);
		CVRApplication.setTypeFaceRegular(h.tvListHeader);
		h.cbCheckedGroup = (CheckBox) view.findViewById(R.id.lgm_cbCheckGroup);
		// Before API 21 the checkbox gets a theme-specific drawable; theme ids other than 1 and 2
		// keep the default.
		if (android.os.Build.VERSION.SDK_INT < 21)
			switch (mThemeId)
			{
				case 1:
					h.cbCheckedGroup.setButtonDrawable(R.drawable.cvr_white_btn_check_holo_light);
					break;
				case 2:
					h.cbCheckedGroup.setButtonDrawable(R.drawable.cvr_white_btn_check_holo_dark);
					break;
			}
		view.setTag(h);
		return view;
	}

	/**
	 * Builds the header text and checkbox state from the group label, its child count and the
	 * selection counts. It then installs a click handler that checks or unchecks every child of
	 * the group.
	 */
	@Override
	protected void bindGroupView(View view, Context context, Cursor cursor, boolean isExpanded)
	{
		String Group =  "";
		ViewHolderGroup h = (ViewHolderGroup) view.getTag();
		fillGroupColumnsIndex(cursor);
		// When grouping by value_1 the header is the group's DateTimeRec as a date with weekday,
		// prefixed with a today or yesterday label where that applies; if parsing fails the raw
		// group value is shown.
		if (mColGroup.equals("value_1"))
		{
			StringBuilder sb = new StringBuilder();
			try
			{
				long timeLong = dtf.parse(cursor.getString(mGrDateTime)).getTime();
				if (DateUtils.isToday(timeLong))
				{
					sb.append(mActivity.getString(R.string.txt_IsToday)); sb.append(", ");
				}
				else if (Utils.isYesterDay(timeLong))
				{
					sb.append(mActivity.getString(R.string.txt_IsYesterday)); sb.append(", ");
				}
				sb.append(DateUtils.formatDateTime(mActivity, timeLong,	DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_WEEKDAY));
				Group = sb.toString();
			} catch (ParseException e)
			{
				Group = cursor.getString(cursor.getColumnIndex(mColGroup));
				e.printStackTrace();
			}
		}
		else
		{
			Group = cursor.getString(cursor.getColumnIndex(mColGroup));
		}
		int position = cursor.getPosition();
		// getChildrenCount may load this group's children cursor through getChildrenCursor, which
		// also fills mId_Group.
		int count = getChildrenCount(position);
		String stTemp;
		// Example: a group of 5 records with 2 selected shows "Label (2/5)" while any record
		// anywhere is selected, and "Label (5)" when nothing is selected.
		if (getCountSelected() > 0)
			stTemp = String.format("%s (%s/%s)", Group, mSelectedGroupCount.containsKey(position) ? mSelectedGroupCount.get(position) : 0, count);
		else
			stTemp = String.format("%s (%s)", Group, count);

		h.tvListHeader.setText(stTemp);
		// Checked only when the group has children and every one of them is selected; an empty
		// group is never checked.
		boolean checked = mSelectedGroupCount.containsKey(position) ? count > 0 & mSelectedGroupCount.get(position) == count : false;
		h.cbCheckedGroup.setChecked(checked);
		h.cbCheckedGroup.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				CheckBox cb = (CheckBox) view;
				if (cb == null)	return;
				// Получаем курсор детей
				Cursor cursorChild = null;
				try
				{
					// A fresh children cursor is queried for this group instead of reusing the
					// adapter's, and finally closes it so only the adapter's own cursors stay
					// open.
					cursorChild = getChildrenCursor(getGroup(position));
					// getChildrenCursor left the cursor on its first row, so it is moved before
					// the start; otherwise moveToNext would skip the first child.
					cursorChild.moveToPosition(-1);
					while (cursorChild.moveToNext())
					{
						if (cb.isChecked())
							putSelectedId(position, cursorChild.getInt(mChildIndID));
						else
							removeSelectedId(position, cursorChild.getInt(mChildIndID));
					}
				}finally{
					if (cursorChild != null) cursorChild.close();
				}
				// false keeps the current cursors and the cached group column indexes; only the
				// views are rebound.
				notifyDataSetChanged(false);
				if (mListener != null) mListener.OnCheck(view);
			}
		});
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded, View view, ViewGroup parent)
	{
		return super.getGroupView(groupPosition, isExpanded, view, parent);
	}

	/**
	 * Inflates a record row once and caches its views in a holder; bindChildView fills them for
	 * each record the row is reused for.
	 */
	@Override
	protected View newChildView(Context context, Cursor cursor, boolean isLastChild, ViewGroup parent)
	{
		View view = mInflater.inflate(R.layout.layout_vr_item_list_new, parent,	false);
		ViewHolderChild h = new ViewHolderChild();
		h.tvLabel = (TextView) view.findViewById(R.id.vrlim_tvTitle);
		CVRApplication.setTypeFace(h.tvLabel);
		h.tvDateTime = (TextView) view.findViewById(R.id.vrlim_tvDateTime);
		CVRApplication.setTypeFace(h.tvDateTime);
		h.tvDuration = (TextView) view.findViewById(R.id.vrlim_tvDuration);
		CVRApplication.setTypeFace(h.tvDuration);
		h.ivFavorite = (ImageView) view.findViewById(R.id.vrlim_ivFavorite);
		h.ivMark = (ImageView) view.findViewById(R.id.vrlim_ivMarks);
		h.ivPlayStatus = (ImageView) view.findViewById(R.id.vrlim_ivPlayStatus);
		h.cbChecked = (CheckBox) view.findViewById(R.id.vrlim_cbChecked);
		if (android.os.Build.VERSION.SDK_INT < 21)
			switch (mThemeId)
			{
				case 1:
					h.cbChecked.setButtonDrawable(R.drawable.cvr_white_btn_check_holo_light);
					break;
				case 2:
					h.cbChecked.setButtonDrawable(R.drawable.cvr_white_btn_check_holo_dark);
					break;
			}
		h.tvComment = (TextView) view.findViewById(R.id.vrlim_tvComment);
		CVRApplication.setTypeFace(h.tvComment);
		h.tvFileSize = (TextView) view.findViewById(R.id.vrlim_tvFileSize);
		CVRApplication.setTypeFace(h.tvFileSize);
		h.Cloud = (ImageView) view.findViewById(R.id.vrlim_ivCloud);
		view.setTag(h);

		return view;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View view, ViewGroup parent)
	{
		return super.getChildView(groupPosition, childPosition, isLastChild, view, parent);
	}

	/**
	 * Fills a record row from the children cursor and the current selection, and attaches a click
	 * handler that toggles that record's selection.
	 */
	@Override
	protected void bindChildView(View view, Context context, final Cursor cursor, boolean isLastChild)
	{
		ViewHolderChild h = (ViewHolderChild) view.getTag();

		// The id is final so the click listener below can use it to look up the record's group.
		final int idRecord = cursor.getInt(mChildIndID);
		h.tvLabel.setText(cursor.getString(mChildIndLabel));
		// Устанавливаем иконку избранного
		switch (cursor.getInt(mChildIndFavorite))
		{
		case 0:
			h.ivFavorite.setImageResource(0);
			h.ivFavorite.setVisibility(View.GONE);
			break;
		case 1:
			h.ivFavorite.setImageResource(R.drawable.ic_favorite_amber_16px);
			h.ivFavorite.setVisibility(View.VISIBLE);
			break;
		}

		// Shows the label icon when the record has at least one mark.
		if (cursor.getInt(mChildIndCountMark) > 0)
		{
			h.ivMark.setImageResource(R.drawable.ic_menu_label_small);
			h.ivMark.setVisibility(View.VISIBLE);
		} else
		{
			h.ivMark.setImageResource(0);
			h.ivMark.setVisibility(View.GONE);
		}

		// -1 marks a value that could not be read; if one read throws, it and every read after it
		// keep -1.
		int ForcedSync = -1, FileLocationReal = -1, IsChange = -1, ActionSync = -1, SyncStatus = -1;
		try
		{
			ActionSync = cursor.getInt(mChildIndActionSync);
			SyncStatus = cursor.getInt(mChildIndSyncStatus);
			FileLocationReal = cursor.getInt(mChildIndFileLocationReal);
			ForcedSync = cursor.getInt(mChildIndForcedSync);
			IsChange = cursor.getInt(mChildIndIsChange);
		} catch (Exception ex){ ex.printStackTrace();}

		// Sync status 3: sync in progress; file location 1: cloud only, 2: cloud and local
		if (SyncStatus != 3)
		{
			// With no sync in progress, a record with no pending sync action, forced sync or
			// change shows its location icon, and anything else shows the alert icon. Example:
			// ActionSync 0, ForcedSync 0 and IsChange 1 give the alert icon, and so does
			// ActionSync left at -1 by a failed read.
			if (ActionSync == 0 && ForcedSync <= 0 && IsChange <= 0)
			{
				if (FileLocationReal == 0) { h.Cloud.setVisibility(View.GONE);}
				else if (FileLocationReal == 1){ h.Cloud.setImageDrawable(mCloudOnlyCloud); h.Cloud.setVisibility(View.VISIBLE);}
				else if (FileLocationReal == 2){ h.Cloud.setImageDrawable(mCloudCheck); h.Cloud.setVisibility(View.VISIBLE);}
				else                           { h.Cloud.setVisibility(View.GONE);}
			} else {h.Cloud.setImageDrawable(mCloudAlert); h.Cloud.setVisibility(View.VISIBLE);}
		} else {h.Cloud.setImageDrawable(mCloudSync); h.Cloud.setVisibility(View.VISIBLE);}

		// Заполняем чек бокс для аудиа заметки или нет
		final Boolean isChecked = mSelectedIds.indexOf(idRecord) != -1;
		// Set on every bind from mSelectedIds, because row views are reused for other records.
		h.cbChecked.setChecked(isChecked);
		String comment = cursor.getString(mChildIndComment);
		// An empty comment hides the comment line instead of leaving a blank one.
		if (comment.equals(""))
			h.tvComment.setVisibility(View.GONE);
		else
		{
			h.tvComment.setVisibility(View.VISIBLE);
			h.tvComment.setText(comment);
		}

		// The record the activity marks as selected gets the highlighted background; other rows
		// also get their play-status icon cleared.
		if (mActivity.getIdSelectedElementVR() == idRecord)
		{
			view.setBackgroundResource(R.drawable.cvrdefault_list_selector_select_holo_light);
		}
		else
		{
			h.ivPlayStatus.setImageResource(0);
			h.ivPlayStatus.setVisibility(View.GONE);
			view.setBackgroundResource(R.drawable.cvrdefault_list_selector_holo_light);
		}

		// Устанавливаем длительность
		h.tvDuration.setText(Utils.convertTimeUnixToNormal(cursor
				.getInt(mChildIndDuration)));

		//Если группировка в асинх потоке не завершена то выходим
		if (mBusy)
		{
			// Returning here skips the file size, the date and the checkbox click listener, which
			// are set only when mBusy is false.
			h.tvDateTime.setText(context.getString(R.string.txt_Processing));
			h.tvFileSize.setText(context.getString(R.string.txt_Processing));
			return;
		}
		//Если группировка завершена
		//Устанавливаем длину файла
		h.tvFileSize.setText(Utils.getFileSizeForView(mActivity, cursor.getInt(mChildIndFileSize), mConstSize, true));

		//Устанавливаем отображение даты / времени
		try
		{
			// The stored date string is parsed with the database format so DateUtils can format it
			// for the locale.
			long timeLong = dtf.parse(cursor.getString(mChildIndDateTime))
					.getTime();
			// Grouping by value_1 already puts the day in the header, so the item shows an
			// abbreviated time and date; other groupings add a today or yesterday prefix and the
			// weekday.
			if (mColGroup.equals("value_1"))
				h.tvDateTime.setText(DateUtils.formatDateTime(mActivity, timeLong,DateUtils.FORMAT_SHOW_TIME
						| DateUtils.FORMAT_SHOW_DATE
						| DateUtils.FORMAT_ABBREV_ALL));
			else
			{
				StringBuilder sb = new StringBuilder();
				if (DateUtils.isToday(timeLong))
				{
					sb.append(mActivity.getString(R.string.txt_IsToday));
					sb.append(", ");
				} else if (Utils.isYesterDay(timeLong))
				{
					sb.append(mActivity.getString(R.string.txt_IsYesterday));
					sb.append(", ");
				}
				sb.append(DateUtils.formatDateTime(mActivity, timeLong,
						DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE
								| DateUtils.FORMAT_SHOW_WEEKDAY | DateUtils.FORMAT_ABBREV_ALL));
				h.tvDateTime.setText(sb.toString());
			}
		} catch (ParseException e)
		{
			// An unparsable date shows the row's value in the grouping column instead.
			h.tvDateTime.setText(cursor.getString(cursor
					.getColumnIndex(mColGroup)));
			e.printStackTrace();
		}

		h.cbChecked.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				CheckBox cb = (CheckBox) view;

				if (cb == null)	return;
				if (cb.isChecked())
				{
					// The record's group position comes from mId_Group, filled when the group's
					// children cursor was loaded.
					putSelectedId(mId_Group.get(idRecord), idRecord);
				} else
				{
					removeSelectedId(mId_Group.get(idRecord), idRecord);
				}
				notifyDataSetChanged(false);
				if (mListener != null) mListener.OnCheck(view);
			}

		});

	}

    /**
     * true releases the current cursors, so the cached group column indexes are cleared and
     * re-read from the next group cursor; false only rebinds views and keeps them. Child indexes
     * are never cleared here.
     */
    @Override
	public void notifyDataSetChanged(boolean releaseCursors) {
        boolean recalc = releaseCursors;

        if (recalc) {
            clearGroupColumnsIndex();
        }

		super.notifyDataSetChanged(releaseCursors);
	}

	/**
	 * Invalidation also drops the cached group column indexes, for the same reason.
	 */
	@Override
	public void notifyDataSetInvalidated()
    {
        clearGroupColumnsIndex();

		super.notifyDataSetInvalidated();
	}

	public int getIdFirstSelected()
	{
		// Returns 0 when nothing is selected.
		return mSelectedIds.size() > 0 ? mSelectedIds.get(0) : 0;
	}

	public int getCountSelected()
	{
		return mSelectedIds.size();
	}
	
	public ArrayList<Integer> getSelectedListId()
	{
		// Returns the adapter's own list, not a copy; checkSelectedList passes it straight to a
		// query.
		return mSelectedIds;
	}
	
	public int getIdFirst()
	{
		// Returns -1 when there are no groups or the first group is empty; counting the children
		// may load that group's cursor.
		return getGroupCount() > 0 && getChildrenCount(0) > 0 ? (int)getChildId(0, 0) : -1;
	}

	public void addSelectedListId(ArrayList<Integer> Ids)
	{
		// The ids are appended as given, with no duplicate check and no change to the per-group
		// counts that headers show.
		mSelectedIds.addAll(Ids);
		// Пересоздать список аудио заметок
		notifyDataSetChanged(false);
	}

	public void clearSelectedList(Boolean notify)
	{
		// Both selection structures are emptied together; mId_Group stays, as it describes the
		// loaded groups rather than the selection.
		mSelectedIds.clear();
		mSelectedGroupCount.clear();

		if (notify)
			// Пересоздать список аудио заметок
			notifyDataSetChanged(false);
	}

	public void checkSelectedList()
	{
		Cursor cursor = null;
		try{
			// getOfIds is called before clearSelectedList because it receives this same list
			// object. Ids whose records are no longer returned, or that lie in no current group,
			// drop out, and the per-group counts are rebuilt. No refresh follows.
			cursor = DBContentProviderManager.VoiceRecords.getOfIds(mActivity, getSelectedListId());
			clearSelectedList(false);
			while (cursor.moveToNext())
			{
				Integer group = getGroupOfId(VRCHelper.getId(cursor));
				if (group != null) putSelectedId(group, VRCHelper.getId(cursor));
			}
		}finally{
			if (cursor != null) cursor.close();
		}

	}

	public void selectAll(Boolean notify)
	{
		Cursor cursor = null;
		try
		{
			// Selects every record that matches the current filter and lies in a current group,
			// rebuilding the per-group counts from scratch.
			cursor = DBContentProviderManager.VoiceRecords.getData(mActivity, null, mWhereFilter, null, null);
			clearSelectedList(false);
			while (cursor.moveToNext())
			{
				Integer group = getGroupOfId(VRCHelper.getId(cursor));
				if (group != null) putSelectedId(group, VRCHelper.getId(cursor));
			}
			if (notify)
				// Пересоздать список аудио заметок
				notifyDataSetChanged(false);
		} finally
		{
			if (cursor != null)
				cursor.close();
		}
	}

	/**
	 * Returns null when the record belongs to none of the current groups.
	 */
	private Integer getGroupOfId(int idRecord)
	{
		// Children of groups that were never bound are not in the map yet, so they are loaded here.
		if (!mId_Group.containsKey(idRecord))
			for (int i = 0; i < getGroupCount(); i++)
				getChildrenCount(i);
		return mId_Group.get(idRecord);
	}

	/**
	 * Read by each later bindChildView; setting it does not refresh the list.
	 */
	public void setBusy(boolean value) {mBusy = value; }
	/**
	 * The filter is a SQL condition joined with "and" to the group condition in getChildrenCursor
	 * and used alone in selectAll; an empty value means no filter.
	 */
	public void setWhereFilter(String value)
	{
		mWhereFilter = value;
	}
	public String getWhereFilter() {return mWhereFilter; }
	/**
	 * Read on each children query and bind; changing it does not reload cursors by itself.
	 */
	public void setColGroup(String value) {mColGroup = value; }
	public void setColSort(String value) {mColSort = value; }

	/**
	 * Adds an id once and bumps its group's count. Example: two new ids in group 2 take its count
	 * from absent to 1 and then 2; repeating an id changes nothing.
	 */
	private void putSelectedId(int position, int idRecord) 
	{
		if (mSelectedIds.indexOf(idRecord) <= -1)
		{
			mSelectedIds.add(idRecord);
			mSelectedGroupCount.put(position, mSelectedGroupCount.containsKey(position) ? mSelectedGroupCount.get(position) + 1 : 1);
		}
	}

	/**
	 * The group count drops only when the id was actually selected.
	 */
	private void removeSelectedId(int position, int idRecord)
	{
		if (mSelectedIds.indexOf(idRecord) > -1)
			mSelectedGroupCount.put(position, mSelectedGroupCount.containsKey(position) ? mSelectedGroupCount.get(position) - 1 : 0);

		// The cast selects remove(Object), which removes the value; remove(int) would remove by
		// index, so removing id 7 would drop the eighth entry instead.
		mSelectedIds.remove((Integer) idRecord);
	}

    /**
     * Called by getChildrenCursor before any child row is read; the check on mChildIndID means a
     * cursor without an _id column is looked up again on every call.
     */
    private void fillChildColumnsIndex(Cursor cursor) {
        // Column indexes are the same for every children cursor, so they are resolved once
        if (mChildIndID < 0) {
            mChildIndID = cursor.getColumnIndex("_id");
            mChildIndFileName = cursor.getColumnIndex("NameFile");
            mChildIndFilePath = cursor.getColumnIndex("PathFile");
            mChildIndLabel = cursor.getColumnIndex("Label");
            mChildIndDuration = cursor.getColumnIndex("DurationRec");
            mChildIndDateTime = cursor.getColumnIndex("DateTimeRec");
            mChildIndFavorite = cursor.getColumnIndex("Favorite");
            mChildIndCountMark = cursor.getColumnIndex(colNameCountMarks);
            mChildIndFileSize = cursor.getColumnIndex("FileSize");
            mChildIndHide = cursor.getColumnIndex("Hide");
            mChildIndComment = cursor.getColumnIndex("Comment");
            mChildIndFileLocationReal = cursor.getColumnIndex("FileLocationReal");
            mChildIndForcedSync = cursor.getColumnIndex("ForcedSync");
            mChildIndIsChange = cursor.getColumnIndex("IsChange");
            mChildIndActionSync = cursor.getColumnIndex("ActionSync");
            mChildIndSyncStatus = cursor.getColumnIndex("SyncStatus");
        }
    }

    /**
     * Filled on the first group bind after each reset by clearGroupColumnsIndex.
     */
    private void fillGroupColumnsIndex(Cursor cursor) {
        if (mGrIndID < 0) {
            mGrIndID = cursor.getColumnIndex("_id");
            mGrDateTime = cursor.getColumnIndex("DateTimeRec");
        }
    }

    /**
     * Forces the next group bind to resolve the group column positions again.
     */
    private void clearGroupColumnsIndex() {
        mGrIndID = -1;
        mGrDateTime = -1;
    }

}
