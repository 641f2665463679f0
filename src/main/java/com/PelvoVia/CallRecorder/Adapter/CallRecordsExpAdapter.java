/*
 * Feeds an expandable RecyclerView with call recordings. Each group row shows a group item's phone
 * text, and each child row shows one recording's name, number, call type, favourite flag, comment,
 * duration, size and date. setData supplies the group list and a parallel list of child lists, and
 * every count, check and id method indexes both in step by group position. Check state lives on
 * the CallRecordItem objects, and the check helpers walk all children to read or change it.
 * Contact photos load for each bound child in a DataLoader task and are cached by phone number in
 * a map that binding reads first.
 */
package com.PelvoVia.CallRecorder.Adapter;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Build;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;

import com.PelvoVia.CallRecorder.DataModel.CallRecordItem;
import com.PelvoVia.General.Core.CVRApplication;
import com.PelvoVia.General.Interface.OnExpViewHolderListener;
import com.PelvoVia.General.OtherClasses.CircularImageView;
import com.PelvoVia.General.Utils.Utils;
import com.PelvoVia.R;
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemAdapter;
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemViewHolder;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class CallRecordsExpAdapter extends AbstractExpandableItemAdapter<CallRecordsExpAdapter.CRExpGroupViewHolder, CallRecordsExpAdapter.CRExpChildViewHolder>
		implements OnExpViewHolderListener {

	private LayoutInflater mInflater;
	private List<CallRecordItem> mGroups = Collections.emptyList();
	/**
	 * Both lists are empty until setData is called. mListChild is expected to hold one child list
	 * for each entry of mGroups, in the same order.
	 */
	private List<List<CallRecordItem>> mListChild = Collections.emptyList();
	private OnCRRVEAdapterListener mListener;
	private AppCompatActivity mActivity;
	/**
	 * A value of 1 or 2 picks the check drawable and avatar border in onBindChildViewHolder; any
	 * other value skips those theme branches.
	 */
	private int mThemeId = 0;
	/**
	 * Caches decoded contact photos by phone number. DataLoader writes to it from its background
	 * thread, and binding reads it to show a photo before a fresh load finishes.
	 */
	private HashMap<String, Bitmap> mListConformity_PhoneNumber_Photo = new HashMap<>();
	private String [] mConstSize;
	/**
	 * Only stored by setBusy and returned by ismBusy; nothing else in this class reads it.
	 */
	private boolean mBusy;

	private Drawable mCheckColor;
	private Drawable mCheckGrey;
	private Drawable mDefAvatarGrey;
	private Drawable mDefAvatarWhite;
	private int mBorderColorDark, mBorderColorLight;

	public CallRecordsExpAdapter(AppCompatActivity activity, int themeId) {
		// With stable ids the RecyclerView can match rows across updates; children use the record
		// id and groups use their position.
		setHasStableIds(true);
		
		mActivity = activity;
		mInflater = LayoutInflater.from(activity);
		mThemeId = themeId;
		
		Resources resources = activity.getResources();
		// API 21 added the theme-aware getDrawable overload; older versions use the one-argument
		// form.
		if (Build.VERSION.SDK_INT >= 21) {
			mCheckColor = resources.getDrawable(R.drawable.ic_check_circle_light_blue_700_48px, null);
			mCheckGrey = resources.getDrawable(R.drawable.ic_check_circle_white_48dp, null);
			mDefAvatarGrey = resources.getDrawable(R.drawable.ic_account_circle_grey600_48dp, null);
			mDefAvatarWhite = resources.getDrawable(R.drawable.ic_account_circle_grey600_48dp, null);
		}
		else {
			mCheckColor = resources.getDrawable(R.drawable.ic_check_circle_light_blue_700_48px);
			mCheckGrey = resources.getDrawable(R.drawable.ic_check_circle_white_48dp);
			mDefAvatarGrey = resources.getDrawable(R.drawable.ic_account_circle_grey600_48dp);
			mDefAvatarWhite = resources.getDrawable(R.drawable.ic_account_circle_grey600_48dp);

		}

		// Unit labels in index order are passed to Utils.getFileSizeForView when the size text is
		// bound.
		mConstSize = new String[] {
                activity.getString(R.string.txt_size_b), // 0 b
                activity.getString(R.string.txt_size_Kb), // 1 Kb
                activity.getString(R.string.txt_size_Mb), // 2 Mb
                activity.getString(R.string.txt_size_Gb), // 3 Gb
                activity.getString(R.string.txt_size_Tb)  // 4 Tb
        };

		mBorderColorDark = resources.getColor(R.color.background_material_dark);
		mBorderColorLight = resources.getColor(R.color.background_material_light);
	}

	/**
	 * The lists are stored as given, so later changes made by the caller show up on the next bind.
	 * With isRefresh false, the caller must notify the adapter itself.
	 */
	public void setData(List<CallRecordItem> groups, List<List<CallRecordItem>> listchild, boolean isRefresh) {
		mGroups = groups;
		mListChild = listchild;
		if (isRefresh) notifyDataSetChanged();
	}
	
	public void setOnListener(OnCRRVEAdapterListener listener) {
		mListener = listener;
	}
	
	/**
	 * Counts checked children across all groups. The group count comes from mGroups, so mListChild
	 * must have at least that many lists.
	 */
	public int getCountChecked() {
		int count = 0;
		
		int cG = getGroupCount();
		for (int i = 0; i < cG; ++i) {
			int size = mListChild.get(i).size();
			for (int ii = 0; ii < size; ++ii) {
				if (mListChild.get(i).get(ii).isChecked()) ++count;
			}
		}
		
		return count;
	}
	
	/**
	 * Scans groups, then children, in display order and returns the first checked record id. It
	 * returns 0 when nothing is checked or there are no groups.
	 */
	public long getIdFirstChecked() {
		int cG = getGroupCount(); 
		
		for (int i = 0; i < cG; ++i) {
			int cC = mListChild.get(i).size();
			for (int ii = 0; ii < cC; ++ii) {
				if (mListChild.get(i).get(ii).isChecked()) {
					return mListChild.get(i).get(ii).getId();
				}
			}
		}
		
		return 0;
	}
	
	/**
	 * Collects checked record ids in display order; each long id is cast to int.
	 */
	public ArrayList<Integer> getCheckedListId() {
		int cG = getGroupCount(); 
		ArrayList<Integer> arr = new ArrayList<>();
		
		for (int i = 0; i < cG; ++i) {
			int cC = mListChild.get(i).size();
			for (int ii = 0; ii < cC; ++ii) {
				CallRecordItem item = mListChild.get(i).get(ii);
				if (item.isChecked()) {
					arr.add((int) item.getId());
				}
			}
		}
		
		return arr;
	}
	
	public void setBusy(boolean busy) {
		mBusy = busy;
	}
	
	public boolean ismBusy() {
		return mBusy;
	}
	
	/**
	 * Clears the check flag on every child item. With isRefresh true the whole list is redrawn, so
	 * the check icons go back to avatars.
	 */
	public void resetCheckedItems(boolean isRefresh) {
		int cG = getGroupCount();
		
		for (int i = 0; i < cG; ++i) {
			int cC = mListChild.get(i).size();
			for (int ii = 0; ii < cC; ++ii) {
				mListChild.get(i).get(ii).setChecked(false);
			}
		}
		
		if (isRefresh) this.notifyDataSetChanged();
	}
	
	/**
	 * Works like resetCheckedItems, but sets every child's check flag instead of clearing it.
	 */
	public void checkedAllItem(boolean isRefresh) {
		int cG = getGroupCount();
		
		for (int i = 0; i < cG; ++i) {
			int cC = mListChild.get(i).size();
			for (int ii = 0; ii < cC; ++ii) {
				mListChild.get(i).get(ii).setChecked(true);
			}
		}
		
		if (isRefresh) this.notifyDataSetChanged();
	}
	
	public long getIdFirstElement() {
		// Returns the id of the first child of the first group, so that group must have at least
		// one child.
		if (getGroupCount() > 0) return mListChild.get(0).get(0).getId();
		else return 0;
	}
	
	private void putPhotoContact(String pnum, Bitmap bitmap) {
		mListConformity_PhoneNumber_Photo.put(pnum, bitmap);
	}
	
	private void removePhotoContact(String pnum) {
		mListConformity_PhoneNumber_Photo.remove(pnum);
	}

	@Override
	public int getGroupCount() {
		return (mGroups != null) ? mGroups.size() : 0;
	}

	@Override
	public int getChildCount(int groupPosition) {
		// Returns 0 for a null child list or a group position past its end, so such groups show no
		// children.
		return (mListChild != null && groupPosition < mListChild.size()) ? mListChild.get(groupPosition).size() : 0;
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		// The child id is the record id, which stable ids need to be distinct across rows.
		return (mListChild != null) ? mListChild.get(groupPosition).get(childPosition).getId() : 0;
	}

	@Override
	public int getGroupItemViewType(int groupPosition) {
		return 0;
	}

	@Override
	public int getChildItemViewType(int groupPosition, int childPosition) {
		return 0;
	}

	@Override
	public CRExpGroupViewHolder onCreateGroupViewHolder(ViewGroup parent, int viewType) {
		View v = LayoutInflater.from(parent.getContext())
				.inflate(R.layout.layout_data_group_list, parent, false);
		return new CRExpGroupViewHolder(v);
	}

	@Override
	public CRExpChildViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
		View v = mInflater.inflate(R.layout.layout_cr_item_list, parent, false);
		return new CRExpChildViewHolder(v, this);
	}

	@Override
	public void onBindGroupViewHolder(CRExpGroupViewHolder holder, int groupPosition, int viewType) {
		CallRecordItem group = mGroups.get(groupPosition);

		holder.mTextView.setText(group.getPhoneSubscr());
		holder.itemView.setClickable(true);
	}
	
	@Override
	public void onBindChildViewHolder(final CRExpChildViewHolder holder, int groupPosition, int childPosition, int viewType) {
		CallRecordItem item = mListChild.get(groupPosition).get(childPosition);

		holder.NameSubscr.setText(item.getNameSubscr());
		holder.PhoneSubscr.setText(item.getPhoneSubscr());
		
		// 1 - incoming call, 2 - outgoing call
		switch (item.getTypeCall()) {
			// Type values other than 1 and 2 leave the icon from the recycled holder in place.
			case 1:
				holder.CallType.setImageResource(R.drawable.ic_call_inc_light_blue_16px);
				break;
			case 2:
				holder.CallType.setImageResource(R.drawable.ic_call_out_light_green_16px);
				break;
		}
		
		if (item.getFavorite()) {
			holder.Favorite.setImageResource(R.drawable.ic_favorite_amber_16px);
			holder.Favorite.setVisibility(View.VISIBLE);
		}
		else {
			// Clearing and hiding the image keeps a recycled row from showing the previous item's
			// star.
			holder.Favorite.setImageResource(0);
			holder.Favorite.setVisibility(View.GONE);
		}
		
		if (item.isChecked()) {
			// A checked row shows the check drawable in place of the avatar: the coloured check
			// for theme 1 and the white one for theme 2.
			holder.PhotoContact.setBorderWidth(0);
			switch (mThemeId) {
				case 1:
					holder.PhotoContact.setImageDrawable(mCheckColor);
					holder.PhotoContact.setBorderColor(mBorderColorLight);
					break;
				case 2:
					holder.PhotoContact.setImageDrawable(mCheckGrey);
					holder.PhotoContact.setBorderColor(mBorderColorDark);
					break;
			}
		}
		
		// The checked state is stored on the image so a DataLoader that finishes later can see the
		// row is checked and keep the check icon.
		holder.PhotoContact.setTag(R.id.KEY_TAG_CHECK_ELEMENT_ID, item.isChecked());
		
		// If the holder was last bound to a different number, the old contact photo is replaced by
		// the grey default before this row's photo arrives. The tag still holds the previous
		// bind's number, because it is replaced just below. For example, a holder that last showed
		// number A and now binds number B unchecked finds tag A, which differs from B, so it gets
		// the default avatar.
		if (!item.isChecked()) if ((holder.PhotoContact.getTag(R.id.KEY_TAG_PHONE_NUMBER) != null) && (!holder.PhotoContact.getTag(R.id.KEY_TAG_PHONE_NUMBER).toString().equals(holder.PhoneSubscr.getText().toString()))) holder.PhotoContact.setImageDrawable(mDefAvatarGrey);
		
		// DataLoader reads this tag to know which number to look up and, when it finishes, whether
		// the view still belongs to that number.
		holder.PhotoContact.setTag(R.id.KEY_TAG_PHONE_NUMBER, item.getPhoneSubscr());
		
		// An empty comment hides the text view; getComment must not return null here.
		if (item.getComment().equals("")) holder.Comment.setVisibility(View.GONE);
		else {
			holder.Comment.setVisibility(View.VISIBLE);
			holder.Comment.setText(item.getComment());	
		}
		
		// The else belongs to the inner if, so with no listener the row keeps whatever background
		// it had. Otherwise the listener's selected id chooses the highlighted or the normal
		// selector.
		if (mListener != null) if (mListener.getIdSelectedItem() == item.getId()) {
			holder.RootView.setBackgroundResource(R.drawable.cvrdefault_list_selector_select_holo_light);
		} else
			holder.RootView.setBackgroundResource(R.drawable.cvrdefault_list_selector_holo_light);
		
		holder.Duration.setText(item.getDurationUnix());
		
		// Unchecked rows get a theme-specific border: none for theme 1 and a 1-pixel border for
		// theme 2, both in the light background colour.
		if (!item.isChecked())
			switch (mThemeId) {
				case 1:
					holder.PhotoContact.setBorderWidth(0);
					holder.PhotoContact.setBorderColor(mBorderColorLight);
					break;
				case 2:
					holder.PhotoContact.setBorderWidth(1);
					holder.PhotoContact.setBorderColor(mBorderColorLight);
					break;
			}
		
		// A cached photo is shown at once, but a DataLoader still runs for every unchecked bind
		// and refreshes both the image and the cache.
		if (!item.isChecked()) {
			final Bitmap photo = mListConformity_PhoneNumber_Photo.get(item.getPhoneSubscr());
			if (photo != null) mActivity.runOnUiThread(new Runnable() {
				public void run() {
					holder.PhotoContact.setImageBitmap(photo);
				}
			});
			DataLoader dataLoader = new DataLoader();
			dataLoader.execute(holder.PhotoContact);
		}

		holder.FileSize.setText(Utils.getFileSizeForView(mActivity, item.getFileSize(), mConstSize, true));
		
		long diff = item.getDate().getTime();
		
		// A today or yesterday label from string resources, followed by a comma, goes before the
		// date, which is formatted with abbreviated weekday, date and time.
		StringBuilder str = new StringBuilder();
		if (DateUtils.isToday(diff)) str.append(mActivity.getString(R.string.txt_IsToday)).append(", ");
		else if (Utils.isYesterDay(diff)) str.append(mActivity.getString(R.string.txt_IsYesterday)).append(", ");
		str.append(DateUtils.formatDateTime(mActivity, diff, DateUtils.FORMAT_ABBREV_ALL | DateUtils.FORMAT_SHOW_DATE
				| DateUtils.FORMAT_SHOW_WEEKDAY | DateUtils.FORMAT_SHOW_TIME));
		
		holder.DateTime.setText(str.toString());
	}

	@Override
	public boolean onCheckCanExpandOrCollapseGroup(CRExpGroupViewHolder holder, int groupPosition, int x, int y, boolean expand) {
		// Group rows are bound as clickable, so the library is normally allowed to expand or
		// collapse on tap; a disabled or unclickable row blocks it.
		if (!holder.itemView.isEnabled() || !holder.itemView.isClickable()) {
            return false;
        }

        final View containerView = holder.mContainer;

        final int offsetX = containerView.getLeft() + (int) (ViewCompat.getTranslationX(containerView) + 0.5f);
        final int offsetY = containerView.getTop() + (int) (ViewCompat.getTranslationY(containerView) + 0.5f);

        return true;
	}

	@Override
	public void OnItemClick(View view, int groupPosition, int childPosition) {
		
	}

	@Override
	public void OnCheck(View view, int groupPosition, int childPosition) {
		
	}

	@Override
	public boolean OnItemLongClick(View view, int groupPosition, int childPosition) {
		return false;
	}

	/**
	 * Shared base that looks up the container view used by the expand check.
	 */
	public abstract static class CRExpBaseViewHolder extends AbstractExpandableItemViewHolder {
		public ViewGroup mContainer;

		public CRExpBaseViewHolder(View v) {
			super(v);
			mContainer = (ViewGroup) v.findViewById(R.id.container);
		}
	}

	public static class CRExpGroupViewHolder extends CRExpBaseViewHolder {
		public TextView mTextView;

		public CRExpGroupViewHolder(View v) {
			super(v);
			mTextView = (TextView) v.findViewById(R.id.lgm_tvListHeader);
		}
	}

	/**
	 * Reports clicks to its listener with group -1 and the flat adapter position.
	 */
	public static class CRExpChildViewHolder extends CRExpBaseViewHolder implements View.OnClickListener, View.OnLongClickListener {
		public View RootView;
		public TextView NameSubscr, PhoneSubscr, DateTime, Duration, FileSize, Comment;
		public ImageView CallType, Favorite, Mark, PlayStatus;
		public CircularImageView PhotoContact;
		public LinearLayout Avatar;
		private OnExpViewHolderListener mListener;

		public CRExpChildViewHolder(View v, OnExpViewHolderListener listener) {
			super(v);
			RootView = v;
			mListener = listener;
			
			v.setOnClickListener(this);
			v.setOnLongClickListener(this);
			
			// Only the row root carries this tag. A click on the row reports OnItemClick, while
			// clicks on Avatar or PhotoContact, which lack the tag, report OnCheck.
			RootView.setTag(R.id.KEY_TAG_ITEM_CLICK, true);
			NameSubscr = (TextView) RootView.findViewById(R.id.iv_tvNameSubscr);
			CVRApplication.setTypeFace(NameSubscr);
			PhoneSubscr = (TextView) RootView.findViewById(R.id.iv_tvPhoneSubscr);
			CVRApplication.setTypeFace(PhoneSubscr);
			DateTime = (TextView) RootView.findViewById(R.id.iv_tvDateTime);
			CVRApplication.setTypeFace(DateTime);
			Duration = (TextView) RootView.findViewById(R.id.iv_tvDuration);
			CVRApplication.setTypeFace(Duration);
			CallType = (ImageView) RootView.findViewById(R.id.iv_ivCallType);
			Favorite = (ImageView) RootView.findViewById(R.id.iv_ivFavorite);
			Mark = (ImageView) RootView.findViewById(R.id.iv_ivMarks);
			PlayStatus = (ImageView) RootView.findViewById(R.id.iv_ivPlayStatus);
			Avatar = (LinearLayout) RootView.findViewById(R.id.iv_llAvatar);
			Avatar.setOnClickListener(this);
			Comment = (TextView) RootView.findViewById(R.id.iv_tvComment);
			CVRApplication.setTypeFace(Comment);
			FileSize = (TextView) RootView.findViewById(R.id.iv_tvFileSize);
			CVRApplication.setTypeFace(FileSize);
			PhotoContact = (CircularImageView) RootView.findViewById(R.id.iv_civPhotoContact);
			PhotoContact.setOnClickListener(this);
		}
		
		@Override
		public void onClick(View v) {
			int pos = getAdapterPosition();
			boolean isClick = (v.getTag(R.id.KEY_TAG_ITEM_CLICK) != null ? (boolean) v.getTag(R.id.KEY_TAG_ITEM_CLICK) : false);
			// A negative position means the holder is no longer bound to an adapter row, so the
			// click is dropped.
			if (pos < 0) return;
			if (isClick) {
				if (mListener != null) mListener.OnItemClick(v, -1, pos);
			}
			else {
				if (mListener != null) mListener.OnCheck(v, -1, pos);
			}
		}

		@Override
		public boolean onLongClick(View v) {
			int pos = getAdapterPosition();
			if (pos < 0) return false;
			if (mListener != null) return mListener.OnItemLongClick(v, -1, pos);
			else return false;
		}
	}
	
	/**
	 * Loads one contact photo off the UI thread. A new task is created for each bind, and its
	 * fields are set in doInBackground from the ImageView passed to execute.
	 */
	private class DataLoader extends AsyncTask<Object, Void, Bitmap> {
		private ImageView mIvAvatar;
		private String mPhoneNumber;
		
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}
		
		@Override
		protected void onPostExecute(final Bitmap bitmap) {
			super.onPostExecute(bitmap);
			
			mActivity.runOnUiThread(new Runnable() {
				public void run() {
					// The view may have been rebound to another number or checked while loading;
					// the result is applied only if the tag still matches the number that was
					// loaded and the view is not checked.
					if ((mIvAvatar == null) || Boolean.TRUE.equals(mIvAvatar.getTag(R.id.KEY_TAG_CHECK_ELEMENT_ID))
							|| !mPhoneNumber.equals(String.valueOf(mIvAvatar.getTag(R.id.KEY_TAG_PHONE_NUMBER)))) return;
					// When the lookup found nothing, the stale image is replaced with the grey
					// default.
					if (bitmap != null) mIvAvatar.setImageBitmap(bitmap);
					else mIvAvatar.setImageDrawable(mDefAvatarGrey);
				}
			});
		}

		@Override
		protected Bitmap doInBackground(Object[] params) {
			mIvAvatar = (ImageView) params[0];
			// Reads the number tag that onBindChildViewHolder set before starting the task; the
			// tag must be non-null here.
			mPhoneNumber = mIvAvatar.getTag(R.id.KEY_TAG_PHONE_NUMBER).toString();
			
			// Only a positive contact id leads to a photo lookup. Otherwise null is returned and
			// nothing is cached.
			long idContact = Utils.findContactId(mActivity, mPhoneNumber);
			if (idContact > 0) {
				InputStream photo = Utils.getContactPhoto(mActivity, idContact);
				if (photo != null) {
					Bitmap b = BitmapFactory.decodeStream(photo);
					// The result is cached even when decoding gave null, so a later bind finds
					// null and shows nothing from the cache.
					putPhotoContact(mPhoneNumber, b);
					return b;
				} else return null;
			} else return null;
		}
	}
	
	/**
	 * Implemented by the screen that uses this adapter. Only getIdSelectedItem is called from this
	 * class, to highlight the selected record.
	 */
	public interface OnCRRVEAdapterListener {
		public boolean OnItemLongClick(View view, int idGroup, long idChild);
		public void OnCheck(View view, int idGroup, long idChild);
		public long getIdSelectedItem();
		public void OnItemClick(View view, int idGroup, long idChild);
	}
}
