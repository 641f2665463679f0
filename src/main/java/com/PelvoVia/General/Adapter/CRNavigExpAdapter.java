/*
 * Feeds an ExpandableListView with navigation menu entries: the header list supplies the groups,
 * and each group's children are looked up in the map under that header's text. getGroupView and
 * getChildView inflate a row layout only when no recycled view is given. They cache its text and
 * icon views in a holder stored as the view's tag, then fill in text and icon for the requested
 * position. Drawing a group header also expands that group, so each group stays open once it has
 * been shown.
 */
package com.PelvoVia.General.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.PelvoVia.General.Core.CVRApplication;
import com.PelvoVia.General.Fragments.NavigationDrawerFragment.ItemNavMenu;
import com.PelvoVia.R;

import java.util.HashMap;
import java.util.List;

public class CRNavigExpAdapter extends BaseExpandableListAdapter {

	private Context 														mContext;
	/**
	 * Group entries in display order; a group's position is its index in this list.
	 */
	private List<ItemNavMenu> 											mlistDataHeader;
	/**
	 * Child lists keyed by a header's text, so two headers with equal text share one child list.
	 */
	private HashMap<String, List<ItemNavMenu>> 					mListDataChild;

	public CRNavigExpAdapter(Context context
			, List<ItemNavMenu> listDataHeader
			, HashMap<String, List<ItemNavMenu>> listChildData) {

		mContext = context;
		mlistDataHeader = listDataHeader;
		mListDataChild = listChildData;
	}

	@Override
	public ItemNavMenu getChild(int groupPosition, int childPosititon) {
		// Requires a child list stored under this header's text; the list is indexed by position
		// within that group.
		ItemNavMenu child = mListDataChild
				.get(mlistDataHeader.get(groupPosition).getText())
				.get(childPosititon);
		return child;
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {

		// The id comes from the item itself rather than from its position in the group.
		long listID = mListDataChild
				.get(mlistDataHeader.get(groupPosition).getText())
				.get(childPosition).getId();

		return listID;
	}

	@Override
	public View getChildView(int groupPosition, final int childPosition
			, boolean isLastChild, View convertView, ViewGroup parent) {

		// A recycled row already carries its holder in the tag, so inflating and looking up views
		// happen only for new rows.
		if (convertView == null) {
			LayoutInflater inflater = (LayoutInflater) mContext
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

			convertView = inflater.inflate(R.layout.layout_nav_draw_fragm_item_list, parent, false);

			ItemViewHolder viewHolder = new ItemViewHolder();
			viewHolder.tvText = (TextView) convertView.findViewById(R.id.ndf_tvText);
			// The typeface is applied once, when the row is created; recycled rows keep it.
			CVRApplication.setTypeFaceRegular(viewHolder.tvText);
			viewHolder.ivIcon = (ImageView) convertView.findViewById(R.id.ndf_ivIcon);
			convertView.setTag(viewHolder);
		}

		ItemViewHolder viewHolder = (ItemViewHolder) convertView.getTag();

		String sText = getChild(groupPosition, childPosition).getText();
		int iIcon = getChild(groupPosition, childPosition).getIcon();

		viewHolder.tvText.setText(sText);
		// An icon value above zero is used as a drawable resource. Zero or less hides the icon
		// with GONE, so a recycled row that showed an icon before does not keep it.
		if(iIcon > 0) {
			viewHolder.ivIcon.setImageResource(iIcon);
			viewHolder.ivIcon.setVisibility(View.VISIBLE);
		}
		else {
			viewHolder.ivIcon.setVisibility(View.GONE);
		}

		return convertView;
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		// Returns 0 when the map holds no list for this header's text.
		List<ItemNavMenu> Childs = mListDataChild.get(mlistDataHeader.get(groupPosition).getText());
		if (Childs != null) {
			return Childs.size();
		}

		return 0;
	}

	@Override
	public ItemNavMenu getGroup(int groupPosition) {
		return mlistDataHeader.get(groupPosition);
	}

	@Override
	public int getGroupCount() {
		return mlistDataHeader.size();
	}

	@Override
	public long getGroupId(int groupPosition) {

		return mlistDataHeader.get(groupPosition).getId();
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded, View convertView
			, ViewGroup parent) {

		// Same recycling scheme as child rows, but with the header layout and its own holder type.
		if (convertView == null) {

			LayoutInflater inflater = (LayoutInflater) mContext
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

			convertView = inflater.inflate(R.layout.layout_nav_draw_fragm_header_list, parent, false);

			GroupViewHolder viewHolder = new GroupViewHolder();
			viewHolder.tvText = (TextView) convertView.findViewById(R.id.ndf_tvText);
			CVRApplication.setTypeFaceRegular(viewHolder.tvText);
			viewHolder.ivIcon = (ImageView) convertView.findViewById(R.id.ndf_ivIcon);
			convertView.setTag(viewHolder);
		}

		GroupViewHolder viewHolder = (GroupViewHolder) convertView.getTag();
		String sText = getGroup(groupPosition).getText();
		int iIcon = getGroup(groupPosition).getIcon();
		viewHolder.tvText.setText(sText);
		if(iIcon > 0) {
			viewHolder.ivIcon.setImageResource(iIcon);
			viewHolder.ivIcon.setVisibility(View.VISIBLE);
		}
		else {
			viewHolder.ivIcon.setVisibility(View.GONE);
		}

		((ExpandableListView) parent).expandGroup(groupPosition);

		return convertView;
	}

	@Override
	public boolean hasStableIds() {
		// Ids from getGroupId and getChildId are not promised to stay with the same item when the
		// data changes.
		return false;
	}

	@Override
	public boolean isChildSelectable(int groupPosititon, int childPosition) {
		// Every child row is selectable, so the list reports clicks on any child.
		return true;
	}


	/**
	 * Caches a child row's views so that binding a recycled row skips the findViewById calls.
	 */
	public static class ItemViewHolder {
		public TextView tvText;
		public ImageView ivIcon;
	}

	/**
	 * Caches a header row's views; it has the same fields as ItemViewHolder but is filled from the
	 * header layout.
	 */
	public static class GroupViewHolder {
		public TextView tvText;
		public ImageView ivIcon;
	}
}
