/*
 * Binds call-record rows from a database cursor into list items, each showing the contact, call
 * direction, duration, size, date, comment, favorite and label markers, cloud state, and a round
 * avatar that doubles as a check box. bindView resolves column indices once, reads the row, and
 * picks each icon from the row's values, the theme id and the adapter's checked-id list. Tapping
 * an avatar goes through onClick, which toggles that record's id in the list using tags written by
 * the last bind, then rebinds all rows and tells the listener. Contact photos are loaded by
 * background tasks and kept in two per-adapter collections: a phone-to-bitmap cache and a list of
 * numbers that have no photo.
 */
package com.PelvoVia.CallRecorder.Adapter;

import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Build;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.PelvoVia.CallRecorder.DataModel.CRCHelper;
import com.PelvoVia.General.Activity.MainActivity;
import com.PelvoVia.General.Const;
import com.PelvoVia.General.Core.CVRApplication;
import com.PelvoVia.General.Interface.IViewHolder;
import com.PelvoVia.General.OtherClasses.CircularImageView;
import com.PelvoVia.General.Providers.DBContentProviderManager;
import com.PelvoVia.General.Utils.Utils;
import com.PelvoVia.R;

import java.io.InputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;

public class CallRecordsAdapterLV extends CursorAdapter implements View.OnClickListener
{
	
	/**
	 * Callbacks from the adapter to its host: bindView asks for the selected record id to pick a
	 * row background, and onClick reports each check toggle.
	 */
	public interface OnAdapterListener
	{
		long getIdSelectedItem();
		void OnCheck(View item, int position, long id);
	}
	
	/**
	 * Used as the Context for resources, strings, queries and contact lookups, including from the
	 * background photo tasks.
	 */
	private MainActivity  		mActivity;
	private OnAdapterListener  	mListener;
	private LayoutInflater 		mInflater;
	
	/**
	 * Only the values 1 and 2 are handled; they pick icon sets and the check-mark and border
	 * styling of the avatar.
	 */
	private int					mThemeId = 0;
	private Drawable			mCloudAlert;
	private Drawable			mCloudOnlyCloud;
	private Drawable			mCloudSync;
	private Drawable			mCloudSyncSpRecord;
	private Drawable			mCloudCheckGrey;
	
	private Drawable			mCheckColor;
	private Drawable			mCheckGrey;
	private Drawable			mDefAvatarGrey;
	private Drawable			mDefAvatarWhite;
	
	private int					mBorderColorDark;
	private int					mBorderColorLight;
	
	/**
	 * While true, bindView shows the default avatar for unchecked rows and starts no photo loads.
	 */
	private boolean				mBusy;
	
	/**
	 * Ids of checked records in the order they were added, so the first entry is what
	 * getIdFirstItemChecked returns.
	 */
	private ArrayList<Integer>	mCheckedIds = new ArrayList<Integer>();
	
	/**
	 * Unit labels from bytes up to terabytes, passed as a group to the file-size formatter.
	 */
	private String[]			mConstSize;
	
	/**
	 * Parses the DateTimeRec column; its pattern must match the stored text or the date cell is
	 * left blank.
	 */
	private SimpleDateFormat	dtf = new SimpleDateFormat(Const.DateTimeFormatDB);
	
	private Boolean  			mShowPhotoContact;
	
	private String				colNameCountMarks = "CountMarks";
	/**
	 * Used only by checkedAllItem, so that selecting all picks exactly the rows the current filter
	 * allows.
	 */
	private String				mWhereFilter = "";
	
	/**
	 * Column indices stay -1 until fillColumnsIndex reads them from the first cursor bound.
	 */
	private int					mChildIndID = -1;
	private int					mChildIndFileName = -1;
	private int					mChildIndFilePath = -1;
	private int					mChildIndNameSubscr = -1;
	private int					mChildIndPhoneSubscr = -1;
	private int					mChildIndCallType = -1;
	private int					mChildIndDuration = -1;
	private int					mChildIndDateTime = -1;
	private int					mChildIndFavorite = -1;
	private int					mChildIndCountMark = -1;
	private int					mChildIndFileSize = -1;
	private int					mChildIndHide = -1;
	private int					mChildIndEdited = -1;
	private int					mChildIndComment = -1;

	private int                 mChildIndFileLocationReal = -1;
	private int                 mChildIndForcedSync = -1;
	private int                 mChildIndIsChange = -1;
    private int                 mChildIndActionSync = -1;
	private int                 mChildIndSyncStatus = -1;
	private int                 mChildIndSyncSpRecord = -1;

	
	/**
	 * Photo cache keyed by the phone number as shown in the row, filled by DataLoader.
	 */
	private HashMap<String, Bitmap>	mListConformity_PhoneNumber_Photo = new HashMap<String, Bitmap>();
	/**
	 * Numbers whose lookup found no contact or no photo; bindView starts no further loads for
	 * them.
	 */
	private ArrayList<String>		mListPhoneNoFindPhoto = new ArrayList<String>();
	
	
	/**
	 * Holds the child views of one list item so bindView doesn't search the layout again; the
	 * avatar and photo views are tagged as check targets and send their clicks to the adapter's
	 * onClick.
	 */
	public static class ViewHolder implements IViewHolder
	{
		private TypeView mTypeView = TypeView.ITEM;
		public TextView 		NameSubscr;
		public TextView 		PhoneSubscr;
		public TextView 		DateTime;
		public TextView 		Duration;
		public ImageView 		CallType;
		public ImageView 		Favorite;
		public ImageView 		Mark;
		public ImageView 		Cloud;
		public ImageView		CloudSpRecord;
		public ImageView		PlayStatus;
		public LinearLayout		Avatar;
		public TextView 		Comment;
		public TextView 		FileSize;
		public CircularImageView	PhotoContact;
		
		public ViewHolder(View v, View.OnClickListener listener) 
		{
			NameSubscr = (TextView) v.findViewById(R.id.iv_tvNameSubscr);		
			CVRApplication.setTypeFace(NameSubscr);
			PhoneSubscr = (TextView) v.findViewById(R.id.iv_tvPhoneSubscr);
			CVRApplication.setTypeFace(PhoneSubscr);
			DateTime = (TextView) v.findViewById(R.id.iv_tvDateTime);
			CVRApplication.setTypeFace(DateTime);
			Duration = (TextView) v.findViewById(R.id.iv_tvDuration);
			CVRApplication.setTypeFace(Duration);
			CallType = (ImageView) v.findViewById(R.id.iv_ivCallType);
			Favorite = (ImageView) v.findViewById(R.id.iv_ivFavorite);
			Mark = (ImageView) v.findViewById(R.id.iv_ivMarks);
			Cloud = (ImageView) v.findViewById(R.id.iv_ivCloud);
            CloudSpRecord = (ImageView) v.findViewById(R.id.ivCloudSpRecord);
			PlayStatus = (ImageView) v.findViewById(R.id.iv_ivPlayStatus);
			Avatar = (LinearLayout) v.findViewById(R.id.iv_llAvatar);
			Avatar.setTag(R.id.KEY_TAG_ITEM_CHECK, true);
			Avatar.setOnClickListener(listener);
			Comment = (TextView) v.findViewById(R.id.iv_tvComment);
			CVRApplication.setTypeFace(Comment);
			FileSize = (TextView) v.findViewById(R.id.iv_tvFileSize);
			CVRApplication.setTypeFace(FileSize);
			PhotoContact = (CircularImageView) v.findViewById(R.id.iv_civPhotoContact);
			PhotoContact.setTag(R.id.KEY_TAG_ITEM_CHECK, true);
			PhotoContact.setOnClickListener(listener);
		}

		@Override
		public TypeView getTypeView() 
		{
			// Every holder made here reports the plain item type.
			return mTypeView;
		}
	}	
		
	@SuppressWarnings("deprecation")
	public CallRecordsAdapterLV(MainActivity activity, Cursor cursor, int themeId, boolean showPhotoContact) 
	{
		// Registers a content observer, so changes to the cursor's data make the adapter refresh
		// its rows.
		super(activity, cursor, FLAG_REGISTER_CONTENT_OBSERVER);
		
		mActivity = activity;
		mInflater = LayoutInflater.from(mActivity);
		
		mThemeId = themeId;
		
		Resources resources = mActivity.getResources();
		
		// From API 21 the theme-aware getDrawable overload is used with a null theme; older
		// releases fall back to the deprecated one-argument call, hence the warning suppression.
		if (Build.VERSION.SDK_INT >= 21) 
		{

			// With a theme id other than 1 or 2 the cloud drawables stay null.
			if (mThemeId == 1) 
			{
				mCloudAlert = resources.getDrawable(R.drawable.ic_cloud_sync_alert_grey600_18dp, null);
				mCloudOnlyCloud = resources.getDrawable(R.drawable.ic_cloud_grey600_18dp, null);
				mCloudSync = resources.getDrawable(R.drawable.ic_cloud_sync_grey600_18dp, null);
                mCloudSyncSpRecord = resources.getDrawable(R.drawable.ic_cloud_black3_18px, null);
                mCloudCheckGrey = resources.getDrawable(R.drawable.ic_cloud_and_offline_grey600_18dp, null);
			}
			else if(mThemeId == 2)
			{
				mCloudAlert = resources.getDrawable(R.drawable.ic_cloud_sync_alert_white_18dp, null);
				mCloudOnlyCloud = resources.getDrawable(R.drawable.ic_cloud_white_18dp, null);
				mCloudSync = resources.getDrawable(R.drawable.ic_cloud_sync_white_18dp, null);
                mCloudSyncSpRecord = resources.getDrawable(R.drawable.ic_cloud_white_18px, null);
                mCloudCheckGrey = resources.getDrawable(R.drawable.ic_cloud_and_offline_white_18dp, null);
			}
			
		    mCheckColor = resources.getDrawable(R.drawable.ic_check_circle_light_blue_700_48px, null);
		    mCheckGrey = resources.getDrawable(R.drawable.ic_check_circle_white_48dp, null);
		    mDefAvatarGrey = resources.getDrawable(R.drawable.ic_account_circle_grey600_48dp, null);
		    mDefAvatarWhite = resources.getDrawable(R.drawable.ic_account_circle_grey600_48dp, null);
		}
		else
		{
		    mCheckColor = resources.getDrawable(R.drawable.ic_check_circle_light_blue_700_48px);
		    mCheckGrey = resources.getDrawable(R.drawable.ic_check_circle_white_48dp);
		    mDefAvatarGrey = resources.getDrawable(R.drawable.ic_account_circle_grey600_48dp);
		    mDefAvatarWhite = resources.getDrawable(R.drawable.ic_account_circle_grey600_48dp);

		    if (mThemeId == 1) 
			{
			    mCloudAlert = resources.getDrawable(R.drawable.ic_cloud_sync_alert_grey600_18dp);
			    mCloudOnlyCloud = resources.getDrawable(R.drawable.ic_cloud_grey600_18dp);
			    mCloudSync = resources.getDrawable(R.drawable.ic_cloud_sync_grey600_18dp);
                mCloudSyncSpRecord = resources.getDrawable(R.drawable.ic_cloud_black3_18px);
                mCloudCheckGrey = resources.getDrawable(R.drawable.ic_cloud_and_offline_grey600_18dp);
			}
			else if(mThemeId == 2)
			{
			    mCloudAlert = resources.getDrawable(R.drawable.ic_cloud_sync_alert_white_18dp);
			    mCloudOnlyCloud = resources.getDrawable(R.drawable.ic_cloud_white_18dp);
			    mCloudSync = resources.getDrawable(R.drawable.ic_cloud_sync_white_18dp);
                mCloudSyncSpRecord = resources.getDrawable(R.drawable.ic_cloud_white_18px);
                mCloudCheckGrey = resources.getDrawable(R.drawable.ic_cloud_and_offline_white_18dp);
			}
		}
		
		// Order matters: the formatter receives the labels from smallest unit to largest.
		mConstSize = new String[] {mActivity.getString(R.string.txt_size_b),
									mActivity.getString(R.string.txt_size_Kb), 
									mActivity.getString(R.string.txt_size_Mb), 
									mActivity.getString(R.string.txt_size_Gb), 
									mActivity.getString(R.string.txt_size_Tb)
								};
		
		mBorderColorDark = resources.getColor(R.color.background_material_dark);
		mBorderColorLight = resources.getColor(R.color.background_material_light);
		
	
		mShowPhotoContact = showPhotoContact;
	}
	
	public void setOnListener(OnAdapterListener listener)
	{
		mListener = listener;
	}
	
	private void putPhotoContact(String phone, Bitmap photo)
	{
		mListConformity_PhoneNumber_Photo.put(phone, photo);
	}
	
	private void removePhotoContact(String phone)
	{
		mListConformity_PhoneNumber_Photo.remove(phone);
	}
	
	/**
	 * Skips ids already present, so each record appears at most once.
	 */
	private void putCheckedId(int idRecord)
	{
		if(mCheckedIds.indexOf(idRecord) < 0)
			mCheckedIds.add(idRecord);
	}

	private void removeCheckedId(int idRecord)
	{
		// The cast makes this call remove(Object), deleting the value; with a plain int it would
		// remove by position, so removing id 5 would drop the sixth entry.
		mCheckedIds.remove((Integer)idRecord);
	}
	
	private void putPhoneNumberListNoFind(String phoneNumber)
	{
		if(mListPhoneNoFindPhoto.indexOf(phoneNumber) < 0)
			mListPhoneNoFindPhoto.add(phoneNumber);
	}
	
	private void removePhoneNumberListNoFind(String phoneNumber)
	{
		mListPhoneNoFindPhoto.remove(phoneNumber);
	}
	
	public int getCountChecked()
	{
		return mCheckedIds.size();
	}
	
	/**
	 * Returns 0 when nothing is checked, unlike getIdFirstElement, which uses -1 for an empty
	 * list.
	 */
	public int getIdFirstItemChecked()
	{
		if(mCheckedIds.size() > 0)
		{
			return mCheckedIds.get(0);
		}
		else
			return 0;
	}
	
	/**
	 * Returns the adapter's own list, so changes made by the caller alter the checked state
	 * directly.
	 */
	public ArrayList<Integer> getCheckedListId()
	{
		return mCheckedIds;
	}

	/**
	 * Drops checked ids whose records no longer exist: the query takes the current ids, then the
	 * list is cleared and refilled only with ids the cursor returns. No refresh is triggered here.
	 */
	public void verificationCheckedList()
	{
		Cursor cursor = null;
		try
		{
			// The ids are handed to the query before resetCheckedItems empties that same list.
			cursor = DBContentProviderManager.CallRecords.getOfIds(mActivity, getCheckedListId());
			resetCheckedItems(false);
			while(cursor.moveToNext())
			{
				putCheckedId(CRCHelper.getId(cursor));
			}
		}
		finally
		{
			if(cursor != null)
				cursor.close();
		}
	}

	/**
	 * Replaces the selection with every record that matches the current where filter, then
	 * refreshes the rows.
	 */
	public void checkedAllItem(boolean isNotify)
	{
		Cursor cursor = null;
		try
		{
			cursor = DBContentProviderManager.CallRecords.getData(mActivity, null, mWhereFilter, null, null);
			resetCheckedItems(false);
			while(cursor.moveToNext())
			{
				putCheckedId(CRCHelper.getId(cursor));
			}
			if(isNotify)
				notifyDataSetChanged();
		}
		finally
		{
			if(cursor != null)
				cursor.close();
		}
		notifyDataSetChanged();
	}
	
	public int  getIdFirstElement()
	{
		// Casts the cursor row id of position 0 to int, or returns -1 for an empty list.
		if(getCount() > 0)
			return (int) getItemId(0);
		else 
			return -1;
	}
	
	public void setBusy(boolean busy)
	{
		mBusy = busy;
	}
	
	public boolean isBusy()
	{
		return mBusy;
	}
	
	public void addCheckedListId(ArrayList<Integer> VP)
	{
		mCheckedIds.addAll(VP);
		notifyDataSetChanged();
	}
	
	/**
	 * Looks up every column once per adapter, on the first bind; later cursors are assumed to have
	 * the same layout. A column missing from the cursor gets index -1.
	 */
	private void fillColumnsIndex(Cursor cursor)
	{
		if(mChildIndID < 0)
		{
			mChildIndID = cursor.getColumnIndex("_id");
			mChildIndFileName = cursor.getColumnIndex("NameFile");
			mChildIndFilePath = cursor.getColumnIndex("PathFile");
			mChildIndNameSubscr = cursor.getColumnIndex("NameSubscr");
			mChildIndPhoneSubscr = cursor.getColumnIndex("PhoneSubscr");
			mChildIndCallType = cursor.getColumnIndex("CallType");
			mChildIndDuration = cursor.getColumnIndex("DurationRec");
			mChildIndDateTime = cursor.getColumnIndex("DateTimeRec");
			mChildIndFavorite = cursor.getColumnIndex("Favorite");
			mChildIndCountMark = cursor.getColumnIndex(colNameCountMarks);
			mChildIndFileSize = cursor.getColumnIndex("FileSize");
			mChildIndHide = cursor.getColumnIndex("Hide");
			mChildIndEdited = cursor.getColumnIndex("IsEdited");
			mChildIndComment = cursor.getColumnIndex("Comment");

			mChildIndFileLocationReal = cursor.getColumnIndex("FileLocationReal");
			mChildIndForcedSync = cursor.getColumnIndex("ForcedSync");
			mChildIndIsChange = cursor.getColumnIndex("IsChange");
			mChildIndActionSync = cursor.getColumnIndex("ActionSync");
			mChildIndSyncStatus = cursor.getColumnIndex("SyncStatus");
			mChildIndSyncSpRecord = cursor.getColumnIndex("IdCloudFile");

		}
	}
	
	public void resetCheckedItems(boolean isNotify)
	{
		mCheckedIds.clear();
		if(isNotify)
			notifyDataSetChanged();
	}
	
	public void setWhereFilter(String where)
	{
		mWhereFilter = where;
	}
	
	@Override
	public View newView(Context context, Cursor cursor, ViewGroup parent)
	{
		View view = mInflater.inflate(R.layout.layout_cr_item_list, parent, false);
		// The holder is stored as the view's tag, which bindView reads back for each recycled
		// view.
		view.setTag(new ViewHolder(view, this));
		return view;
	}

	@Override
	public void bindView(View view, Context context, Cursor cursor)
	{
		// Must run first because all the cursor reads below use these indices.
		fillColumnsIndex(cursor);
		ViewHolder holder = (ViewHolder) view.getTag();
		
		int id = cursor.getInt(mChildIndID);
		String phone = "";
		holder.NameSubscr.setText(cursor.getString(mChildIndNameSubscr));
		phone = cursor.getString(mChildIndPhoneSubscr);
		holder.PhoneSubscr.setText(phone);
		
		
		// 1 shows the incoming icon and 2 the outgoing one; any other value leaves the image the
		// recycled view already had.
		int callType = cursor.getInt(mChildIndCallType);
		switch (callType) 
		{
			case 1:
				holder.CallType.setImageResource(R.drawable.ic_call_inc_light_blue_16px);
				break;
			case 2:
				holder.CallType.setImageResource(R.drawable.ic_call_out_light_green_16px);
				break;
		}
		
		int favorite = cursor.getInt(mChildIndFavorite);
		switch (favorite) 
		{
			case 0:
				holder.Favorite.setImageResource(0);
				holder.Favorite.setVisibility(View.GONE);
				break;
			case 1:
				holder.Favorite.setImageResource(R.drawable.ic_favorite_amber_16px);
				holder.Favorite.setVisibility(View.VISIBLE);
				break;
		}
		// Any positive label count shows a single label icon; zero or less hides it.
		int countMarks = cursor.getInt(mChildIndCountMark);
		if(countMarks > 0)
		{
			holder.Mark.setImageResource(R.drawable.ic_menu_label_small);
			holder.Mark.setVisibility(View.VISIBLE);
		}
		else
		{
			holder.Mark.setImageResource(0);
			holder.Mark.setVisibility(View.GONE);
		}

        // Values read after a failing column stay at -1
        int actionSync = -1;
        int syncStatus = -1;
        int syncSpRecord = -1;
        int fileLocation = -1;
        int forcedSync = -1;
        int isChange = -1;
        try
        {
            actionSync = cursor.getInt(mChildIndActionSync);
            syncStatus = cursor.getInt(mChildIndSyncStatus);
            syncSpRecord = cursor.getInt(mChildIndSyncSpRecord);
            fileLocation = cursor.getInt(mChildIndFileLocationReal);
            forcedSync = cursor.getInt(mChildIndForcedSync);
            isChange = cursor.getInt(mChildIndIsChange);
        }
        catch(Exception e)
        {

        }

        // A positive IdCloudFile value shows the extra cloud marker; otherwise it is hidden.
        if(syncSpRecord > 0)
        {
            holder.CloudSpRecord.setImageDrawable(mCloudSyncSpRecord);
            holder.CloudSpRecord.setVisibility(View.VISIBLE);
        }
        else
        {
            holder.CloudSpRecord.setImageDrawable(mCloudSyncSpRecord);
            holder.CloudSpRecord.setVisibility(View.GONE);
        }
		
		// Precedence: status 3 shows the sync icon; otherwise pending work (ActionSync not 0, or
		// positive ForcedSync or IsChange) shows the alert icon; only then does file location
		// choose between none, cloud-only and cloud-plus-local. If the read failed at the first
		// column, actionSync stays -1, which is not 0, so the alert icon shows.
		if(syncStatus != 3)
		{
            if(actionSync != 0 || forcedSync > 0 || isChange > 0)
			{
				holder.Cloud.setImageDrawable(mCloudAlert);
				holder.Cloud.setVisibility(View.VISIBLE);
			}
			else
			{
                if(fileLocation == 0)
                {
                    holder.Cloud.setVisibility(View.GONE);
                }
                else if(fileLocation == 1)
                {
                    holder.Cloud.setImageDrawable(mCloudOnlyCloud);
                    holder.Cloud.setVisibility(View.VISIBLE);
                }
                else if(fileLocation == 2)
                {
                    holder.Cloud.setImageDrawable(mCloudCheckGrey);
                    holder.Cloud.setVisibility(View.VISIBLE);
                }
                else
                {
                    holder.Cloud.setVisibility(View.GONE);
                }
			}
		}
		else
		{
			holder.Cloud.setImageDrawable(mCloudSync);
			holder.Cloud.setVisibility(View.VISIBLE);
		}

		
		// The checked state comes from the adapter's id list, not the cursor, so it survives
		// requeries.
		Boolean isChecked = false;
		if(mCheckedIds.indexOf(id) != -1)
			isChecked = true;
		else
			isChecked = false;
		
		if(isChecked)
		{
			
			// A checked avatar shows the theme's check drawable in place of any photo; the photo
			// step at the end of this method leaves checked rows alone.
			holder.PhotoContact.setBorderWidth(0);
			
			if (mThemeId == 1) 
			{
				holder.PhotoContact.setImageDrawable(mCheckColor);
				holder.PhotoContact.setBorderColor(mBorderColorLight);
			}
			else if(mThemeId == 2)
			{
				holder.PhotoContact.setImageDrawable(mCheckGrey);
				holder.PhotoContact.setBorderColor(mBorderColorDark); 
			}
		}
		else
		{
			if (mThemeId == 1) 
			{
				holder.PhotoContact.setBorderWidth(0);
				holder.PhotoContact.setBorderColor(mBorderColorLight);
			}
			else if(mThemeId == 2)
			{
				holder.PhotoContact.setBorderWidth(1);
				holder.PhotoContact.setBorderColor(mBorderColorLight);
			}
		}
		
		// These tags are what onClick and DataLoader read later: the record id, whether it was
		// checked at this bind, and the phone the photo belongs to.
		holder.PhotoContact.setTag(R.id.KEY_TAG_ELEMENT_ID, id);
		holder.Avatar.setTag(R.id.KEY_TAG_ELEMENT_ID, id);
		holder.PhotoContact.setTag(R.id.KEY_TAG_CHECK_ELEMENT_ID, isChecked);	
		holder.Avatar.setTag(R.id.KEY_TAG_CHECK_ELEMENT_ID, isChecked);	
		holder.PhotoContact.setTag(R.id.KEY_TAG_PHONE_NUMBER, phone);	
		
		
		String comment = cursor.getString(mChildIndComment);
		if(comment.equals(""))
		{
			holder.Comment.setVisibility(View.GONE);
		}
		else
		{
			holder.Comment.setVisibility(View.VISIBLE);
			
			holder.Comment.setText(comment);
		}
		
		
		// Highlights the row whose id the listener reports as selected; without a listener the
		// background is left as it was.
		if(mListener != null)
		{
			if(mListener.getIdSelectedItem() == id)
				view.setBackgroundResource(R.drawable.cvrdefault_list_selector_select_holo_light);
			else
				view.setBackgroundResource(R.drawable.cvrdefault_list_selector_holo_light);			
		}
		
		int duration = cursor.getInt(mChildIndDuration);
		holder.Duration.setText(Utils.convertTimeUnixToNormal(duration));

		holder.FileSize.setText(Utils.getFileSizeForView(mActivity, cursor.getInt(mChildIndFileSize), mConstSize, true));
		try 
		{
			// Today and yesterday get a prefix from the string resources before the abbreviated
			// weekday, date and time.
			long date = dtf.parse(cursor.getString(mChildIndDateTime)).getTime();
			
			StringBuilder sb = new StringBuilder();
			
			if (DateUtils.isToday(date)) 
			{
				sb.append(mActivity.getString(R.string.txt_IsToday));
				sb.append(", ");
			} 
			else if (Utils.isYesterDay(date)) 
			{
				sb.append(mActivity.getString(R.string.txt_IsYesterday));
				sb.append(", ");
			}			
			
			sb.append(DateUtils.formatDateTime(mActivity, date, DateUtils.FORMAT_ABBREV_ALL | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_WEEKDAY | DateUtils.FORMAT_SHOW_TIME));
			
			holder.DateTime.setText(sb.toString());
		} 
		catch (ParseException e) 
		{
			e.printStackTrace();
			holder.DateTime.setText("");
		}
		
		
		// Photo choice for unchecked rows: the default avatar while busy; otherwise the cached
		// bitmap, or the default avatar plus a background load when photos are enabled and the
		// number isn't on the no-photo list.
		Bitmap photo = mListConformity_PhoneNumber_Photo.get(phone);
		if(mBusy && !isChecked)
		{
			holder.PhotoContact.setImageDrawable(mDefAvatarGrey);
		}
		else
		{	
			if(!isChecked)
			{
				if(photo != null)
				{
					holder.PhotoContact.setImageBitmap(photo);
				}
				else
				{
					holder.PhotoContact.setImageDrawable(mDefAvatarGrey);
					if(mShowPhotoContact && mListPhoneNoFindPhoto.indexOf(phone) < 0)
						new DataLoader().execute(holder.PhotoContact);
				}	
			}
		}			
	}
	
	/**
	 * Looks up the contact photo for the phone tagged on an avatar view, off the UI thread, and
	 * records the result in the adapter's cache or no-photo list.
	 */
	private class DataLoader extends AsyncTask<Object, Void, Bitmap> 
	{
		private String mPhoneNumber;
		private ImageView mIvAvatar;
		
		@Override
		protected void onPreExecute() 
		{
			super.onPreExecute();
			
		}
		
		@Override
		protected void onPostExecute(Bitmap result) 
		{
			super.onPostExecute(result);
			
			// A view may have been checked or rebound to another row while loading, so the bitmap
			// is set only if the view is still unchecked and still tagged with the same number.
			if(mIvAvatar != null && result != null)
			{
				Boolean isChecked = (Boolean) mIvAvatar.getTag(R.id.KEY_TAG_CHECK_ELEMENT_ID);
				if(isChecked)
					return;
				
				if(mIvAvatar.getTag(R.id.KEY_TAG_PHONE_NUMBER) != null && mIvAvatar.getTag(R.id.KEY_TAG_PHONE_NUMBER).toString().equals(mPhoneNumber))
					mIvAvatar.setImageBitmap(result);
			}
		}

		@Override
		protected Bitmap doInBackground(Object... params) 
		{
			mIvAvatar = (ImageView) params[0];
			// The number is taken from the tag when the task starts, so a later rebind can be
			// detected by comparing it again in onPostExecute.
			mPhoneNumber = mIvAvatar.getTag(R.id.KEY_TAG_PHONE_NUMBER).toString();
			
			long contactId = Utils.findContactId(mActivity, mPhoneNumber);
			
			// No contact, or a contact without a photo stream, puts the number on the no-photo
			// list so bindView starts no further loads for it.
			if(contactId > 0)
			{
				InputStream photoStream = Utils.getContactPhoto(mActivity, contactId);
				if(photoStream != null)
				{
					Bitmap photo =  BitmapFactory.decodeStream(photoStream);
					putPhotoContact(mPhoneNumber, photo);
					return photo;
				}
				else
				{
					putPhoneNumberListNoFind(mPhoneNumber);
					return null;
				}
			}	
			else
			{
				putPhoneNumberListNoFind(mPhoneNumber);
				return null;
			}
		}
	}

	@Override
	public void onClick(View v) 
	{
		// Only the avatar and photo views carry this tag; any other view sending a click is
		// ignored.
		Boolean isCheckItem = (Boolean) v.getTag(R.id.KEY_TAG_ITEM_CHECK);
		if(isCheckItem != null)
		{
			if(isCheckItem)
			{
				// Both values come from the tags set by the last bindView, so the toggle flips the
				// state the row last showed.
				int idElement = (Integer)v.getTag(R.id.KEY_TAG_ELEMENT_ID);
				boolean isChecked = (Boolean) v.getTag(R.id.KEY_TAG_CHECK_ELEMENT_ID);
				
				if(!isChecked)
				{
					putCheckedId(idElement);
				}
				else
				{
					removeCheckedId(idElement);
				}
				// Rebinding all rows redraws the avatar of the toggled item with its new state.
				notifyDataSetChanged();
				
				// The position and id arguments are always 0; the listener gets the clicked view
				// and can read the count or list of checked ids.
				if(mListener != null)
					mListener.OnCheck(v, 0, 0);
			}
		}
	}
}
