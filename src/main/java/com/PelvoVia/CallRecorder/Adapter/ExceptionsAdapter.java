/*
 * Shows exception records as an expandable list: group rows come from the adapter's group cursor,
 * and each group's children are queried on the spot through ExceptionsLoader, filtered by the
 * group column's value plus an optional where filter. Selection state lives in three shared
 * structures: the selected id list, a per-group count of selected children, and an
 * id-to-group-position map that is filled whenever a children cursor is built. Clicks on a group
 * checkbox or a child avatar update that state, rebind the rows with notifyDataSetChanged(false)
 * and then notify the listener. setColGroup and setColSort must be called before children load,
 * since both start empty and go straight into the query. Child rows fetch contact photos with an
 * AsyncTask unless the adapter is marked busy.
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
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CursorTreeAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.PelvoVia.CallRecorder.DataModel.CREHelper;
import com.PelvoVia.CallRecorder.Loaders.ExceptionsLoader;
import com.PelvoVia.General.Core.CVRApplication;
import com.PelvoVia.General.Interface.IViewHolder;
import com.PelvoVia.General.OtherClasses.CircularImageView;
import com.PelvoVia.General.Providers.DBContentProviderManager;
import com.PelvoVia.General.Utils.Utils;
import com.PelvoVia.R;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Child cursors must supply the columns _id, Title, Phone, Type and Action. Their indexes are read
 * once, from the first children cursor built, and reused for every later group.
 */
public class ExceptionsAdapter extends CursorTreeAdapter {
    private final static String TAG = ExceptionsAdapter.class.getName();
    private AppCompatActivity mActivity;
    private LayoutInflater mInflater;
    /**
     * Ids of selected records, in the order they were selected. putSelectedId keeps them unique,
     * and lookups are linear scans.
     */
    private ArrayList<Integer> mSelectedIds = new ArrayList<>();
    /**
     * Maps a group position to how many of its children are selected. Only putSelectedId and
     * removeSelectedId change it, so ids added any other way are not counted here.
     */
    private HashMap<Integer, Integer> mSelectedGroupCount = new HashMap<>();
    /**
     * Maps a record id to its group position. getChildrenCursor fills it and nothing removes
     * entries, so an id keeps its last known position.
     */
    private HashMap<Integer, Integer> mId_Group = new HashMap<>();
    /**
     * SQL condition joined with "and" in front of the group condition; an empty string means no
     * extra filter.
     */
    private String mWhereFilter = "";
    private String mQueryChildrenPattern;
    private String mColGroup = "", mColSort = "";
    /**
     * While true, child binding shows the default avatar and returns early, before photo loading
     * and click listener setup.
     */
    private boolean mBusy = false;
    private String colNameCountMarks = "CountMarks";
    /**
     * Only 1 and 2 select drawables and colours; any other value leaves the views' defaults.
     */
    private int mThemeId = 0;
    /* Индексы столбцов Child запроса для получения, ускорения поиска данных */
    private int mChildIndID = -1, mChildIndTitle = -1, mChildIndPhone = -1, mChildIndType = -1, mChildIndAction = -1;
    /* Индексы столбцов Group запроса */
    private int mGrIndID = -1;
    private OnExceptionsAdapterListener mListener;
    /**
     * Loaded once in the constructor and shared by every row.
     */
    private Drawable mCheckColor, mCheckGrey, mDefAvatarGrey, mDefAvatarWhite;
    private int mBorderColorDark, mBorderColorLight;

    /**
     * The context is cast to AppCompatActivity, so any other context type throws
     * ClassCastException here.
     */
    public ExceptionsAdapter(Cursor c, Context context, int theme) {
        super(c, context);
        mActivity = (AppCompatActivity) context;
        mInflater = LayoutInflater.from(context);
        mThemeId = theme;
        Resources res = context.getResources();
        mCheckColor = res.getDrawable(R.drawable.ic_check_circle_light_blue_700_48px);
        mCheckGrey = res.getDrawable(R.drawable.ic_check_circle_white_48dp);
        mDefAvatarGrey = res.getDrawable(R.drawable.ic_account_circle_grey600_48dp);
        mDefAvatarWhite = res.getDrawable(R.drawable.ic_account_circle_grey600_48dp);
        mBorderColorDark = res.getColor(R.color.background_material_dark);
        mBorderColorLight = res.getColor(R.color.background_material_light);
    }

    public void setOnExceptionsAdapterListener(OnExceptionsAdapterListener listener) {
        mListener = listener;
    }

    @Override
    protected Cursor getChildrenCursor(Cursor groupCursor) {
        Cursor result = null;

        StringBuilder where = new StringBuilder();
        if (!TextUtils.isEmpty(mWhereFilter))
            where.append(mWhereFilter).append(" and ");
        where.append(mColGroup).append(" = \"").append(groupCursor.getString(groupCursor.getColumnIndex(mColGroup))).append('"');
        try {
            result = new ExceptionsLoader(mActivity, true, where.toString(), mColSort).loadInBackground();
            // Must run before the loop below, which reads the id column by its cached index.
            fillChildColumnsIndex(result);
            // Walks every child once to record which group position owns each id; click handlers
            // later use this map to update the per-group counts.
            while (result.moveToNext()) {
                mId_Group.put(result.getInt(mChildIndID), groupCursor.getPosition());
            }
            // The scan leaves the cursor past the last row, so it is moved back to the first row.
            result.moveToFirst();
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
        }
        return result;
    }

    @Override
    protected View newGroupView(Context context, Cursor cursor, boolean isExpanded, ViewGroup parent) {
        View view = mInflater.inflate(R.layout.layout_data_group_list, parent, false);

        ViewHolderGroup holder = new ViewHolderGroup();

        holder.tvListHeader = (TextView) view.findViewById(R.id.lgm_tvListHeader);
        CVRApplication.setTypeFaceRegular(holder.tvListHeader);
        holder.cbCheckedGroup = (CheckBox) view.findViewById(R.id.lgm_cbCheckGroup);

        // On pre-Lollipop devices the checkbox drawable is swapped to match the theme.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            // Переопределение вида CheckBox группы
            switch (mThemeId) {
                case 1:
                    holder.cbCheckedGroup.setButtonDrawable(R.drawable.cvr_white_btn_check_holo_light);
                    break;
                case 2:
                    holder.cbCheckedGroup.setButtonDrawable(R.drawable.cvr_white_btn_check_holo_dark);
                    break;
            }
        }

        view.setTag(holder);
        return view;
    }// newGroupView

    @Override
    protected void bindGroupView(View view, final Context context, final Cursor cursor, boolean isExpanded) {
        final ViewHolderGroup holder = (ViewHolderGroup) view.getTag();

        fillGroupColumnsIndex(cursor);

        String title = mActivity.getString(R.string.title_info_Contact);
        final int groupPosition = cursor.getPosition();
        // Example: 5 children with 2 of them selected gives "title (2/5)". If nothing at all is
        // selected it gives "title (5)". The selection count is global, so a group with no
        // selected children still shows (0/n) while other groups have selections.
        int countChildren = getChildrenCount(groupPosition);
        String groupText;
        if (getCountSelected() > 0) {
            groupText = String.format("%s (%s/%s)", title,
                    mSelectedGroupCount.containsKey(groupPosition) ? mSelectedGroupCount.get(groupPosition) : 0,
                    countChildren);
        } else {
            groupText = String.format("%s (%s)", title, countChildren);
        }
        holder.tvListHeader.setText(groupText);

        boolean gposChecked = false;

        if (mSelectedGroupCount.containsKey(groupPosition)) {
            // The box is checked only for a non-empty group whose selected count equals its child
            // count. The Integer is unboxed for the comparison.
            gposChecked = countChildren > 0 & mSelectedGroupCount.get(groupPosition) == countChildren;
        }

        holder.cbCheckedGroup.setChecked(gposChecked);
        // By the time onClick runs, the click has already toggled the checkbox, so isChecked()
        // gives the new state to apply to every child.
        holder.cbCheckedGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CheckBox ch = (CheckBox) view;
                if (ch == null) return;

                Cursor child = null;
                try {
                    // Получаем дочерние записи группы
                    child = getChildrenCursor(getGroup(groupPosition));
                    // Проходим по записям
                    child.moveToPosition(-1);
                    while (child.moveToNext()) {
                        if (ch.isChecked()) {
                            putSelectedId(groupPosition, child.getInt(mChildIndID));
                        } else {
                            removeSelectedId(groupPosition, child.getInt(mChildIndID));
                        }
                    }
                    // Закрываем использованный Cursor
                } finally {
                    if (child != null) {
                        child.close();
                    }
                }
                // Passing false rebinds the rows without releasing cursors, so the cached group
                // index is kept.
                notifyDataSetChanged(false);

                if (mListener != null) {
                    mListener.OnCheck(view);
                }
            }
        });
    }// bindGroupView

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // Delegates unchanged to the base adapter.
        return super.getGroupView(groupPosition, isExpanded, convertView, parent);
    }// getGroupView(

    @Override
    protected View newChildView(final Context context, Cursor cursor, boolean isLastChild, ViewGroup parent) {
        // Caches the row's views in a holder stored as the view tag, so bindChildView avoids
        // findViewById.
        View view = mInflater.inflate(R.layout.layout_exception_item_list, parent, false);

        ViewHolderChild holder = new ViewHolderChild();

        holder.tvTitle = (TextView) view.findViewById(R.id.eil_tvTitle);
        CVRApplication.setTypeFace(holder.tvTitle);
        holder.tvSubTitle = (TextView) view.findViewById(R.id.eil_tvSubTitle);
        CVRApplication.setTypeFace(holder.tvSubTitle);
        holder.llAvatar = (LinearLayout) view.findViewById(R.id.eil_llAvatar);
        holder.civPhotoContact = (CircularImageView) view.findViewById(R.id.eil_civPhotoContact);

        view.setTag(holder);
        return view;
    }// newChildView


    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // Delegates unchanged to the base adapter.
        return super.getChildView(groupPosition, childPosition, isLastChild, convertView, parent);
    }// getChildView

    @Override
    protected void bindChildView(View view, final Context context, Cursor cursor, boolean isLastChild) {
        final ViewHolderChild holder = (ViewHolderChild) view.getTag();

        // Получаем данные
        final int idRecord = cursor.getInt(mChildIndID);
        String title = cursor.getString(mChildIndTitle);
        String phoneNumber = cursor.getString(mChildIndPhone);
        final int type = cursor.getInt(mChildIndType);
        int action = cursor.getInt(mChildIndAction);

        // Заголовок списка
        if (title.trim().equals("")) {
            holder.tvTitle.setText(phoneNumber);
        } else {
            holder.tvTitle.setText(title);
            switch (type) {
                case 1:
                    holder.tvTitle.setText(holder.tvTitle.getText() + " (" + phoneNumber + ")");
                    break;
                case 2:
                    holder.tvTitle.setText(holder.tvTitle.getText() + " (" + context.getString(R.string.txt_Group) + ")");
                    break;
            }
        }

        // Действие: запись / нет записи
        switch (action) {
            case 2:
                holder.tvSubTitle.setText(context.getString(R.string.msg_ActionRecord));
                break;
            case 1:
                holder.tvSubTitle.setText(context.getString(R.string.msg_ActionNoRecord));
                break;
        }

        // Обработка статуса checked
        boolean checked = mSelectedIds.indexOf(idRecord) != -1 ? true : false;
        // A selected row shows a check icon in place of the photo, chosen by theme.
        if (checked) {
            // Если запись выбрана, нет границы
            holder.civPhotoContact.setBorderWidth(0);
            switch (mThemeId) {
                case 1:
                    holder.civPhotoContact.setImageDrawable(mCheckColor);
                    holder.civPhotoContact.setBorderColor(mBorderColorLight);
                    break;
                case 2:
                    holder.civPhotoContact.setImageDrawable(mCheckGrey);
                    holder.civPhotoContact.setBorderColor(mBorderColorDark);
                    break;
            }
        }
        // The checked flag is stored on the image so the click handlers know whether a click
        // selects or deselects.
        holder.civPhotoContact.setTag(R.id.KEY_TAG_CHECK_ELEMENT_ID, checked);

        // When a recycled view held another number, the photo is reset to the default avatar so
        // the old contact's photo is not shown while the new one loads.
        if (!checked) {
            if (holder.civPhotoContact.getTag(R.id.KEY_TAG_PHONE_NUMBER) != null
                    && !holder.civPhotoContact.getTag(R.id.KEY_TAG_PHONE_NUMBER).toString().equals(phoneNumber)) {
                holder.civPhotoContact.setImageDrawable(mDefAvatarGrey);
            }// if(

        }// if(!checked)
        // DataLoader reads this tag to find the number, and compares it again when the load
        // finishes.
        holder.civPhotoContact.setTag(R.id.KEY_TAG_PHONE_NUMBER, phoneNumber);
        // Цвет границы изображения фотографии
        if (!checked) {
            switch (mThemeId) {
                case 1:
                    holder.civPhotoContact.setBorderWidth(0);
                    holder.civPhotoContact.setBorderColor(mBorderColorLight);
                    break;
                case 2:
                    holder.civPhotoContact.setBorderWidth(1);
                    holder.civPhotoContact.setBorderColor(mBorderColorLight);
                    break;
            }
        }

        // Busy mode returns before photo loading and before the click listeners below are
        // attached.
        if (mBusy) {
            if (!checked)
                holder.civPhotoContact.setImageDrawable(mDefAvatarGrey);
            return;
        }

        if (!checked) {
            // Each bind of an unselected row starts a new photo load.
            DataLoader dl = new DataLoader();
            dl.execute(holder.civPhotoContact);
        }

        // Обработчики событий
        holder.llAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ImageView ivCheck = (ImageView) view.findViewById(R.id.eil_civPhotoContact);
                // Надо узнать, кликнули на выбранном элементе или нет
                if ((Boolean) ivCheck.getTag(R.id.KEY_TAG_CHECK_ELEMENT_ID) == false) {
                    // Добавляем id выбранной записи к списку
                    putSelectedId(mId_Group.get(idRecord), idRecord);
                } else {
                    removeSelectedId(mId_Group.get(idRecord), idRecord);
                }

                notifyDataSetChanged(false);

                if (mListener != null) {
                    mListener.OnCheck(view);
                }
            }
        });

        // Same toggle as the container handler, for clicks that land on the image itself.
        holder.civPhotoContact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ImageView imageView = (ImageView) view;
                if (imageView == null) return;

                // Надо узнать, кликнули на выбранном элементе или нет
                if ((Boolean) (imageView).getTag(R.id.KEY_TAG_CHECK_ELEMENT_ID) == false) {
                    // Добавляем id выбранной записи к списку
                    putSelectedId(mId_Group.get(idRecord), idRecord);
                } else {
                    removeSelectedId(mId_Group.get(idRecord), idRecord);
                }

                notifyDataSetChanged(false);

                if (mListener != null) {
                    mListener.OnCheck(view);
                }
            }
        });
    }// bindChildView

    @Override
    public void notifyDataSetChanged(boolean releaseCursors) {
        if (releaseCursors) {
            clearGroupColumnsIndex();
        }

        super.notifyDataSetChanged(releaseCursors);
    }

    @Override
    public void notifyDataSetInvalidated() {
        // Invalidation always clears the group index, so it is read again at the next group bind.
        clearGroupColumnsIndex();
        super.notifyDataSetInvalidated();
    }

    public int getIdFirstSelected() {
        // Returns 0 when nothing is selected.
        return mSelectedIds.size() > 0 ? mSelectedIds.get(0) : 0;
    }

    public int getIdFirst() {
        // Returns -1 when there are no groups or the first group has no children; otherwise
        // returns the row id of the first child of the first group.
        int result = -1;
        if (getGroupCount() > 0 && getChildrenCount(0) > 0) {
            result = (int) getChildId(0, 0);
        }
        return result;
    }

    public int getCountSelected() {
        return mSelectedIds.size();
    }

    public ArrayList<Integer> getSelectedListId() {
        // Returns the live list, so changes made by callers change the adapter's selection.
        return mSelectedIds;
    }

    public void addSelectedListId(ArrayList<Integer> selectedIds) {
        // Appends without checking for duplicates and without updating the per-group counts.
        mSelectedIds.addAll(selectedIds);
        notifyDataSetChanged(false);
    }

    public void clearSelectedList(Boolean update) {
        // Clears both the id list and the per-group counts so they stay consistent.
        mSelectedIds.clear();
        mSelectedGroupCount.clear();
        if (update) {
            notifyDataSetChanged(false);
        }
    }

    /**
     * Queries the records matching the current selection, then rebuilds the selection from the
     * rows that still exist. Ids with a known group go through putSelectedId so the counts are
     * rebuilt; ids without a group are only appended to the list. The query runs before the list
     * is cleared.
     */
    public void checkSelectedList() {
        Cursor c = null;
        try {
            c = DBContentProviderManager.Exceptions.getOfIds(mActivity, getSelectedListId());
            clearSelectedList(false);
            while (c.moveToNext()) {
                Integer group = mId_Group.get(CREHelper.getId(c));
                if (group != null) {
                    putSelectedId(group, CREHelper.getId(c));
                } else if (mSelectedIds.indexOf(CREHelper.getId(c)) <= -1) {
                    mSelectedIds.add(CREHelper.getId(c));
                }
            }
        } finally {
            if (c != null) {
                c.close();
            }
        }
    }

    /**
     * Selects every record matching the where filter, rebuilding the per-group counts the same way
     * checkSelectedList does.
     */
    public void selectAll(Boolean update) {
        Cursor c = null;
        try {
            c = DBContentProviderManager.Exceptions.getData(mActivity, null, mWhereFilter, null, null);
            clearSelectedList(false);
            while (c.moveToNext()) {
                Integer group = mId_Group.get(CREHelper.getId(c));
                if (group != null) {
                    putSelectedId(group, CREHelper.getId(c));
                } else if (mSelectedIds.indexOf(CREHelper.getId(c)) <= -1) {
                    mSelectedIds.add(CREHelper.getId(c));
                }
            }

            if (update)
                notifyDataSetChanged(false);
        } finally {
            if (c != null) {
                c.close();
            }
        }
    }

    public void setBusy(boolean flag) {
        mBusy = flag;
    }

    public void setWhereFilter(String where) {
        mWhereFilter = where;
    }

    public String getWhereFilter() {
        return mWhereFilter;
    }

    public void setColGroup(String colGroup) {
        mColGroup = colGroup;
    }

    public void setColSort(String colSort) {
        mColSort = colSort;
    }

    /**
     * Notified after every selection change made from the list, with the view that was clicked.
     */
    public static interface OnExceptionsAdapterListener {
        void OnCheck(View view);
    }

    /**
     * Does nothing for an id already selected. Otherwise it adds the id and increments the group's
     * count; for example, a first selection in group 0 stores 1.
     */
    private void putSelectedId(int groupPosition, int id) {
        if (mSelectedIds.indexOf(id) <= -1) {
            mSelectedIds.add(id);
            mSelectedGroupCount.put(groupPosition, mSelectedGroupCount.containsKey(groupPosition) ? mSelectedGroupCount.get(groupPosition) + 1 : 1);
        }
    }

    /**
     * The count is decremented only if the id was selected. The Object cast makes remove work by
     * value, not by list position.
     */
    private void removeSelectedId(int groupPosition, int id) {
        if (mSelectedIds.indexOf(id) > -1) {
            mSelectedGroupCount.put(groupPosition, mSelectedGroupCount.containsKey(groupPosition) ? mSelectedGroupCount.get(groupPosition) - 1 : 0);
        }
        mSelectedIds.remove((Object) id);
    }

    /**
     * Fills the child indexes only while the id index is still negative, so the first cursor seen
     * decides them all.
     */
    private void fillChildColumnsIndex(Cursor c) {
        if (mChildIndID < 0) {
            mChildIndID = c.getColumnIndex("_id");
            mChildIndTitle = c.getColumnIndex("Title");
            mChildIndPhone = c.getColumnIndex("Phone");
            mChildIndType = c.getColumnIndex("Type");
            mChildIndAction = c.getColumnIndex("Action");
        }
    }

    /**
     * Reads the group id index once per reset.
     */
    private void fillGroupColumnsIndex(Cursor c) {
        if (mGrIndID < 0) {
            mGrIndID = c.getColumnIndex("_id");
        }
    }

    private void clearGroupColumnsIndex() {
        mGrIndID = -1;
    }

    /**
     * Класс загрузки данных
     */
    private class DataLoader extends AsyncTask<Object, Void, Bitmap> {

        private String mPhoneNumber;
        private ImageView mIvAvatar;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected void onPostExecute(final Bitmap bitmap) {
            super.onPostExecute(bitmap);
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (bitmap != null && mIvAvatar != null) {
                        // The view may have been rebound to another number during the load; in
                        // that case the default avatar is shown instead of the stale photo.
                        if (mIvAvatar.getTag(R.id.KEY_TAG_PHONE_NUMBER) != null && mIvAvatar.getTag(R.id.KEY_TAG_PHONE_NUMBER).toString().equals(mPhoneNumber))
                            mIvAvatar.setImageBitmap(bitmap);
                        else
                            mIvAvatar.setImageDrawable(mDefAvatarGrey);
                    } else {
                        mIvAvatar.setImageDrawable(mDefAvatarGrey);
                    }
                }// run
            });
        }

        @Override
        protected Bitmap doInBackground(Object... params) {
            Bitmap bitmap = null;

            // Определение номера телефона
            mIvAvatar = (ImageView) params[0];
            // bindChildView sets this tag before starting the task, so it reflects the number at
            // the time the task began.
            mPhoneNumber = mIvAvatar.getTag(R.id.KEY_TAG_PHONE_NUMBER).toString();

            long contactId = Utils.findContactId(mActivity, mPhoneNumber);

            // A contact id of 0 or less means no match, and the task returns a null bitmap.
            if (contactId > 0) {
                InputStream ismage = Utils.getContactPhoto(mActivity, contactId);
                if (ismage != null)
                    bitmap = BitmapFactory.decodeStream(ismage);
            }

            return bitmap;
        }// doInBackground(
    }// DataLoader класс загрузки данных

    // ПРЕДСТАВЛЕНИЯ
    public class ViewHolderChild implements IViewHolder {
        public TextView tvTitle;
        public TextView tvSubTitle;
        public CircularImageView civPhotoContact;
        public LinearLayout llAvatar;

        private IViewHolder.TypeView mTypeView = IViewHolder.TypeView.ITEM;

        @Override
        public TypeView getTypeView() {
            return mTypeView;
        }
    }

    /**
     * Holder for a group header, stored as the view tag in newGroupView and reported as a group
     * view.
     */
    public class ViewHolderGroup implements IViewHolder {
        public TextView tvListHeader; // Title Группа
        public CheckBox cbCheckedGroup; // Выбор всех записей группы

        private IViewHolder.TypeView mTypeView = IViewHolder.TypeView.GROUP;

        @Override
        public TypeView getTypeView() {
            return mTypeView;
        }
    }
}
