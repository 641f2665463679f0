/*
 * Shows call records as an expandable list: groups come from the cursor given at construction, and
 * each group's children are queried as the records whose grouping column equals that group's
 * value, combined with an optional filter. The selection is kept in three shared structures: the
 * selected record ids, a selected count per group position, and a map from record id to group
 * position that fills only as children cursors load. Taps on a row's avatar or on a group checkbox
 * change the selection, rebind the views and notify the optional listener. Set the grouping
 * column, filter and sort before children are requested, because getChildrenCursor builds its
 * query from them. Contact photos are fetched by a background task per row and applied only if the
 * row still shows the same number.
 */
package com.PelvoVia.CallRecorder.Adapter;

import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Build;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CursorTreeAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.PelvoVia.CallRecorder.DataModel.CRCHelper;
import com.PelvoVia.CallRecorder.Loaders.CallRecordsLoader;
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

/**
 * Adapter for show list call record.
 */
public class CallRecordsAdapter extends CursorTreeAdapter {
    /**
     * Callback fired after each selection change made by tapping a row avatar, its container or a
     * group checkbox; it receives the tapped view.
     */
    public interface OnCallRecordsAdapterListener {
        void OnCheck(View view);
    }

    /**
     * Holder for a group row, stored as the view's tag by newGroupView and read back in
     * bindGroupView so the views are not looked up again on every bind.
     */
    public class ViewHolderGroup implements IViewHolder {
        private TypeView mTypeView = TypeView.GROUP;

        @Override
        public TypeView getTypeView() {
            return mTypeView;
        }

        public TextView tvListHeader;
        public CheckBox cbCheckedGroup;
    }

    /**
     * Holder for a record row, created once per inflated view in newChildView and reused each time
     * bindChildView recycles that view.
     */
    public class ViewHolderChild implements IViewHolder {
        private TypeView mTypeView = TypeView.ITEM;

        @Override
        public TypeView getTypeView() {
            return mTypeView;
        }

        public TextView tvNameSubscr;
        public TextView tvPhoneSubscr;
        public ImageView ivCallType;
        public TextView tvDateTime;
        public TextView tvDuration;
        public ImageView ivFavorite;
        public ImageView ivMark;
        public ImageView ivPlayStatus;
        public LinearLayout llAvatar;
        public TextView tvComment;
        public TextView tvFileSize;
        public CircularImageView civPhotoContact;
    }

    private static final String TAG = CallRecordsAdapter.class.getName();

    /**
     * The constructor casts the context to MainActivity, so the adapter must be created with that
     * activity; it supplies strings, loaders and the id of the highlighted record.
     */
    private MainActivity mActivity;
    private LayoutInflater mInflater;
    /**
     * Five size unit labels in ascending order, bytes through terabytes, passed to
     * Utils.getFileSizeForView when each row's file size is formatted.
     */
    private String[] mConstSize;

    /**
     * Raw SQL condition; empty means no filter. getChildrenCursor joins it to the group condition
     * with " and ", and selectAll uses it as the query filter.
     */
    private String mWhereFilter = "";
    /**
     * Ids of checked records in insertion order. putSelectedId keeps them unique, and every
     * membership test is a linear indexOf.
     */
    private ArrayList<Integer> mSelectedIds = new ArrayList<Integer>();
    /**
     * Keys are group positions, so the counts hold only while the group order stays the same; a
     * group checkbox shows checked when its count equals its children count.
     */
    private HashMap<Integer, Integer> mSelectedGroupCount = new HashMap<Integer, Integer>(); // group position, selected count
    /**
     * Filled by getChildrenCursor, so it holds only records whose group's children have been
     * queried; the row click handlers and the selection rebuilds look up groups here.
     */
    private HashMap<Integer, Integer> mId_Group = new HashMap<Integer, Integer>(); // id CallRecord, group position
    private SimpleDateFormat dtf = new SimpleDateFormat(Const.DateTimeFormatDB);
    /**
     * Column the groups are keyed on; the value "value_1" switches group headers and row dates to
     * day-based formatting.
     */
    private String mColGroup = "";
    private String mColSort = "";
    /**
     * While true, bindChildView shows placeholder text and skips photo loading, file size and date
     * formatting.
     */
    private boolean mBusy = false;

    /**
     * 1 and 2 pick the light and dark variants of check drawables and border colours; any other
     * value leaves those properties untouched.
     */
    private int mThemeId = 0;
    private Drawable mCheckColor;
    private Drawable mCheckGrey;
    private Drawable mDefAvatarGrey;
    private Drawable mDefAvatarWhite;
    private int mBorderColorDark;
    private int mBorderColorLight;

    private String mQueryChildrenPattern;
    /**
     * Alias given to the count of joined comment rows; fillChildColumnsIndex looks the column up
     * by this same name.
     */
    private String colNameCountMarks = "CountMarks";

    // Column indexes for Child
    private int mChildIndID = -1;
    /**
     * -1 means unresolved. fillChildColumnsIndex sets all of these together while mChildIndID is
     * negative and nothing resets them, so every later children cursor is read with the layout of
     * the first one.
     */
    private int mChildIndFileName = -1;
    private int mChildIndFilePath = -1;
    private int mChildIndNameSubscr = -1;
    private int mChildIndPhoneSubscr = -1;
    private int mChildIndCallType = -1;
    private int mChildIndDuration = -1;
    private int mChildIndDateTime = -1;
    private int mChildIndFavorite = -1;
    private int mChildIndCountMark = -1;
    private int mChildIndFileSize = -1;
    private int mChildIndHide = -1;
    private int mChildIndEdited = -1;
    private int mChildIndComment = -1;
    // Column indexes for Group
    private int mGrIndID = -1;
    /**
     * Unlike the child indexes, the group indexes are reset on invalidation or cursor release and
     * resolved again on the next bindGroupView.
     */
    private int mGrDateTime = -1;
    /**
     * Optional; while null, selection changes are made without any callback.
     */
    private OnCallRecordsAdapterListener mListener;

    /**
     * Resolves drawables and colours once so that binds reuse the same instances instead of
     * loading resources for every row.
     */
    public CallRecordsAdapter(Cursor cursor, Context context, int themeId) {
        super(cursor, context);

        mActivity = (MainActivity) context;
        mInflater = LayoutInflater.from(context);
        mConstSize = new String[]{context.getString(R.string.txt_size_b), context.getString(R.string.txt_size_Kb),
                context.getString(R.string.txt_size_Mb),
                context.getString(R.string.txt_size_Gb),
                context.getString(R.string.txt_size_Tb)};

        mThemeId = themeId;
        Resources res = context.getResources();
        mCheckColor = res.getDrawable(R.drawable.ic_check_circle_light_blue_700_48px);
        mCheckGrey = res.getDrawable(R.drawable.ic_check_circle_white_48dp);
        mDefAvatarGrey = res.getDrawable(R.drawable.ic_account_circle_grey600_48dp);
        mDefAvatarWhite = res.getDrawable(R.drawable.ic_account_circle_grey600_48dp);

        mBorderColorDark = res.getColor(R.color.background_material_dark);
        mBorderColorLight = res.getColor(R.color.background_material_light);

        mQueryChildrenPattern = String.format("Select %s, strftime('%s-%s-%s', %s) as %s from %s LEFT OUTER JOIN %s ON %s = %s where "
                , "CALL_RECORDS._id" + ",NameFile" +
                        ",PathFile" +
                        ",FileSize" +
                        ",PhoneSubscr" +
                        ",NameSubscr" +
                        ",NameSubscr_SRC" +
                        ",DurationRec" +
                        ",DateTimeRec" +
                        ",CallType" +
                        ",Favorite" +
                        ",Hide" +
                        ",IsEdited" +
                        ",CALL_RECORDS.Comment" +
                        ",CALL_RECORDS.Comment_SRC" +
                        ",count(Fk_id_record)" + " as " + colNameCountMarks
                , "%Y", "%m", "%d", "DateTimeRec", "value_1",
                "CALL_RECORDS", "CALL_RECORDS_COMMENTS",
                "CALL_RECORDS._id", "Fk_id_record");
    }

    /**
     * Passing null stops the callbacks.
     */
    public void setOnCallRecordsAdapterListener(OnCallRecordsAdapterListener listener){
        mListener = listener;
    }

    /**
     * Builds the condition as filter, " and ", column " = ", then the escaped group value. With
     * filter "Favorite = 1", column PhoneSubscr and group value 555 it becomes Favorite = 1 and
     * PhoneSubscr = '555'. The loader runs synchronously on the calling thread. Every child row is
     * then walked to record its group position, and the cursor is rewound. If an exception occurs
     * it is logged and whatever cursor was obtained is returned, which is null if the loader
     * itself failed.
     */
    @Override
    protected Cursor getChildrenCursor(Cursor groupCursor) {
        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(mWhereFilter)) {
            sb.append(mWhereFilter).append(" and ");
        }
        sb.append(mColGroup).append(" = ");
        // String.valueOf turns a null group value into the text "null", which is then quoted like
        // any other value.
        DatabaseUtils.appendEscapedSQLString(sb,
                String.valueOf(groupCursor.getString(groupCursor.getColumnIndex(mColGroup))));

        CallRecordsLoader loaderRecords = null;
        Cursor cursor = null;

        try {
            loaderRecords = new CallRecordsLoader(mActivity, sb.toString(), mColSort);
            cursor = (Cursor) loaderRecords.loadInBackground();
            fillChildColumnsIndex(cursor);
            // This walk is the only place mId_Group is filled, which is why selectAll forces every
            // group's children to load first.
            while (cursor.moveToNext()) {
                mId_Group.put(cursor.getInt(mChildIndID), groupCursor.getPosition());
            }
            // Rewinds after the walk left the cursor past its end; on an empty cursor the call
            // returns false and has no other effect.
            cursor.moveToFirst();
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
        }
        return cursor;
    }

    /**
     * Before Lollipop, themes 1 and 2 replace the checkbox drawable with a themed one; otherwise
     * the platform default is kept.
     */
    @Override
    protected View newGroupView(Context context, Cursor cursor, boolean isExpanded, ViewGroup parent) {
        View retView = mInflater.inflate(R.layout.layout_data_group_list, parent, false);
        ViewHolderGroup viewHolderGroup = new ViewHolderGroup();
        viewHolderGroup.tvListHeader = (TextView) retView.findViewById(R.id.lgm_tvListHeader);
        CVRApplication.setTypeFaceRegular(viewHolderGroup.tvListHeader);

        viewHolderGroup.cbCheckedGroup = (CheckBox) retView.findViewById(R.id.lgm_cbCheckGroup);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            switch (mThemeId) {
                case 1:
                    viewHolderGroup.cbCheckedGroup.setButtonDrawable(R.drawable.cvr_white_btn_check_holo_light);
                    break;
                case 2:
                    viewHolderGroup.cbCheckedGroup.setButtonDrawable(R.drawable.cvr_white_btn_check_holo_dark);
                    break;
            }
        }
        retView.setTag(viewHolderGroup);
        return retView;
    }

    /**
     * For day grouping, the group's DateTimeRec is parsed and shown with a weekday, prefixed by a
     * today or yesterday label when it applies; a parse failure falls back to the raw group value.
     * Counts are appended next: "(selected/total)" while anything in the adapter is selected,
     * otherwise "(total)". With 2 of 5 children selected the header ends in "(2/5)", and a group
     * with no selection shows "(0/5)" while another group has some.
     */
    @Override
    protected void bindGroupView(View view, Context context, final Cursor groupCursor, boolean isExpanded) {
        String header = "";
        ViewHolderGroup viewHolderGroup = (ViewHolderGroup) view.getTag();

        // заполняем индексы колонок
        fillGroupColumnsIndex(groupCursor);

        if (mColGroup.equals("value_1")) {
            StringBuilder sbName = new StringBuilder();
            try {
                long date = dtf.parse(groupCursor.getString(mGrDateTime)).getTime();
                if (DateUtils.isToday(date)) {
                    sbName.append(mActivity.getString(R.string.txt_IsToday)).append(", ");
                } else if (Utils.isYesterDay(date)) {
                    sbName.append(mActivity.getString(R.string.txt_IsYesterday)).append(", ");
                }
                sbName.append(DateUtils.formatDateTime(mActivity, date, DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_WEEKDAY));
            } catch (ParseException e) {
                sbName.append(groupCursor.getString(groupCursor.getColumnIndex(mColGroup)));
                e.printStackTrace();
            }
            header = sbName.toString();
        } else {
            header = groupCursor.getString(groupCursor.getColumnIndex(mColGroup));
        }

        boolean isChecked = false;
        final int groupPosition = groupCursor.getPosition();
        // Getting the count may query this group's children, which also records their group
        // positions in mId_Group.
        int childrenCount = getChildrenCount(groupPosition);
        if (getCountSelected() > 0) {
            int selectedInGroup = 0;
            if (mSelectedGroupCount.containsKey((Integer) groupPosition)) {
                selectedInGroup = mSelectedGroupCount.get((Integer) groupPosition);
            }
            header = String.format("%s (%s/%s)", header, selectedInGroup, childrenCount);
        } else {
            header = String.format("%s (%s)", header, childrenCount);
        }
        viewHolderGroup.tvListHeader.setText(header);
        if (mSelectedGroupCount.containsKey((Integer) groupPosition)) {
            // Checked only when the group has children and every one of them is counted as
            // selected; an empty group never shows checked.
            isChecked = (childrenCount > 0) & (mSelectedGroupCount.get(groupPosition) == childrenCount);
        }
        viewHolderGroup.cbCheckedGroup.setChecked(isChecked);
        // A new listener is attached on every bind so that it captures this bind's group position.
        viewHolderGroup.cbCheckedGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CheckBox chk = (CheckBox) v;
                if (chk == null) {
                    return;
                }
                boolean isChecked = chk.isChecked();
                Cursor childCursor = null;
                try {
                    // A fresh children cursor is queried for the group. It is separate from the
                    // one the adapter keeps, so it is closed in finally. The checkbox has already
                    // toggled before onClick, so isChecked is the state to apply to every child.
                    childCursor = getChildrenCursor(getGroup(groupPosition));
                    childCursor.moveToPosition(-1);
                    while (childCursor.moveToNext()) {
                        if (isChecked) {
                            putSelectedId(groupPosition, childCursor.getInt(mChildIndID));
                        } else {
                            removeSelectedId(groupPosition, childCursor.getInt(mChildIndID));
                        }
                    }
                } finally {
                    if (childCursor != null) {
                        childCursor.close();
                    }
                }
                // false keeps the cursors and group indexes and only rebinds, so headers and
                // avatars show the new selection.
                notifyDataSetChanged(false);
                if (mListener != null){
                    mListener.OnCheck(v);
                }
            }
        });
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        return super.getGroupView(groupPosition, isExpanded, convertView, parent);
    }

    /**
     * Fonts are applied once per inflated view here rather than on each bind.
     */
    @Override
    protected View newChildView(Context context, Cursor cursor, boolean isLastChild, ViewGroup parent) {
        View retView = mInflater.inflate(R.layout.layout_cr_item_list, parent, false);
        ViewHolderChild viewHolderChild = new ViewHolderChild();

        viewHolderChild.tvNameSubscr = (TextView) retView.findViewById(R.id.iv_tvNameSubscr);
        CVRApplication.setTypeFace(viewHolderChild.tvNameSubscr);

        viewHolderChild.tvPhoneSubscr = (TextView) retView.findViewById(R.id.iv_tvPhoneSubscr);
        CVRApplication.setTypeFace(viewHolderChild.tvPhoneSubscr);

        viewHolderChild.tvDateTime = (TextView) retView.findViewById(R.id.iv_tvDateTime);
        CVRApplication.setTypeFace(viewHolderChild.tvDateTime);

        viewHolderChild.tvDuration = (TextView) retView.findViewById(R.id.iv_tvDuration);
        CVRApplication.setTypeFace(viewHolderChild.tvDuration);

        viewHolderChild.ivCallType = (ImageView) retView.findViewById(R.id.iv_ivCallType);
        viewHolderChild.ivFavorite = (ImageView) retView.findViewById(R.id.iv_ivFavorite);
        viewHolderChild.ivMark = (ImageView) retView.findViewById(R.id.iv_ivMarks);
        viewHolderChild.ivPlayStatus = (ImageView) retView.findViewById(R.id.iv_ivPlayStatus);
        viewHolderChild.llAvatar = (LinearLayout) retView.findViewById(R.id.iv_llAvatar);
        viewHolderChild.tvComment = (TextView) retView.findViewById(R.id.iv_tvComment);
        CVRApplication.setTypeFace(viewHolderChild.tvComment);

        viewHolderChild.tvFileSize = (TextView) retView.findViewById(R.id.iv_tvFileSize);
        CVRApplication.setTypeFace(viewHolderChild.tvFileSize);

        viewHolderChild.civPhotoContact = (CircularImageView) retView.findViewById(R.id.iv_civPhotoContact);
        retView.setTag(viewHolderChild);
        return retView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        return super.getChildView(groupPosition, childPosition, isLastChild, convertView, parent);
    }

    @Override
    protected void bindChildView(View view, Context context, Cursor cursor, boolean isLastChild) {
        ViewHolderChild viewHolderChild = (ViewHolderChild) view.getTag();
        final int idRecord = cursor.getInt(mChildIndID);
        viewHolderChild.tvNameSubscr.setText(cursor.getString(mChildIndNameSubscr));
        viewHolderChild.tvPhoneSubscr.setText(cursor.getString(mChildIndPhoneSubscr));

        // 1 - incoming call, 2 - outgoing call
        switch (cursor.getInt(mChildIndCallType)) {
            case 1:
                viewHolderChild.ivCallType.setImageResource(R.drawable.ic_call_inc_light_blue_16px);
                break;
            case 2:
                viewHolderChild.ivCallType.setImageResource(R.drawable.ic_call_out_light_green_16px);
                break;
        }
        // Only 1 and 0 are handled; other values leave the recycled star as it was.
        switch (cursor.getInt(mChildIndFavorite)) {
            case 1:
                viewHolderChild.ivFavorite.setVisibility(View.VISIBLE);
                viewHolderChild.ivFavorite.setImageResource(R.drawable.ic_favorite_amber_16px);
                break;
            case 0:
                viewHolderChild.ivFavorite.setVisibility(View.GONE);
                viewHolderChild.ivFavorite.setImageResource(0);
                break;
        }
        // The mark icon appears when the left join found at least one comment row for the record.
        if (cursor.getInt(mChildIndCountMark) > 0) {
            viewHolderChild.ivMark.setVisibility(View.VISIBLE);
            viewHolderChild.ivMark.setImageResource(R.drawable.ic_menu_label_small);
        } else {
            viewHolderChild.ivMark.setVisibility(View.GONE);
            viewHolderChild.ivMark.setImageResource(0);
        }

        // This state is saved as a view tag below and read later by the click handlers and the
        // photo task.
        final Boolean isCheck = mSelectedIds.indexOf(idRecord) != -1;
        if (isCheck) {
            // A checked row replaces the photo with a check drawable chosen by theme and drops the
            // border width to zero.
            viewHolderChild.civPhotoContact.setBorderWidth(0);
            switch (mThemeId) {
                case 1:
                    viewHolderChild.civPhotoContact.setImageDrawable(mCheckColor);
                    viewHolderChild.civPhotoContact.setBorderColor(mBorderColorLight);
                    break;
                case 2:
                    viewHolderChild.civPhotoContact.setImageDrawable(mCheckGrey);
                    viewHolderChild.civPhotoContact.setBorderColor(mBorderColorDark);
                    break;
            }
        }
        viewHolderChild.civPhotoContact.setTag(R.id.KEY_TAG_CHECK_ELEMENT_ID, isCheck);
        // For an unchecked row, a recycled view whose stored number differs from the new one gets
        // the grey default, so the previous contact's photo is not shown while the new one loads;
        // a null tag on a fresh view leaves the layout image.
        if (!isCheck) {
            if (viewHolderChild.civPhotoContact.getTag(R.id.KEY_TAG_PHONE_NUMBER) == null) {
            } else {
                if (!viewHolderChild.civPhotoContact.getTag(R.id.KEY_TAG_PHONE_NUMBER).toString().equals(viewHolderChild.tvPhoneSubscr.getText().toString())) {
                    viewHolderChild.civPhotoContact.setImageDrawable(mDefAvatarGrey);
                }
            }
        }
        // Stored after the comparison above; DataLoader uses it both as the lookup number and to
        // detect that the view has been rebound.
        viewHolderChild.civPhotoContact.setTag(R.id.KEY_TAG_PHONE_NUMBER, viewHolderChild.tvPhoneSubscr.getText().toString());

        // An empty comment hides the view so it takes no space in the row.
        String comment = cursor.getString(mChildIndComment);
        if (comment.equals("")) {
            viewHolderChild.tvComment.setVisibility(View.GONE);
        } else {
            viewHolderChild.tvComment.setVisibility(View.VISIBLE);
            viewHolderChild.tvComment.setText(comment);
        }

        // The record the activity reports as selected gets the highlighted background; every other
        // row also has its play status icon cleared and hidden.
        if (mActivity.getIdSelectedElementCR() == idRecord) {
            view.setBackgroundResource(R.drawable.cvrdefault_list_selector_select_holo_light);
        } else {
            viewHolderChild.ivPlayStatus.setImageResource(0);
            viewHolderChild.ivPlayStatus.setVisibility(View.GONE);
            view.setBackgroundResource(R.drawable.cvrdefault_list_selector_holo_light);
        }

        viewHolderChild.tvDuration.setText(Utils.convertTimeUnixToNormal(cursor.getInt(mChildIndDuration)));


        // Unchecked rows get border width 0 in theme 1 and 1 in theme 2, both with the light
        // border colour.
        if (!isCheck) {
            switch (mThemeId) {
                case 1:
                    viewHolderChild.civPhotoContact.setBorderWidth(0);
                    viewHolderChild.civPhotoContact.setBorderColor(mBorderColorLight);
                    break;
                case 2:
                    viewHolderChild.civPhotoContact.setBorderWidth(1);
                    viewHolderChild.civPhotoContact.setBorderColor(mBorderColorLight);
                    break;
            }
        }
        // while busy show placeholders only
        if (mBusy) {
            viewHolderChild.tvDateTime.setText(context.getString(R.string.txt_Processing));
            viewHolderChild.tvFileSize.setText(context.getString(R.string.txt_Processing));
            if (!isCheck) {
                viewHolderChild.civPhotoContact.setImageDrawable(mDefAvatarGrey);
            }
            // The return skips everything below, including the photo task, file size, date and
            // click listeners, until the row is bound again while not busy.
            return;
        }

        if (!isCheck) {
            // Each bind of an unchecked row starts its own task, which reads the number from the
            // tag set above.
            new DataLoader().execute(viewHolderChild.civPhotoContact);
        }

        viewHolderChild.tvFileSize.setText(Utils.getFileSizeForView(mActivity, cursor.getInt(mChildIndFileSize), mConstSize, true));

        try {
            long date = dtf.parse(cursor.getString(mChildIndDateTime)).getTime();
            String strDateTime = "";
            // In day grouping the header already names the day, so rows show only abbreviated date
            // and time; other groupings add a today or yesterday prefix and the weekday.
            if (mColGroup.equals("value_1")) {
                int flags = DateUtils.FORMAT_ABBREV_ALL;
                flags |= DateUtils.FORMAT_SHOW_TIME;
                flags |= DateUtils.FORMAT_SHOW_DATE;
                strDateTime = DateUtils.formatDateTime(mActivity, date, flags);
            } else {
                StringBuilder sbDateTime = new StringBuilder();
                if (DateUtils.isToday(date)) {
                    sbDateTime.append(mActivity.getString(R.string.txt_IsToday)).append(", ");
                } else if (Utils.isYesterDay(date)) {
                    sbDateTime.append(mActivity.getString(R.string.txt_IsYesterday)).append(", ");
                }
                sbDateTime.append(DateUtils.formatDateTime(mActivity, date, DateUtils.FORMAT_ABBREV_ALL | DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_WEEKDAY));
                strDateTime = sbDateTime.toString();
            }
            viewHolderChild.tvDateTime.setText(strDateTime);
        } catch (ParseException e) {
            // On a parse failure the row shows the grouping column's value read from the child
            // cursor instead.
            viewHolderChild.tvDateTime.setText(cursor.getString(cursor.getColumnIndex(mColGroup)));
            e.printStackTrace();
        }

        // Tapping the avatar container toggles selection according to the check tag of the photo
        // inside it; the group position comes from mId_Group, filled when this group's children
        // were loaded.
        viewHolderChild.llAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ((Boolean) ((ImageView)v.findViewById(R.id.iv_civPhotoContact)).getTag(R.id.KEY_TAG_CHECK_ELEMENT_ID)) {
                    removeSelectedId(mId_Group.get(idRecord), idRecord);
                } else {
                    putSelectedId(mId_Group.get(idRecord), idRecord);
                }
                // Устанавливаем значения для CheckBox
                notifyDataSetChanged(false);
                if (mListener != null){
                    mListener.OnCheck(v);
                }
            }
        });
        // Same toggle when the photo itself is tapped, reading the check tag stored on the photo.
        viewHolderChild.civPhotoContact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageView iv = (ImageView) v;
                if (iv == null) {
                    return;
                }
                if (!(Boolean) iv.getTag(R.id.KEY_TAG_CHECK_ELEMENT_ID)) {
                    putSelectedId(mId_Group.get(idRecord), idRecord);
                } else {
                    removeSelectedId(mId_Group.get(idRecord), idRecord);
                }
                // Устанавливаем значения для CheckBox
                notifyDataSetChanged(false);
                if (mListener != null){
                    mListener.OnCheck(v);
                }
            }
        });
    }

    /**
     * When cursors are released, the group indexes are cleared so they are resolved again from the
     * next group cursor.
     */
    @Override
    public void notifyDataSetChanged(boolean releaseCursors) {
        if (releaseCursors) {
            clearGroupColumnsIndex();
        }
        super.notifyDataSetChanged(releaseCursors);
    }

    /**
     * Invalidation also resets the group indexes, since the next group cursor may have a different
     * layout.
     */
    @Override
    public void notifyDataSetInvalidated() {
        clearGroupColumnsIndex();
        super.notifyDataSetInvalidated();
    }

    /**
     * First in insertion order, or 0 when nothing is selected.
     */
    public int getIdFirstSelected() {
        return mSelectedIds.size() > 0 ? mSelectedIds.get(0) : 0;
    }

    /**
     * Id of the first child in the first group, or -1 when there are no groups or the first group
     * is empty.
     */
    public int getIdFirst() {
        if (getGroupCount() > 0 && getChildrenCount(0) > 0) {
            return (int) getChildId(0, 0);
        }
        return -1;
    }

    public int getCountSelected() {
        return mSelectedIds.size();
    }

    /**
     * Returns the live list, so changes made by a caller alter the selection without updating the
     * group counts.
     */
    public ArrayList<Integer> getSelectedListId() {
        return mSelectedIds;
    }

    /**
     * Appends without checking for duplicates and without touching group counts, then rebinds;
     * checkSelectedList can rebuild consistent counts afterwards.
     */
    public void addSelectedListId(ArrayList<Integer> arrayList) {
        mSelectedIds.addAll(arrayList);
        notifyDataSetChanged(false);
    }

    /**
     * Clears the ids and the group counts together; pass false to batch further changes before a
     * single rebind.
     */
    public void clearSelectedList(Boolean doNotify) {
        mSelectedIds.clear();
        mSelectedGroupCount.clear();
        if (doNotify) {
            notifyDataSetChanged(false); // Устанавливаем значения для CheckBox
        }
    }

    /**
     * Rebuilds the selection from the ids found in the returned cursor, restoring group counts for
     * records whose group is known. Ids of unloaded groups are kept without a count, and nothing
     * is rebound. The query is made before clearSelectedList because it receives the live list
     * that the clear empties.
     */
    public void checkSelectedList() {
        Cursor cursor = null;
        try {
            cursor = DBContentProviderManager.CallRecords.getOfIds(mActivity, getSelectedListId());
            clearSelectedList(false);
            while (cursor.moveToNext()) {
                Integer group = mId_Group.get(CRCHelper.getId(cursor));
                if (group != null) {
                    putSelectedId(group, CRCHelper.getId(cursor));
                } else if (mSelectedIds.indexOf(CRCHelper.getId(cursor)) <= -1) {
                    mSelectedIds.add(CRCHelper.getId(cursor));
                }
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    public void selectAll(Boolean doNotify) {
        Cursor cursor = null;
        try {
            // Selects every record matching the current filter; group counts rely on mId_Group,
            // which only holds records whose group children have been loaded, so the children of
            // every group are loaded first.
            for (int i = 0; i < getGroupCount(); i++) {
                getChildrenCount(i);
            }
            // Every record matching the current filter is selected. Ids whose group position is
            // still unknown are added without a count, and duplicates are skipped.
            cursor = DBContentProviderManager.CallRecords.getData(mActivity, null, mWhereFilter, null, null);
            clearSelectedList(false);
            while (cursor.moveToNext()) {
                Integer group = mId_Group.get(CRCHelper.getId(cursor));
                if (group != null) {
                    putSelectedId(group, CRCHelper.getId(cursor));
                } else if (mSelectedIds.indexOf(CRCHelper.getId(cursor)) <= -1) {
                    mSelectedIds.add(CRCHelper.getId(cursor));
                }
            }
            if (doNotify) {
                notifyDataSetChanged(false); // Устанавливаем значения для CheckBox
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Takes effect at the next bind of each row.
     */
    public void setBusy(boolean busy) {
        mBusy = busy;
    }

    /**
     * Raw SQL text, appended unescaped to the next children query and to selectAll.
     */
    public void setWhereFilter(String where) {
        mWhereFilter = where;
    }

    public String getWhereFilter() {
        return mWhereFilter;
    }

    /**
     * The name must exist both in the group cursor and in the children query; "value_1" enables
     * the day-based formatting.
     */
    public void setColGroup(String colName) {
        mColGroup = colName;
    }

    /**
     * Passed to the children loader as the sort order.
     */
    public void setColSort(String colName) {
        mColSort = colName;
    }

    /**
     * Adds the id only if it is absent and raises its group count, starting at 1. Putting id 10 in
     * group 3 with no entry gives {3: 1}; putting it again changes nothing.
     */
    private void putSelectedId(int groupPosition, int id) {
        if (mSelectedIds.indexOf((Integer) id) <= -1) {
            mSelectedIds.add(id);
            mSelectedGroupCount.put(groupPosition, (mSelectedGroupCount.containsKey((Integer) groupPosition) ? mSelectedGroupCount.get((Integer) groupPosition) + 1 : 1));
        }
    }

    /**
     * Lowers the group count only when the id was selected; a group with no entry gets 0. The cast
     * to Integer makes remove match the value rather than an index.
     */
    private void removeSelectedId(int groupPosition, int id) {
        if (mSelectedIds.indexOf((Integer) id) > -1) {
            mSelectedGroupCount.put(groupPosition, (mSelectedGroupCount.containsKey((Integer) groupPosition) ? mSelectedGroupCount.get((Integer) groupPosition) - 1 : 0));
        }
        mSelectedIds.remove((Integer) id); // remove by value
    }

    private String getQueryChildren(String where, String sort) {
        return mQueryChildrenPattern + where + " group by " + "CALL_RECORDS._id" + " order by " + sort;
    }

    /**
     * Resolves indexes by name, once, from the first cursor passed in.
     */
    private void fillChildColumnsIndex(Cursor cursor) {
        if (mChildIndID < 0) {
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
        }
    }

    /**
     * Resolves the group indexes once after each reset by clearGroupColumnsIndex.
     */
    private void fillGroupColumnsIndex(Cursor cursor) {
        if (mGrIndID < 0) {
            mGrIndID = cursor.getColumnIndex("_id");
            mGrDateTime = cursor.getColumnIndex("DateTimeRec");
        }
    }

    private void clearGroupColumnsIndex() {
        mGrIndID = -1;
        mGrDateTime = -1;
    }

    /**
     * Loads one contact photo off the UI thread. The phone number is read from the view's tag, a
     * contact id is looked up for it, and the photo stream is decoded. The result is null when
     * there is no contact or no photo.
     */
    private class DataLoader extends AsyncTask<Object, Void, Bitmap> {
        private ImageView mIvAvatar;
        private String mPhoneNumber;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Bitmap doInBackground(Object... params) {
            Bitmap bitmap = null;
            mIvAvatar = (ImageView) params[0];
            // The number is saved so that the result can be checked against the view's tag when it
            // is delivered.
            mPhoneNumber = mIvAvatar.getTag(R.id.KEY_TAG_PHONE_NUMBER).toString();
            long contactId = Utils.findContactId(mActivity, mPhoneNumber);
            if (contactId > 0) {
                InputStream in = Utils.getContactPhoto(mActivity, contactId);
                if (in != null) {
                    bitmap = BitmapFactory.decodeStream(in);
                }
            }
            return bitmap;
        }

        @Override
        protected void onPostExecute(final Bitmap bitmap) {
            super.onPostExecute(bitmap);
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The result is shown only if the view still carries the same number and is
                    // not checked; a view rebound or checked meanwhile keeps what it shows.
                    if (mIvAvatar == null || Boolean.TRUE.equals(mIvAvatar.getTag(R.id.KEY_TAG_CHECK_ELEMENT_ID))
                            || !mPhoneNumber.equals(String.valueOf(mIvAvatar.getTag(R.id.KEY_TAG_PHONE_NUMBER)))) return;
                    // A null result shows the grey default avatar, replacing whatever the view
                    // showed.
                    if (bitmap != null) {
                        mIvAvatar.setImageBitmap(bitmap);
                    } else {
                        mIvAvatar.setImageDrawable(mDefAvatarGrey);
                    }
                }
            });
        }
    }
}
