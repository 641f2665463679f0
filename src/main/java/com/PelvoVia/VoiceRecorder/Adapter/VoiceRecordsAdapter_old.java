/*
 * Backs an expandable list of voice records: group rows are headers taken from a grouping column,
 * and each child row shows one record's date, duration, favorite icon, comment and a selection
 * checkbox. The grouping column mColGroup is resolved by setColGroup at each bind and cleared by
 * the notify overrides, so after a refresh it resolves again to value_1. Ticked record ids live in
 * mSelectedIds, which the checkbox handler updates and the selection methods expose, with the
 * listener told of each click. Dates are parsed with the database format and fall back to the raw
 * column value on a parse error.
 */
package com.PelvoVia.VoiceRecorder.Adapter;

import android.content.Context;
import android.database.Cursor;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CursorTreeAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.PelvoVia.General.Activity.MainActivity;
import com.PelvoVia.General.Const;
import com.PelvoVia.General.Utils.Utils;
import com.PelvoVia.R;
import com.PelvoVia.VoiceRecorder.DataModel.VRCHelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class VoiceRecordsAdapter_old extends CursorTreeAdapter {


    private MainActivity mActivity;
    private LayoutInflater mInflater;
    private String mColGroup;
    private String mColSort;
    /**
     * Page type from the constructor; it decides the section condition below.
     */
    private int mTypeFragment;
    /**
     * SQL condition put in front of child queries; empty means no restriction.
     */
    private String mWhereSection = "";
    /**
     * Record ids whose checkboxes are ticked, in the order they were ticked.
     */
    private ArrayList<Integer> mSelectedIds = new ArrayList<>();
    /**
     * Parses the date strings stored in Const.DateTimeFormatDB; one instance is shared by group
     * and child binding.
     */
    private SimpleDateFormat dtf = new SimpleDateFormat(Const.DateTimeFormatDB);
    private OnVoiceRecordsAdapterListener mListener;
    private static final String TAG = VoiceRecordsAdapter_old.class.getName();

    public VoiceRecordsAdapter_old(Cursor cursor, Context context, int TypeFragmens) {
        super(cursor, context);
        // The context must be a MainActivity or this cast throws ClassCastException; it is kept
        // for string lookups and date formatting.
        mActivity = (MainActivity)context;
        mInflater = LayoutInflater.from(context);
        mTypeFragment = TypeFragmens;
        StringBuilder sectionSqlCondition = new StringBuilder();
        // Type 1 gives an empty condition and type 2 gives "Favorite = 1"; any other type also
        // leaves it empty.
        switch (mTypeFragment) {
            case 1:
                sectionSqlCondition.append("");
                break;
            case 2:
                sectionSqlCondition.append("Favorite");
                sectionSqlCondition.append(" = ");
                sectionSqlCondition.append(1);
                break;
        }
        mWhereSection = sectionSqlCondition.toString();
    }

    public void setOnVoiceRecordsAdapterListener (OnVoiceRecordsAdapterListener listener){
        mListener = listener;
    }




    /**
     * Called after each checkbox click, once mSelectedIds already holds the new state, with the
     * clicked checkbox as the view.
     */
    public interface OnVoiceRecordsAdapterListener {
        void OnCheck(View view);
    }


    @Override
    protected Cursor getChildrenCursor(Cursor groupCursor) {
        StringBuilder sqlBuilderChild = new StringBuilder();

        setColGroup();

        setColSort();

        // The section condition is joined with " and " only when present, so type 2 with group
        // value X gives: Favorite = 1 and value_1 = "X".
        if(!mWhereSection.equals(""))
            sqlBuilderChild.append(mWhereSection+" and ");
        // The group's own value for the grouping column is read from the group cursor and wrapped
        // in double quotes.
        sqlBuilderChild.append(mColGroup).append(" = ").append('\"').append(groupCursor.getString(groupCursor.getColumnIndex(mColGroup))).append('\"');

        // No children cursor is built; this always yields null
        Cursor cursor = null;
        try {
            cursor.moveToFirst();
        }catch (Exception e){
            e.printStackTrace();
            Log.e(TAG, e.getMessage());
        }

        return cursor;
    }

    @Override
    protected View newGroupView(Context context, Cursor cursor, boolean b, ViewGroup viewGroup) {
        View view = mInflater.inflate(R.layout.layout_data_group_list, viewGroup, false);
        ViewHolderGroup holder = new ViewHolderGroup();
        holder.tvListHeader = (TextView) view.findViewById(R.id.lgm_tvListHeader);
        view.setTag(holder);
        return view;
    }

    @Override
    protected void bindGroupView(View view, Context context, Cursor cursor, boolean b) {
        ViewHolderGroup holder = (ViewHolderGroup)view.getTag();
        setColGroup();
        // With date grouping the header is the today or yesterday label and ", " when one applies,
        // then the weekday and date; a record from yesterday gets the txt_IsYesterday text, a
        // comma and its formatted day.
        if(mColGroup.equals("value_1")) {
            StringBuilder sb = new StringBuilder();
            Date dateTime = null;
            try {
                dateTime = dtf.parse(VRCHelper.getDateTime(cursor));
                if (DateUtils.isToday(dateTime.getTime())) {
                    sb.append(mActivity.getString(R.string.txt_IsToday));
                    sb.append(", ");
                } else if (Utils.isYesterDay(dateTime.getTime())) {
                    sb.append(mActivity.getString(R.string.txt_IsYesterday));
                    sb.append(", ");
                }
                sb.append(DateUtils.formatDateTime(mActivity, dateTime.getTime(), DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_WEEKDAY));
                holder.tvListHeader.setText(sb.toString());
            }catch (ParseException e){
                // A date that cannot be parsed shows the raw grouping column value instead.
                holder.tvListHeader.setText(cursor.getString(cursor.getColumnIndex(mColGroup)));
                e.printStackTrace();
            }
        }
        else {
            // Any other grouping column is shown as stored.
            holder.tvListHeader.setText(cursor.getString(cursor.getColumnIndex(mColGroup)));
        }

    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        return super.getGroupView(groupPosition, isExpanded, convertView, parent);
    }

    @Override
    protected View newChildView(Context context, Cursor cursor, boolean b, ViewGroup viewGroup) {
        View view = mInflater.inflate(R.layout.layout_vr_item_list, viewGroup, false);
        ViewHolderChild holder = new ViewHolderChild();
        holder.tvDateTime = (TextView)view.findViewById(R.id.vrlim_tvDateTime);
        holder.tvDuration = (TextView) view.findViewById(R.id.vrlim_tvDuration);
        holder.ivFavorite = (ImageView) view.findViewById(R.id.vrlim_ivFavorite);
        holder.ivPlayStatus = (ImageView) view.findViewById(R.id.vrlim_ivPlayStatus);
        holder.cbChecked = (CheckBox) view.findViewById(R.id.vrlim_cbChecked);
        holder.tvComment = (TextView)view.findViewById(R.id.vrlim_tvComment);

        view.setTag(holder);
        return view;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        return super.getChildView(groupPosition, childPosition, isLastChild, convertView, parent);
    }

    @Override
    protected void bindChildView(View view, Context context, Cursor cursor, boolean b) {
        ViewHolderChild holder = (ViewHolderChild)view.getTag();
        // Final so the click listener below captures this row's id, not whatever record the reused
        // view is bound to later.
        final int idRecord = VRCHelper.getId(cursor);

        Date dateTime = null;
        setColGroup();
        try {
            dateTime = dtf.parse(VRCHelper.getDateTime(cursor));
            // When groups are days the header already names the day, so the child shows
            // abbreviated date and time; otherwise the child adds the today or yesterday label and
            // the weekday itself.
            if(mColGroup.equals("value_1")) {
                holder.tvDateTime.setText(DateUtils.formatDateTime(mActivity, dateTime.getTime(), DateUtils.FORMAT_ABBREV_ALL | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_TIME));
            } else {
                StringBuilder sb = new StringBuilder();
                if (DateUtils.isToday(dateTime.getTime())) {
                    sb.append(mActivity.getString(R.string.txt_IsToday));
                    sb.append(", ");
                } else if (Utils.isYesterDay(dateTime.getTime())) {
                    sb.append(mActivity.getString(R.string.txt_IsYesterday));
                    sb.append(", ");
                }
                sb.append(DateUtils.formatDateTime(mActivity, dateTime.getTime(), DateUtils.FORMAT_ABBREV_ALL | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_WEEKDAY | DateUtils.FORMAT_SHOW_TIME));
                holder.tvDateTime.setText(sb.toString());
            }
        }catch(ParseException e){
            // On a parse failure the child shows its own grouping column value.
            holder.tvDateTime.setText(cursor.getString(cursor.getColumnIndex(mColGroup)));
            e.printStackTrace();
        }


        // The stored duration becomes display text through Utils.convertTimeUnixToNormal.
        String durationTime = Utils.convertTimeUnixToNormal(VRCHelper.getDuration(cursor));

        holder.tvDuration.setText(durationTime);
        int favorite = VRCHelper.getFavorite(cursor);
        // Both known values set image and visibility, since the view may have shown another record
        // before; any other value leaves the icon as it was.
        switch(favorite) {
            case 0:
                holder.ivFavorite.setImageResource(0);
                holder.ivFavorite.setVisibility(View.GONE);
                break;
            case 1:
                holder.ivFavorite.setImageResource(R.drawable.ic_favorit_color_small);
                holder.ivFavorite.setVisibility(View.VISIBLE);
                break;
        }


        // The tick comes from mSelectedIds, not from the recycled view, so a reused row shows the
        // right state for its record.
        Boolean isChecked = !(mSelectedIds.indexOf(idRecord) == -1);
        holder.cbChecked.setChecked(isChecked);
        // A new listener is attached on every bind, replacing the one for the row's previous
        // record.
        holder.cbChecked.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CheckBox box = (CheckBox)v;

            if(box == null) {
                return;
            }
            if (box.isChecked()) {
                mSelectedIds.add(idRecord);
            } else {
                // Integer.valueOf makes this remove(Object), deleting the id value; passing the
                // bare int would remove by index instead.
                mSelectedIds.remove(Integer.valueOf(idRecord));
            }

                if(mListener != null){
                    mListener.OnCheck(v);
                }
            }
        });
        String comment = VRCHelper.getComment(cursor);
        // Visibility is set in both branches because the row may be reused from one that had a
        // comment.
        if(comment.equals("")){
            holder.tvComment.setVisibility(View.GONE);
        } else {
            holder.tvComment.setVisibility(View.VISIBLE);
            holder.tvComment.setText(comment);
        }

    }

    @Override
    public void notifyDataSetChanged(boolean releaseCursors) {
        // Clearing both columns makes the next bind resolve the grouping column afresh through
        // setColGroup; a refresh with false keeps them.
        if(releaseCursors) {
            mColGroup = "";
            mColSort = "";
        }
        super.notifyDataSetChanged(releaseCursors);
    }

    @Override
    public void notifyDataSetInvalidated() {
        // Invalidation always clears both columns, unlike notifyDataSetChanged(false).
        mColGroup = "";
        mColSort = "";
        super.notifyDataSetInvalidated();

    }
    public class ViewHolderGroup
    {
        public TextView tvListHeader;
    }

    public class ViewHolderChild
    {
        public TextView tvDateTime;
        public TextView tvDuration;
        public ImageView ivFavorite;
        public ImageView ivPlayStatus;
        public CheckBox cbChecked;
        public TextView tvComment;

    }

    public int getIdFirstSelected(){
        // Returns the earliest still-selected id; throws IndexOutOfBoundsException when nothing is
        // selected, so check getCountSelected first.
        return mSelectedIds.get(0);
    }
    public int getCountSelected(){
        return mSelectedIds.size();
    }
    public ArrayList<Integer> getSelectedListId(){
        // Returns the adapter's own list, so changes made by the caller alter the selection
        // directly.
        return mSelectedIds;
    }

    public void addSelectedListId(ArrayList<Integer> ids){
        // Ids are appended as given, so one already present is added again; passing false
        // refreshes without clearing the grouping columns.
        mSelectedIds.addAll(ids);
        notifyDataSetChanged(false);
    }

    public void clearSelectedList(Boolean needUpdate){
        // The lock covers only the clear; needUpdate false leaves redrawing to the caller.
        synchronized (mSelectedIds) {
            mSelectedIds.clear();
        }
        if(needUpdate){
            notifyDataSetChanged(false);
        }
    }

    private void setColGroup(){
        // An unset or cleared column falls back to date grouping; "DateTimeRec" is then renamed
        // to "value_1".
        if(mColGroup == null || mColGroup.equals("")){
            mColGroup = "DateTimeRec";
        }
        if(mColGroup.equals("DateTimeRec")){
            mColGroup = "value_1";
        }
    }

    private void setColSort(){
        "".equals(mColSort);
    }

}
