/*
 * Adapts navigation menu data to an ExpandableListView, with headers as groups and, for each
 * header, the child list mapped under its text. The view methods reuse the recycled row when one
 * is passed in, inflate a new row otherwise, and keep its text and icon views in a tag holder.
 * Then they set the entry's text and either show its icon resource or hide the icon. Rendering a
 * header also calls expandGroup for it, so groups are opened as soon as they appear.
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

public class VRNavigExpAdapter extends BaseExpandableListAdapter {

	private Context mContext;
	/**
	 * Headers in the order the list shows them; group positions index into this list.
	 */
	private List<ItemNavMenu> mlistDataHeader;
	/**
	 * Maps a header's text to its children; headers with the same text get the same children.
	 */
	private HashMap<String, List<ItemNavMenu>> mListDataChild;

	public VRNavigExpAdapter(Context context
			, List<ItemNavMenu> listDataHeader
			, HashMap<String, List<ItemNavMenu>> listChildData) {

		mContext = context;
		mlistDataHeader = listDataHeader;
		mListDataChild = listChildData;
	}

	@Override
	public ItemNavMenu getChild(int groupPosition, int childPosititon) {
		// Finds the group's child list through the header's text; a list must exist under that
		// key.
		ItemNavMenu child = mListDataChild
				.get(mlistDataHeader.get(groupPosition).getText())
				.get(childPosititon);
		return child;
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {

		// Uses the child item's own id, not a value computed from its position.
		long listID = mListDataChild
				.get(mlistDataHeader.get(groupPosition).getText())
				.get(childPosition).getId();

		return listID;
	}

	@Override
	public View getChildView(int groupPosition, final int childPosition
			, boolean isLastChild, View convertView, ViewGroup parent) {

		// Only new rows are inflated and wired up; recycled ones reuse the holder kept in their
		// tag.
		if (convertView == null) {
			LayoutInflater inflater = (LayoutInflater) mContext
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

			convertView = inflater.inflate(R.layout.layout_nav_draw_fragm_item_list, parent, false);

			ItemViewHolder viewHolder = new ItemViewHolder();
			viewHolder.tvText = (TextView) convertView.findViewById(R.id.ndf_tvText);
			// The regular typeface is set at creation, and reused rows keep it.
			CVRApplication.setTypeFaceRegular(viewHolder.tvText);
			viewHolder.ivIcon = (ImageView) convertView.findViewById(R.id.ndf_ivIcon);
			convertView.setTag(viewHolder);
		}

		ItemViewHolder viewHolder = (ItemViewHolder) convertView.getTag();
		String sText = getChild(groupPosition, childPosition).getText();
		int iIcon = getChild(groupPosition, childPosition).getIcon();

		viewHolder.tvText.setText(sText);
		// A positive value is taken as a drawable resource id; otherwise the icon is set to GONE,
		// so it takes no space and a reused row loses any earlier icon.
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

		// A header whose text has no entry in the map reports zero children.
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

		// Header rows follow the same reuse pattern, with their own layout and holder.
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
		// The ids given here are not declared stable across data changes.
		return false;
	}

	@Override
	public boolean isChildSelectable(int groupPosititon, int childPosition) {
		// Each child row can be selected and reported to a click listener.
		return true;
	}


	/**
	 * Keeps a child row's text and icon views so rebinding needs no lookups.
	 */
	public static class ItemViewHolder {
		public TextView tvText;
		public ImageView ivIcon;
	}

	/**
	 * Keeps a header row's text and icon views, found in the header layout.
	 */
	public static class GroupViewHolder {
		public TextView tvText;
		public ImageView ivIcon;
	}
}
