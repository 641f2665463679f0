/*
 * Binds rows of a call-record cursor to list items and lets the user tick records by tapping the
 * avatar. Each row shows the caller's name and phone, call type, favorite and mark flags, cloud
 * and storage state, comment, duration, size and a relative date. Ticked record ids live in
 * checkedIds. bindView reads them to draw the avatar as a selection icon, and onClick toggles an
 * id, then calls notifyDataSetChanged so every visible row is rebound. LoadAvatarTask fetches
 * contact photos off the UI thread and either fills avatarCache or records the phone in
 * missingPhones, so later binds skip the lookup. Column indexes are resolved on the first bind and
 * reused while the id column index stays non-negative.
 */
package app.calllist;

import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ElmeRen.R;
import com.PelvoVia.General.OtherClasses.CircularImageView;
import com.PelvoVia.General.Providers.RecordFileTable;

import java.io.InputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;

import app.recorder.db.CallCursorReader;
import app.settings2.AppPaths;
import main.MainActivity2;
import list.ListItem;
import utils.ActivityLauncher;
import settings.ViewUtils;

public class CallListAdapter extends CursorAdapter implements View.OnClickListener {
    /**
     * Looks up the contact photo for the phone number tagged on an avatar ImageView and decodes it
     * in the background. The photo is set on the view only if the view still shows that number and
     * is not ticked.
     */
    private class LoadAvatarTask extends AsyncTask<Object, Void, Bitmap> {
        private String phoneNumber;
        private ImageView avatarView;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Bitmap doInBackground(Object... params) {
            Bitmap photo = null;
            // params[0] must be the avatar ImageView, carrying the KEY_TAG_PHONE_NUMBER tag that
            // bindView sets before it starts the task.
            avatarView = (ImageView) params[0];
            phoneNumber = avatarView.getTag(R.id.KEY_TAG_PHONE_NUMBER).toString();
            long photoId = ActivityLauncher.getPhotoId(context, phoneNumber);
            // A photo id of zero or less means the number has no photo. The number then goes to
            // missingPhones, so bindView stops starting tasks for it.
            if (photoId > 0) {
                InputStream in = ActivityLauncher.openPhotoStream(context, photoId);
                if (in != null) {
                    photo = BitmapFactory.decodeStream(in);
                    // Caching by phone lets a later bind of any row with this number show the
                    // bitmap without starting a new task.
                    cacheAvatar(phoneNumber, photo);
                } else {
                    addMissingPhone(phoneNumber);
                }
            } else {
                addMissingPhone(phoneNumber);
            }
            return photo;
        }

        @Override
        protected void onPostExecute(Bitmap photo) {
            super.onPostExecute(photo);
            if (avatarView != null) {
                if (photo == null) {
                    return;
                }
                // A row that was ticked after the task started keeps its selection icon instead of
                // the photo.
                Boolean isChecked = (Boolean) avatarView.getTag(R.id.KEY_TAG_CHECK_ELEMENT_ID);
                if (isChecked) {
                    return;
                }
                // The list recycles views, so this ImageView may now belong to another row, and
                // the photo is applied only if its tag still holds the number this task looked up.
                // Example: a task starts for number A, the view is rebound to B before decoding
                // ends, the tag reads B, and A's photo is dropped.
                if (avatarView.getTag(R.id.KEY_TAG_PHONE_NUMBER) != null) {
                    if (avatarView.getTag(R.id.KEY_TAG_PHONE_NUMBER).toString().equals(phoneNumber)) {
                        avatarView.setImageBitmap(photo);
                    }
                }
            }
        }

    }

    /**
     * 1 and 2 select two icon and border styles in the constructor and in bindView. Any other
     * value loads none of the style-specific icons and leaves the avatar border untouched.
     */
    private int layoutMode = 0;
    private MainActivity2 context;
    private LayoutInflater inflater;
    /**
     * Ids of ticked records in the order they were ticked, so getFirstCheckedId returns the
     * earliest one still ticked. addChecked skips ids already present.
     */
    private ArrayList<Integer> checkedIds = new ArrayList<Integer>();
    /**
     * Parses the DateTimeRec string column in bindView. Text that does not match
     * AppPaths.DATE_TIME_PATTERN leaves that row's time blank.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat(AppPaths.DATE_TIME_PATTERN);
    private String marksColumnName = "CountMarks";
    /**
     * Selection passed to RecordFileTable.queryWhere by checkAllRecords. It is set through
     * setFilter.
     */
    private String filter = "";

    /**
     * Cursor column indexes, each -1 until initColumnIndexes runs. idColumn also serves as the
     * flag that they have been resolved.
     */
    private int idColumn = -1;
    private int nameFileColumn = -1;
    private int pathFileColumn = -1;
    private int nameSubscrColumn = -1;
    private int phoneSubscrColumn = -1;
    private int callTypeColumn = -1;
    private int durationColumn = -1;
    private int dateTimeColumn = -1;
    private int favoriteColumn = -1;
    private int marksColumn = -1;
    private int fileSizeColumn = -1;
    private int hideColumn = -1;
    private int isEditedColumn = -1;
    private int commentColumn = -1;
    private int fileLocationColumn = -1;
    private int forcedSyncColumn = -1;
    private int isChangeColumn = -1;
    private int actionSyncColumn = -1;
    private int syncStatusColumn = -1;
    private int cloudFileIdColumn = -1;

    //icons
    private Drawable iconDefault;
    private Drawable iconShort;
    private Drawable iconCloudSync;
    private Drawable iconCloud;
    private Drawable iconLong;
    private Drawable iconSelected;
    private Drawable iconSelectedAlt;
    private Drawable iconPlaceholder;
    private Drawable iconPlaceholderAlt;

    /**
     * Unit labels from bytes up to terabytes, in that order, passed to
     * ActivityLauncher.formatFileSize.
     */
    private String[] sizeUnits;
    /**
     * Photos keyed by phone number. LoadAvatarTask fills it and bindView reads it; no code here
     * removes entries.
     */
    private HashMap<String, Bitmap> avatarCache = new HashMap<String, Bitmap>();
    /**
     * Numbers known to have no contact photo. For these, bindView shows the placeholder without
     * starting another lookup.
     */
    private ArrayList<String> missingPhones = new ArrayList<String>();

    /**
     * Avatar border colors, taken from the material dark and light background colors.
     */
    private int darkColor;
    private int lightColor;

    /**
     * When false, bindView never starts LoadAvatarTask and shows only cached photos or the
     * placeholder.
     */
    private Boolean loadAvatars;

    /**
     * Holds the views of one inflated row so bindView avoids repeated findViewById calls. newView
     * stores it as the row's tag, and it reports ItemKind.ITEM as a ListItem.
     */
    public static class CallViewHolder implements ListItem {
        private ListItem.ItemKind itemType = ListItem.ItemKind.ITEM;

        public TextView nameView;
        public TextView phoneView;
        public TextView timeView;
        public TextView durationView;
        public ImageView callTypeView;
        public ImageView favoriteView;
        public ImageView marksView;
        public ImageView cloudView;
        public ImageView cloudSpView; //iconCloud
        public ImageView playView;
        public LinearLayout avatarLayout;
        public TextView commentView;
        public TextView sizeView;
        public CircularImageView avatarView;

        public CallViewHolder(View itemView, View.OnClickListener onClickListener) { // constructor
            nameView = itemView.findViewById(R.id.iv_tvNameSubscr);
            ViewUtils.styleTextView(nameView);
            phoneView = itemView.findViewById(R.id.iv_tvPhoneSubscr);
            ViewUtils.styleTextView(phoneView);
            timeView = itemView.findViewById(R.id.iv_tvDateTime);
            ViewUtils.styleTextView(timeView);
            durationView = itemView.findViewById(R.id.iv_tvDuration);
            ViewUtils.styleTextView(durationView);
            callTypeView = itemView.findViewById(R.id.iv_ivCallType);
            favoriteView = itemView.findViewById(R.id.iv_ivFavorite);
            marksView = itemView.findViewById(R.id.iv_ivMarks);
            cloudView = itemView.findViewById(R.id.iv_ivCloud);
            cloudSpView = itemView.findViewById(R.id.ivCloudSpRecord);
            playView = itemView.findViewById(R.id.iv_ivPlayStatus);
            avatarLayout = itemView.findViewById(R.id.iv_llAvatar);
            // KEY_TAG_ITEM_CHECK marks the avatar and its layout as tap targets that onClick
            // treats as tick toggles. onClick ignores views without this tag.
            avatarLayout.setTag(R.id.KEY_TAG_ITEM_CHECK, true);
            avatarLayout.setOnClickListener(onClickListener);
            commentView = itemView.findViewById(R.id.iv_tvComment);
            ViewUtils.styleTextView(commentView);
            sizeView = itemView.findViewById(R.id.iv_tvFileSize);
            ViewUtils.styleTextView(sizeView);
            avatarView = itemView.findViewById(R.id.iv_civPhotoContact);
            avatarView.setTag(R.id.KEY_TAG_ITEM_CHECK, true);
            avatarView.setOnClickListener(onClickListener);
        }

        @Override
        public ListItem.ItemKind getItemKind() {
            return itemType;
        }
    }

    private SelectionListener selectionListener;

    /**
     * FLAG_REGISTER_CONTENT_OBSERVER makes the adapter refresh when the cursor's content changes.
     * viewLayoutMode 1 or 2 loads a different set of five cloud and storage drawables; any other
     * value leaves those five fields null.
     */
    public CallListAdapter(MainActivity2 c, Cursor cursor, int viewLayoutMode, boolean loadAvatars) {
        super(c, cursor, CursorAdapter.FLAG_REGISTER_CONTENT_OBSERVER);
        context = c;
        inflater = LayoutInflater.from(c);
        layoutMode = viewLayoutMode;
        Resources resources = context.getResources();
        if (layoutMode != 1) {
            if (layoutMode == 2) {
                iconDefault = resources.getDrawable(2131231247, null);
                iconShort = resources.getDrawable(2131231257, null);
                iconCloudSync = resources.getDrawable(2131231250, null);
                iconCloud = resources.getDrawable(R.drawable.ic_cloud_white_18px, null);
                iconLong = resources.getDrawable(2131231234, null);
            }
        } else if (layoutMode == 1) {
            iconDefault = resources.getDrawable(2131231246, null);
            iconShort = resources.getDrawable(2131231243, null);
            iconCloudSync = resources.getDrawable(2131231248, null);
            iconCloud = resources.getDrawable(R.drawable.ic_cloud_black3_18px, null);
            iconLong = resources.getDrawable(2131231233, null);
        }
        // The selection and placeholder icons are loaded whatever the layout mode.
        iconSelected = resources.getDrawable(2131231224, null);
        iconSelectedAlt = resources.getDrawable(2131231226, null);
        iconPlaceholder = resources.getDrawable(2131231174, null);
        iconPlaceholderAlt = resources.getDrawable(2131231174, null);
        sizeUnits = new String[]{context.getString(R.string.txt_size_b),
                context.getString(R.string.txt_size_Kb),
                context.getString(R.string.txt_size_Mb),
                context.getString(R.string.txt_size_Gb),
                context.getString(R.string.txt_size_Tb)};
        darkColor = resources.getColor(R.color.background_material_dark);
        lightColor = resources.getColor(R.color.background_material_light);
        this.loadAvatars = loadAvatars;
    }

    /**
     * Runs its lookups only while idColumn is negative, so later cursors reuse the indexes found
     * on the first one. A column the cursor lacks gets -1 from getColumnIndex.
     */
    private void initColumnIndexes(Cursor cursor) {
        if (idColumn < 0) {
            idColumn = cursor.getColumnIndex("_id");
            nameFileColumn = cursor.getColumnIndex("NameFile");
            pathFileColumn = cursor.getColumnIndex("PathFile");
            nameSubscrColumn = cursor.getColumnIndex("NameSubscr");
            phoneSubscrColumn = cursor.getColumnIndex("PhoneSubscr");
            callTypeColumn = cursor.getColumnIndex("CallType");
            durationColumn = cursor.getColumnIndex("DurationRec");
            dateTimeColumn = cursor.getColumnIndex("DateTimeRec");
            favoriteColumn = cursor.getColumnIndex("Favorite");
            marksColumn = cursor.getColumnIndex(marksColumnName);
            fileSizeColumn = cursor.getColumnIndex("FileSize");
            hideColumn = cursor.getColumnIndex("Hide"); // не используется
            isEditedColumn = cursor.getColumnIndex("IsEdited");
            commentColumn = cursor.getColumnIndex("Comment");
            fileLocationColumn = cursor.getColumnIndex("FileLocationReal");
            forcedSyncColumn = cursor.getColumnIndex("ForcedSync");
            isChangeColumn = cursor.getColumnIndex("IsChange");
            actionSyncColumn = cursor.getColumnIndex("ActionSync");
            syncStatusColumn = cursor.getColumnIndex("SyncStatus");
            cloudFileIdColumn = cursor.getColumnIndex("IdCloudFile");
        }
    }

    /**
     * The linear indexOf check keeps each id at most once.
     */
    private void addChecked(int recordId) {
        if (checkedIds.indexOf(recordId) < 0) {
            checkedIds.add(recordId);
        }
    }

    /**
     * Same duplicate guard as addChecked, applied to phone numbers.
     */
    private void addMissingPhone(String phone) {
        if (missingPhones.indexOf(phone) < 0) {
            missingPhones.add(phone);
        }
    }

    @Override
    public void bindView(View convertView, Context context, Cursor cursor) {
        initColumnIndexes(cursor);
        CallViewHolder holder = (CallViewHolder) convertView.getTag();
        int recordId = cursor.getInt(idColumn);

        String name = cursor.getString(nameSubscrColumn);
        holder.nameView.setText(name);
        String phone = cursor.getString(phoneSubscrColumn);
        holder.phoneView.setText(phone);

        int callType = cursor.getInt(callTypeColumn);
        // Only call types 1 and 2 set an icon. Any other value leaves whatever icon the recycled
        // view showed last.
        switch (callType) {
            case 1:
                holder.callTypeView.setImageResource(2131231208);
                break;
            case 2:
                holder.callTypeView.setImageResource(2131231210);
                break;
        }

        int favorite = cursor.getInt(favoriteColumn);
        // 0 hides the favorite icon and 1 shows it. Other values leave the view's previous state.
        switch (favorite) {
            case 0:
                holder.favoriteView.setImageResource(0);
                holder.favoriteView.setVisibility(View.GONE);
                break;
            case 1:
                holder.favoriteView.setImageResource(2131231300);
                holder.favoriteView.setVisibility(View.VISIBLE);
                break;
        }

        int countMarks = cursor.getInt(marksColumn);
        // Any positive mark count shows the marks icon; zero or less hides it.
        if (countMarks > 0) {
            holder.marksView.setImageResource(2131231372);
            holder.marksView.setVisibility(View.VISIBLE);
        } else {
            holder.marksView.setImageResource(0);
            holder.marksView.setVisibility(View.GONE);
        }

        // Each sync field starts at -1. If reading a column throws, fields read before it keep
        // their values and the rest stay -1. Example: a throw on the first read leaves actionSync
        // at -1, which is not 0, so the second branch below shows iconDefault.
        int actionSync = -1;
        int cloudFileId = -1;
        int syncStatus = -1;
        int forcedSync = -1;
        int isChange = -1;
        int fileLocation = -1;
        try {
            actionSync = cursor.getInt(actionSyncColumn);
            syncStatus = cursor.getInt(syncStatusColumn);
            cloudFileId = cursor.getInt(cloudFileIdColumn);
            fileLocation = cursor.getInt(fileLocationColumn);
            forcedSync = cursor.getInt(forcedSyncColumn);
            isChange = cursor.getInt(isChangeColumn);
        } catch (Exception e) {
            // непрочитанные значения остаются равными -1
        }
        // иконка если записи в облаке
        if (cloudFileId > 0) {
            holder.cloudSpView.setImageDrawable(iconCloud);
            holder.cloudSpView.setVisibility(View.VISIBLE);
        } else {
            holder.cloudSpView.setImageDrawable(iconCloud);
            holder.cloudSpView.setVisibility(View.GONE);
        }

        // Checks run in priority order. syncStatus 3 wins, then any pending sync action, forced
        // sync or change flag, then fileLocation 0, 1 or 2 picks hidden, iconShort or iconLong.
        // Example: syncStatus 0, actionSync 0, forcedSync 0, isChange 0 and fileLocation 2 show
        // iconLong.
        if (syncStatus == 3) {
            holder.cloudView.setImageDrawable(iconCloudSync);
            holder.cloudView.setVisibility(View.VISIBLE);
        } else if (actionSync != 0 || forcedSync > 0 || isChange > 0) {
            holder.cloudView.setImageDrawable(iconDefault);
            holder.cloudView.setVisibility(View.VISIBLE);
        } else if (fileLocation == 0) {
            holder.cloudView.setVisibility(View.GONE);
        } else if (fileLocation == 1) {
            holder.cloudView.setImageDrawable(iconShort);
            holder.cloudView.setVisibility(View.VISIBLE);
        } else if (fileLocation == 2) {
            holder.cloudView.setImageDrawable(iconLong);
            holder.cloudView.setVisibility(View.VISIBLE);
        } else {
            holder.cloudView.setVisibility(View.GONE);
        }

        // A ticked row shows a selection icon with no border instead of a photo. Layout mode 2
        // uses the alternate icon with the dark border color, and mode 1 uses the light one.
        boolean isChecked = (checkedIds.indexOf(recordId) != -1);
        if (isChecked) {
            holder.avatarView.setBorderWidth(0);
            if (layoutMode != 1) {
                if (layoutMode == 2) {
                    holder.avatarView.setImageDrawable(iconSelectedAlt);
                    holder.avatarView.setBorderColor(darkColor);
                }
            } else {
                holder.avatarView.setImageDrawable(iconSelected);
                holder.avatarView.setBorderColor(lightColor);
            }
        } else {
            if (layoutMode != 1) {
                if (layoutMode == 2) {
                    holder.avatarView.setBorderWidth(1);
                    holder.avatarView.setBorderColor(lightColor);
                }
            } else {
                holder.avatarView.setBorderWidth(0);
                holder.avatarView.setBorderColor(lightColor);
            }
        }
        // These tags must be rewritten on every bind because views are recycled. onClick reads the
        // id and check tags to toggle the tick, and LoadAvatarTask compares the phone tag.
        holder.avatarView.setTag(R.id.KEY_TAG_ELEMENT_ID, (Integer) recordId);
        holder.avatarLayout.setTag(R.id.KEY_TAG_ELEMENT_ID, (Integer) recordId);
        holder.avatarView.setTag(R.id.KEY_TAG_CHECK_ELEMENT_ID, isChecked);
        holder.avatarLayout.setTag(R.id.KEY_TAG_CHECK_ELEMENT_ID, isChecked);
        holder.avatarView.setTag(R.id.KEY_TAG_PHONE_NUMBER, phone);

        String comment = cursor.getString(commentColumn);
        // An empty comment hides the comment line.
        if (comment.equals("")) {
            holder.commentView.setVisibility(View.GONE);
        } else {
            holder.commentView.setVisibility(View.VISIBLE);
            holder.commentView.setText(comment);
        }

        // Highlights the row whose id equals the listener's selected id. With no listener, the
        // background is left as it was.
        if (selectionListener != null) {
            long longRowId = selectionListener.getSelectedId();
            if (longRowId == (long) recordId) {
                convertView.setBackgroundResource(R.drawable.cvrdefault_list_selector_select_holo_light);
            } else {
                convertView.setBackgroundResource(R.drawable.cvrdefault_list_selector_holo_light);
            }
        }

        int duration = cursor.getInt(durationColumn);
        holder.durationView.setText(ActivityLauncher.formatDuration(duration));
        int fileSize = cursor.getInt(fileSizeColumn);
        String strSize = ActivityLauncher.formatFileSize(this.context, fileSize, sizeUnits, true);
        holder.sizeView.setText(strSize);

        String dateTime = "";
        try {
            // Prefixes the localized word for today or yesterday plus a comma, then appends the
            // abbreviated weekday, date and time. Example: a call from this morning gives the
            // today label, ", " and the formatted stamp.
            long startTime = dateFormat.parse(cursor.getString(dateTimeColumn)).getTime();
            StringBuilder strBuilder = new StringBuilder();
            if (DateUtils.isToday(startTime)) {
                strBuilder.append(this.context.getString(R.string.txt_IsToday));
                strBuilder.append(", ");
            } else if (ActivityLauncher.isYesterday(startTime)) {
                strBuilder.append(this.context.getString(R.string.txt_IsYesterday));
                strBuilder.append(", ");
            }
            strBuilder.append(DateUtils.formatDateTime(this.context, startTime,
                    DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_WEEKDAY | DateUtils.FORMAT_ABBREV_ALL));
            dateTime = strBuilder.toString();
            holder.timeView.setText(dateTime);
        } catch (ParseException e) {
            e.printStackTrace();
            holder.timeView.setText("");
        }

        // In selection mode, unticked rows show only the placeholder. Otherwise a cached photo is
        // shown, or the placeholder while a task loads one, unless loading is off or the number is
        // known to have no photo. Ticked rows keep the selection icon set above.
        Bitmap photo = avatarCache.get(phone);
        if (selectionMode && !isChecked) {
            holder.avatarView.setImageDrawable(iconPlaceholder);
        } else if (!isChecked) {
            if (photo != null) {
                holder.avatarView.setImageBitmap(photo);
            } else {
                if (loadAvatars && missingPhones.indexOf(phone) < 0) {
                    holder.avatarView.setImageDrawable(iconPlaceholder);
                    // The placeholder is set first so a recycled view does not show the previous
                    // row's photo while loading.
                    new LoadAvatarTask().execute(holder.avatarView);
                } else {
                    holder.avatarView.setImageDrawable(iconPlaceholder);
                }
            }
        }
    }// end bindview


    /**
     * Appends all the given ids directly, then redraws every row.
     */
    public void addCheckedIds(ArrayList<Integer> ids) {
        checkedIds.addAll(ids);
        notifyDataSetChanged();
    }

    /**
     * Queries all records matching filter and replaces the tick set with their ids. The finally
     * block closes the cursor even if reading fails.
     */
    public void checkAllRecords(boolean doNotify) {
        Cursor cursor = null;
        try {
            cursor = RecordFileTable.queryWhere(context, null, filter, null, null);
            clearChecked(false);
            while (cursor.moveToNext()) {
                addChecked(CallCursorReader.getId(cursor));
            }
            if (doNotify) {
                notifyDataSetChanged();
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        notifyDataSetChanged();
    }

    /**
     * Returns -1 when the list is empty; otherwise returns the id at position 0, narrowed to int.
     */
    public int getFirstItemId() {
        if (getCount() > 0) {
            return (int) getItemId(0);
        }
        return -1;
    }

    /**
     * Returns 0 when nothing is ticked, so 0 stands for none here.
     */
    public int getFirstCheckedId() {
        if (checkedIds.size() > 0) {
            return checkedIds.get(0);
        }
        return 0;
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        View view;
        view = inflater.inflate(R.layout.layout_cr_item_list, parent, false);
        // используем паттерн Holder
        CallViewHolder viewHolder = new CallViewHolder(view, this);
        view.setTag(viewHolder);
        return view;
    }// end newView

    /** Unchecks every record and redraws the list. */
    public void clearChecked() {
        clearChecked(true);
    }

    /**
     * A doNotify of false lets callers refill the set without an intermediate redraw.
     */
    public void clearChecked(boolean doNotify) {
        checkedIds.clear();
        if (doNotify) {
            notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View view) {
        Object elementCheckIdObject = view.getTag(R.id.KEY_TAG_ITEM_CHECK);
        if (elementCheckIdObject == null) {
            return;
        }
        if (!(Boolean) elementCheckIdObject) {
            return;
        }
        int parentId = (Integer) view.getTag(R.id.KEY_TAG_ELEMENT_ID);
        boolean isCheck = (Boolean) view.getTag(R.id.KEY_TAG_CHECK_ELEMENT_ID);
        if (!isCheck) {
            addChecked(parentId);
        } else {
            removeChecked(parentId);
        }
        notifyDataSetChanged();
        if (selectionListener != null) {
            selectionListener.onSelectionChanged(view, 0, 0L);
        }
    }

    /**
     * Re-queries the ticked ids and keeps only those the query returns, so ids of records no
     * longer in the table are dropped. The query call is made before clearChecked empties the list
     * it was given. This method does not redraw.
     */
    public void reloadChecked() {
        Cursor cursor = null;
        try {
            cursor = RecordFileTable.queryByIds(context, getCheckedIds());
            clearChecked(false);
            while (cursor.moveToNext()) {
                addChecked(CallCursorReader.getId(cursor));
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    private void cacheAvatar(String phone, Bitmap photo) {
        avatarCache.put(phone, photo);
    }

    /**
     * Told after each avatar tick toggle. getSelectedId supplies the id that bindView highlights
     * as the selected row.
     */
    public interface SelectionListener {
        void onSelectionChanged(View v, int groupPosition, long id);

        long getSelectedId();
    }

    private void removeChecked(int id) {
        checkedIds.remove(Integer.valueOf(id));
    }

    /**
     * Returns the adapter's own list, so any change made by the caller alters the tick set.
     */
    public ArrayList<Integer> getCheckedIds() {
        return checkedIds;
    }

    public int getCheckedCount() {
        return checkedIds.size();
    }

    /**
     * When true, unticked rows show the placeholder instead of photos. It is read only in
     * bindView, so a change shows after the next redraw.
     */
    private boolean selectionMode;

    public void setSelectionMode(boolean selectionMode) {
        this.selectionMode = selectionMode;
    }

    public void setSelectionListener(SelectionListener listener) {
        selectionListener = listener;
    }

    public void setFilter(String filter) {
        this.filter = filter;
    }
}
