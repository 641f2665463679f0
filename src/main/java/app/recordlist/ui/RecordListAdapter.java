/*
 * Drives a two-level expandable list of recordings. Group rows come from the cursor given to the
 * constructor. getChildrenCursor fetches each group's children with a query that matches the
 * group's value in groupColumn, ANDed with any selection filter. While children load,
 * groupIdByChildId records which group position each record id belongs to, and the check-box
 * handlers and reload methods use that map to keep checkedIds and checkedCountByGroup in step.
 * Column indexes are resolved lazily and cached. groupColumn, selection and sortOrder are read
 * whenever a children cursor is built, so they must be set before groups are expanded.
 */
package app.recordlist.ui;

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

import app.recorder.db.CursorUtils;
import app.settings2.AppPaths;

import com.ElmeRen.R;
import com.PelvoVia.General.Providers.DBContentProviderManager;

import list.ListItem;
import list.ListItem.ItemKind;
import main.MainActivity2;
import query.RecordingsQuery;
import utils.ActivityLauncher;
import settings.ViewUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Requires its Context to be a MainActivity2: the constructor casts it, and binding asks it for
 * the selected record id.
 */
public class RecordListAdapter extends CursorTreeAdapter {

    private MainActivity2 activity;
    private LayoutInflater inflater;
    /**
     * Five unit labels, from bytes up to terabytes in ascending order, passed to
     * ActivityLauncher.formatFileSize.
     */
    private String[] sizeUnits;
    /**
     * Drawables for the cloud indicator: iconSyncing is used for sync status 3, iconDefault for
     * pending sync work, and iconStateOne and iconStateTwo for file locations 1 and 2.
     */
    private Drawable iconDefault;
    private Drawable iconSyncing;
    private Drawable iconStateOne;
    private Drawable iconStateTwo;
    /**
     * Called after a group or child check-box click has updated the checked state and the rows
     * have been refreshed.
     */
    public interface OnCheckChangedListener {
        void onCheckChanged(View v);
    }

    private OnCheckChangedListener listener;


    /**
     * Extra SQL filter text that is prefixed, followed by " and ", to every child query, and used
     * as-is by reloadChecked; an empty string means no extra filter.
     */
    private String selection = "";
    /**
     * Record ids currently checked, in the order they were added, so firstCheckedId returns the
     * earliest one still held.
     */
    private ArrayList<Integer> checkedIds = new ArrayList<Integer>();
    /**
     * Maps a group position to the number of its checked children; it is kept by addChecked and
     * removeChecked and shown as "checked/total" in the group header.
     */
    private HashMap<Integer, Integer> checkedCountByGroup = new HashMap<Integer, Integer>();
    // Child record id -> position of its group
    private HashMap<Integer, Integer> groupIdByChildId = new HashMap<Integer, Integer>();
    /**
     * Parses the stored DateTimeRec text of child and group rows into epoch milliseconds for
     * DateUtils formatting.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat(AppPaths.DATE_TIME_PATTERN);
    /**
     * Name of the column rows are grouped by. The value "value_1" switches group titles and child
     * timestamps to date-based formatting.
     */
    private String groupColumn = "";
    private String sortOrder = "";
    /**
     * While true, child rows show a processing text instead of the date and size.
     */
    private boolean processing = false;
    /**
     * Name of the column whose value, when above zero, shows the marks icon.
     */
    private String countMarksColumn = "CountMarks";
    private int layoutType = 0;

    /**
     * Child-cursor column indexes resolved by initItemColumns. -1 means not yet resolved, and
     * getColumnIndex also returns -1 for a column the cursor lacks.
     */
    private int idColumn = -1;
    private int nameColumn = -1;
    private int pathColumn = -1;
    private int labelColumn = -1;
    private int durationColumn = -1;
    private int dateTimeColumn = -1;
    private int favoriteColumn = -1;
    private int marksColumn = -1;
    private int fileSizeColumn = -1;
    private int hideColumn = -1;
    private int commentColumn = -1;
    private int locationColumn = -1;
    private int forcedSyncColumn = -1;
    private int isChangeColumn = -1;
    private int actionSyncColumn = -1;
    private int syncStatusColumn = -1;
    /**
     * Group-cursor column indexes. resetGroupColumns clears them so they are read again from
     * whatever group cursor is current.
     */
    private int groupIdColumn = -1;
    private int groupDateColumn = -1;

    /**
     * Called from notifyDataSetInvalidated and from notifyDataSetChanged(true), so the next
     * bindGroupView re-reads indexes. Child indexes are not reset here.
     */
    public void resetGroupColumns() {
        groupIdColumn = -1;
        groupDateColumn = -1;
    }

    /**
     * Only idColumn gates this lookup, so the indexes come from the first children cursor and are
     * reused for every later one. All child queries therefore need the same column layout.
     */
    private void initItemColumns(Cursor cursor) {
        if (idColumn < 0) {
            idColumn = cursor.getColumnIndex("_id");
            nameColumn = cursor.getColumnIndex("NameFile");
            pathColumn = cursor.getColumnIndex("PathFile");
            labelColumn = cursor.getColumnIndex("Label");
            durationColumn = cursor.getColumnIndex("DurationRec");
            dateTimeColumn = cursor.getColumnIndex("DateTimeRec");
            favoriteColumn = cursor.getColumnIndex("Favorite");
            marksColumn = cursor.getColumnIndex(countMarksColumn);
            fileSizeColumn = cursor.getColumnIndex("FileSize");
            hideColumn = cursor.getColumnIndex("Hide");
            commentColumn = cursor.getColumnIndex("Comment");
            locationColumn = cursor.getColumnIndex("FileLocationReal");
            forcedSyncColumn = cursor.getColumnIndex("ForcedSync");
            isChangeColumn = cursor.getColumnIndex("IsChange");
            actionSyncColumn = cursor.getColumnIndex("ActionSync");
            syncStatusColumn = cursor.getColumnIndex("SyncStatus");
        }
    }

    private void initGroupColumns(Cursor cursor) {
        if (groupIdColumn < 0) {
            groupIdColumn = cursor.getColumnIndex("_id");
            groupDateColumn = cursor.getColumnIndex("DateTimeRec");
        }
    }

    /**
     * Adds an id only once. If the id is already present, nothing changes; otherwise it is
     * appended and the group's count rises by one, starting at 1 for a group with no entry.
     * Example: checking ids 7 and 9 in group 2 gives {2=2}, and checking 7 again leaves it at 2.
     */
    private void addChecked(int groupId, int id) {
        boolean flag = false;
        if (checkedIds.indexOf(id) > -1) {
            flag = true;
        }
        else {
            checkedIds.add(id);
        }
        if (!flag) {
            checkedCountByGroup.put(groupId, (checkedCountByGroup.containsKey(groupId)
                    ? 1 + checkedCountByGroup.get(groupId) : 1));
        }
    }

    /**
     * Decrements the group's count only when the id was actually checked, so unchecking an
     * unchecked id leaves counts alone. A group with no entry is set to 0.
     */
    private void removeChecked(int groupId, int id) {
        if (checkedIds.indexOf(id) > -1) {
            checkedCountByGroup.put(groupId, (checkedCountByGroup.containsKey(groupId)
                    ? checkedCountByGroup.get(groupId) - 1 : 0));
        }
        // The cast to Object makes remove delete the Integer value rather than the element at
        // index id.
        checkedIds.remove((Object)id);
    }

    public RecordListAdapter(Cursor cursor, Context context, int layoutType) {
        super(cursor, context);
        activity = (MainActivity2) context;
        inflater = LayoutInflater.from(context);
        sizeUnits = new String[] {
                context.getString(R.string.txt_size_b),
                context.getString(R.string.txt_size_Kb),
                context.getString(R.string.txt_size_Mb),
                context.getString(R.string.txt_size_Gb),
                context.getString(R.string.txt_size_Tb)
        };
        this.layoutType = layoutType;

        Resources res = activity.getResources();
        // Only layout types 1 and 2 load icons; any other value leaves all four icon fields null.
        switch (this.layoutType) {
            case 1:
                iconDefault = res.getDrawable(2131231246, null);
                iconSyncing = res.getDrawable(2131231248, null);
                iconStateOne = res.getDrawable(2131231243, null);
                iconStateTwo = res.getDrawable(2131231233, null);
                break;
            case 2:
                iconDefault = res.getDrawable(2131231247, null);
                iconSyncing = res.getDrawable(2131231250, null);
                iconStateOne = res.getDrawable(2131231257, null);
                iconStateTwo = res.getDrawable(2131231234, null);
                break;
        }
    }

    /**
     * Fills a new or recycled row from the current child row, using the ChildHolder tag set by
     * newChildView and the indexes cached when the children cursor was built. The row ends with a
     * click handler that updates the checked state for this record id.
     */
    @Override
    protected void bindChildView(View view, Context context, Cursor cursor, boolean isLastChild) {
        ChildHolder holder = (ChildHolder) view.getTag();
        final int id = cursor.getInt(idColumn);
        holder.titleView.setText(cursor.getString(labelColumn));

        // Favorite values other than 0 or 1 leave the icon as the recycled view had it.
        switch (cursor.getInt(favoriteColumn)) {
            case 0:
                holder.favoriteIcon.setImageResource(0);
                holder.favoriteIcon.setVisibility(View.GONE);
                break;
            case 1:
                holder.favoriteIcon.setImageResource(2131231300);
                holder.favoriteIcon.setVisibility(View.VISIBLE);
                break;
            default:
        }

        if (cursor.getInt(marksColumn) > 0) {
            holder.marksIcon.setImageResource(2131231372);
            holder.marksIcon.setVisibility(View.VISIBLE);
        }
        else {
            holder.marksIcon.setImageResource(0);
            holder.marksIcon.setVisibility(View.GONE);
        }

        // Each value stays -1 if its own read, or an earlier read in the try block, throws. With
        // actionSync left at -1, the check below treats it as nonzero and shows iconDefault.
        int actionSync = -1;
        int syncStatus = -1;
        int forcedSync = -1;
        int isChange = -1;
        int location = -1;
        try {
            actionSync = cursor.getInt(actionSyncColumn);
            syncStatus = cursor.getInt(syncStatusColumn);
            location = cursor.getInt(locationColumn);
            forcedSync = cursor.getInt(forcedSyncColumn);
            isChange = cursor.getInt(isChangeColumn);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // Status 3 shows the syncing icon; every other status, including -1, takes the default
        // branch. Example: status 0, actionSync 0, forcedSync 0, isChange 0 and location 2 shows
        // iconStateTwo.
        switch (syncStatus) {
            default:
                // Pending sync work shows the default cloud icon, otherwise the file location decides
                if (actionSync != 0 || forcedSync > 0 || isChange > 0) {
                    holder.cloudIcon.setImageDrawable(iconDefault);
                    holder.cloudIcon.setVisibility(View.VISIBLE);
                }
                else {
                    switch (location) {
                        case 0:
                            holder.cloudIcon.setVisibility(View.GONE);
                            break;
                        case 1:
                            holder.cloudIcon.setImageDrawable(iconStateOne);
                            holder.cloudIcon.setVisibility(View.VISIBLE);
                            break;
                        case 2:
                            holder.cloudIcon.setImageDrawable(iconStateTwo);
                            holder.cloudIcon.setVisibility(View.VISIBLE);
                            break;
                        default:
                            holder.cloudIcon.setVisibility(View.GONE);
                            break;
                    }
                }
                break;
            case 3:
                holder.cloudIcon.setImageDrawable(iconSyncing);
                holder.cloudIcon.setVisibility(View.VISIBLE);
                break;
        }

        // Check state is re-derived from checkedIds on every bind, because recycled views may have
        // shown another record.
        Boolean flag = (checkedIds.indexOf(id) != -1);
        holder.checkBox.setChecked(flag);

        String comment = cursor.getString(commentColumn);
        if (comment.equals(""))
            holder.commentView.setVisibility(View.GONE);
        else {
            holder.commentView.setVisibility(View.VISIBLE);
            holder.commentView.setText(comment);
        }

        // Only the row whose id matches the activity's selected record gets the selected
        // background. Other rows also clear the play-status icon, while the selected row keeps
        // whatever icon it has.
        if (activity.getSelectedRecordId() == id) {
            view.setBackgroundResource(R.drawable.cvrdefault_list_selector_select_holo_light);
        }
        else {
            holder.playStatusIcon.setImageResource(0);
            holder.playStatusIcon.setVisibility(View.GONE);
            view.setBackgroundResource(R.drawable.cvrdefault_list_selector_holo_light);
        }

        holder.durationView.setText(ActivityLauncher.formatDuration(cursor.getInt(durationColumn)));

        // Returning here skips date formatting and attaching the check-box click handler for this
        // bind.
        if (processing) {
            holder.dateTimeView.setText(context.getString(R.string.txt_Processing));
            holder.fileSizeView.setText(context.getString(R.string.txt_Processing));
            return;
        }
        else {
            holder.fileSizeView.setText(ActivityLauncher.formatFileSize(activity, cursor.getInt(fileSizeColumn), sizeUnits, true));
        }

        try {
            // If the stored date fails to parse, the catch below shows the raw grouping-column
            // value instead.
            long dateTime = dateFormat.parse(cursor.getString(dateTimeColumn)).getTime();

            // When grouping by "value_1", the group header already carries today/yesterday and the
            // weekday, so the child shows only an abbreviated date and time. Otherwise the child
            // itself gets the prefix and weekday, e.g. the today string, ", ", then the weekday,
            // date and time.
            if (groupColumn.equals("value_1")) {
                String timeStr = DateUtils.formatDateTime(
                        activity,
                        dateTime,
                        DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
                holder.dateTimeView.setText(timeStr);
            }
            else {
                StringBuilder sb = new StringBuilder();

                if (DateUtils.isToday(dateTime)) {
                    sb.append(activity.getString(R.string.txt_IsToday));
                    sb.append(", ");
                }
                else if (ActivityLauncher.isYesterday(dateTime)) {
                    sb.append(activity.getString(R.string.txt_IsYesterday));
                    sb.append(", ");
                }

                sb.append(DateUtils.formatDateTime(activity, dateTime,
                        DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_WEEKDAY
                                | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL));
                holder.dateTimeView.setText(sb.toString());
            }
        }
        catch (ParseException e) {
            holder.dateTimeView.setText(cursor.getString(cursor.getColumnIndex(groupColumn)));
            e.printStackTrace();
        }

        // A new listener is set on every bind so the captured id matches the record now in this
        // recycled row. Its group comes from groupIdByChildId, which was filled when this group's
        // children were loaded, and notifyDataSetChanged(false) refreshes rows without releasing
        // child cursors.
        holder.checkBox.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                CheckBox checkBox = (CheckBox) v;

                if (checkBox == null)
                    return;

                if (checkBox.isChecked()) {
                    addChecked(groupIdByChildId.get(id), id);
                }
                else {
                    removeChecked(groupIdByChildId.get(id), id);
                }

                notifyDataSetChanged(false);

                if (listener != null)
                    listener.onCheckChanged(v);
            }
        });
    }

    /**
     * Inflates a row and caches its widgets in a ChildHolder tag for bindChildView. ViewUtils
     * styles the text views once here rather than on every bind.
     */
    @Override
    protected View newChildView(Context context, Cursor cursor, boolean isLastChild, ViewGroup viewGroup) {
        View view = inflater.inflate(R.layout.layout_vr_item_list_new, viewGroup, false);

        ChildHolder holder = new ChildHolder();
        holder.titleView = view.findViewById(R.id.vrlim_tvTitle); ViewUtils.setupItemText(holder.titleView);
        holder.dateTimeView = view.findViewById(R.id.vrlim_tvDateTime); ViewUtils.setupItemText(holder.dateTimeView);
        holder.durationView = view.findViewById(R.id.vrlim_tvDuration); ViewUtils.setupItemText(holder.durationView);
        holder.favoriteIcon = view.findViewById(R.id.vrlim_ivFavorite);
        holder.marksIcon = view.findViewById(R.id.vrlim_ivMarks);
        holder.playStatusIcon = view.findViewById(R.id.vrlim_ivPlayStatus);
        holder.checkBox = view.findViewById(R.id.vrlim_cbChecked);
        holder.commentView = view.findViewById(R.id.vrlim_tvComment); ViewUtils.setupItemText(holder.commentView);
        holder.fileSizeView = view.findViewById(R.id.vrlim_tvFileSize); ViewUtils.setupItemText(holder.fileSizeView);
        holder.cloudIcon = view.findViewById(R.id.vrlim_ivCloud);

        view.setTag(holder);

        return view;
    }

    /**
     * Builds the header from the group row: a date title when grouping by "value_1", otherwise the
     * raw grouping value, followed by counts.
     */
    @Override
    protected void bindGroupView(View view, Context context, Cursor cursor, boolean isExpanded) {
        GroupHolder holder = (GroupHolder) view.getTag();
        initGroupColumns(cursor);
        String title = "";

        if (groupColumn.equals("value_1")) {
            try {
                StringBuilder sb = new StringBuilder();
                long dateTime = dateFormat.parse(cursor.getString(groupDateColumn)).getTime();

                if (DateUtils.isToday(dateTime)) {
                    sb.append(activity.getString(R.string.txt_IsToday));
                    sb.append(", ");
                }
                else if (ActivityLauncher.isYesterday(dateTime)) {
                    sb.append(activity.getString(R.string.txt_IsYesterday));
                    sb.append(", ");
                }

                sb.append(DateUtils.formatDateTime(activity, dateTime,
                        DateUtils.FORMAT_SHOW_WEEKDAY | DateUtils.FORMAT_SHOW_DATE));

                title = sb.toString();
            }
            catch (ParseException e) {
                title = cursor.getString(cursor.getColumnIndex(groupColumn));
                e.printStackTrace();
            }
        }
        else {
            title = cursor.getString(cursor.getColumnIndex(groupColumn));
        }

        // The group's cursor position is its key in checkedCountByGroup and groupIdByChildId.
        // getChildrenCount may load the children through getChildrenCursor, which also maps them
        // to this position.
        final int groupPosition = cursor.getPosition();
        int itemCount = getChildrenCount(groupPosition);
        int checkedCount = getCheckedCount();
        String message;

        // Example: title "Work" with 4 children gives "Work (1/4)" when one of them is checked.
        // With no checks anywhere it gives "Work (4)", and with checks only in other groups it
        // gives "Work (0/4)".
        if (checkedCount > 0) {
            message = String.format(
                    "%s (%s/%s)",
                    title,
                    checkedCountByGroup.containsKey(groupPosition)
                            ? checkedCountByGroup.get(groupPosition) : 0,
                    itemCount);
        }
        else {
            message = String.format("%s (%s)", title, itemCount);
        }

        holder.headerView.setText(message);

        // The group box is checked only when its count equals its child count; a group with no
        // children stays unchecked.
        Boolean flag = false;
        if (checkedCountByGroup.containsKey(groupPosition)) {
            flag = itemCount > 0 & checkedCountByGroup.get(groupPosition) == itemCount;
        }

        holder.checkBox.setChecked(flag);

        // Applies the box's new state to every child of this group. It opens a fresh children
        // cursor, adds or removes each id read through groupIdColumn, and closes that cursor.
        holder.checkBox.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                CheckBox checkBox = (CheckBox) v;

                if (checkBox == null)
                    return;

                Cursor cursor = null;

                try {
                    cursor = getChildrenCursor(getGroup(groupPosition));
                    // getChildrenCursor leaves the cursor on its first row, so without this the
                    // first moveToNext would skip that child.
                    cursor.moveToPosition(-1);

                    while (cursor.moveToNext()) {
                        if (checkBox.isChecked()) {
                            addChecked(groupPosition, cursor.getInt(groupIdColumn));
                        }
                        else {
                            removeChecked(groupPosition, cursor.getInt(groupIdColumn));
                        }
                    }
                }
                finally {
                    if (cursor != null)
                        cursor.close();
                }

                notifyDataSetChanged(false);

                if (listener != null)
                    listener.onCheckChanged(v);
            }
        });
    }

    /**
     * Inflates the group header and keeps its text and check box in a GroupHolder tag for
     * bindGroupView.
     */
    @Override
    protected View newGroupView(Context context, Cursor cursor, boolean isExpanded, ViewGroup viewGroup) {
        View view = inflater.inflate(R.layout.layout_data_group_list, viewGroup, false);

        GroupHolder holder = new GroupHolder();
        holder.headerView = view.findViewById(R.id.lgm_tvListHeader);
        ViewUtils.setupHeaderText(holder.headerView);
        holder.checkBox = view.findViewById(R.id.lgm_cbCheckGroup);
        view.setTag(holder);

        return view;
    }

    /**
     * Appends ids directly, without a duplicate check and without updating checkedCountByGroup,
     * then refreshes rows so their boxes show the new ids.
     */
    public void addCheckedIds(ArrayList<Integer> ids) {
        checkedIds.addAll(ids);
        notifyDataSetChanged(false);
    }

    /**
     * Rebuilds checked state from the records that still exist among the checked ids. Only ids
     * whose group is known from groupIdByChildId are re-added, so group counts are rebuilt and
     * other ids are dropped. Views are not refreshed.
     */
    public void loadCheckedFromDatabase() {
        Cursor cursor = null;

        try {
            // The query runs before clearChecked because it is given the same list that
            // clearChecked empties.
            cursor = DBContentProviderManager.VoiceRecords.getOfIds(activity, getCheckedIds());
            clearChecked(false);

            while (cursor.moveToNext()) {
                Integer groupId = groupIdByChildId.get(CursorUtils.getId(cursor));
                if (groupId != null)
                    addChecked(groupId, CursorUtils.getId(cursor));
            }
        }
        finally {
            if (cursor != null)
                cursor.close();
        }
    }

    /**
     * Builds a where clause of the form: selection and groupColumn = "value". For example, a group
     * value of a"b yields Label = "a""b" when grouping by Label. A null group value becomes the
     * text null inside the quotes, because StringBuilder appends a null String that way.
     */
    @Override
    protected Cursor getChildrenCursor(Cursor groupCursor) {
        StringBuilder selectionArgs = new StringBuilder();

        if (!TextUtils.isEmpty(selection)) {
            selectionArgs.append(selection);
            selectionArgs.append(" and ");
        }

        selectionArgs.append(groupColumn);
        selectionArgs.append(" = \"");
        String groupValue = groupCursor.getString(groupCursor.getColumnIndex(groupColumn));
        // Double quotes inside the quoted value are escaped by doubling them
        selectionArgs.append(groupValue == null ? null : groupValue.replace("\"", "\"\""));
        selectionArgs.append('\"');

        RecordingsQuery query =
                new RecordingsQuery(activity, true, selectionArgs.toString(), sortOrder);
        Cursor cursor = query.getCursor();

        initItemColumns(cursor);
        // Maps every child id to this group's position; the walk ends past the last row, so the
        // cursor is repositioned below.
        while (cursor.moveToNext()) {
            groupIdByChildId.put(cursor.getInt(idColumn), groupCursor.getPosition());
        }

        cursor.moveToFirst();

        return cursor;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        return super.getChildView(groupPosition, childPosition, isLastChild, convertView, parent);
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        return super.getGroupView(groupPosition, isExpanded, convertView, parent);
    }

    /**
     * Empties both the checked ids and the per-group counts; invalidate decides whether rows are
     * refreshed now.
     */
    public void clearChecked(Boolean invalidate) {
        checkedIds.clear();
        checkedCountByGroup.clear();
        if (invalidate)
            notifyDataSetChanged(false);
    }

    public int getCheckedCount() {
        return checkedIds.size();
    }

    /**
     * Returns the live list rather than a copy, so changes made by callers alter the adapter's
     * checked state without updating group counts.
     */
    public ArrayList<Integer> getCheckedIds() {
        return checkedIds;
    }

    /**
     * Returns the row id of the first child of group 0, or -1 when there are no groups or that
     * group is empty.
     */
    public int firstChildId() {
        int id = -1;
        if (getGroupCount() > 0) {
            if (getChildrenCount(0) > 0) {
                id = (int)(getChildId(0, 0));
            }
        }

        return id;
    }

    /**
     * Returns the earliest checked id still held, or 0 when nothing is checked, unlike
     * firstChildId, which uses -1.
     */
    public int firstCheckedId() {
        if (checkedIds.size() > 0)
            return checkedIds.get(0);
        else
            return 0;
    }

    /**
     * Releasing cursors means the group cursor may be replaced, so the cached group indexes are
     * dropped as well. With false, both indexes and child cursors are kept.
     */
    @Override
    public void notifyDataSetChanged(boolean releaseCursors) {
        if (releaseCursors)
            resetGroupColumns();

        super.notifyDataSetChanged(releaseCursors);
    }

    @Override
    public void notifyDataSetInvalidated() {
        resetGroupColumns();
        super.notifyDataSetInvalidated();
    }

    /**
     * Checks every record matched by selection that belongs to a mapped group, rebuilding
     * checkedIds and counts from scratch; records outside every group stay unchecked.
     */
    public void reloadChecked(Boolean notifyAdapter) {
        Cursor cursor = null;

        try {
            cursor = DBContentProviderManager.VoiceRecords.getData(activity, null, selection, null, null);
            clearChecked(false);
            // Every group's children are mapped first, so each record's group count is kept.
            for (int g = 0; g < getGroupCount(); g++)
                getChildrenCount(g);

            while (cursor.moveToNext()) {
                int id = CursorUtils.getId(cursor);
                Integer groupId = groupIdByChildId.get(id);
                if (groupId != null)
                    addChecked(groupId, id);
            }

            if (notifyAdapter)
                notifyDataSetChanged(false);
        }
        finally {
            if (cursor != null)
                cursor.close();
        }
    }

    /**
     * Holds the widgets of one child row as the view tag and reports ItemKind.ITEM to ListItem
     * users.
     */
    public class ChildHolder implements ListItem {
        private ItemKind kind;
        public TextView titleView;
        public TextView dateTimeView;
        public TextView durationView;
        public ImageView favoriteIcon;
        public ImageView marksIcon;
        public ImageView playStatusIcon;
        public CheckBox checkBox;
        public TextView commentView;
        public TextView fileSizeView;
        public ImageView cloudIcon;

        public ChildHolder() { kind = ItemKind.ITEM; }

        @Override
        public ItemKind getItemKind() { return kind; }
    }

    /**
     * Holds the widgets of one group header as the view tag and reports ItemKind.GROUP.
     */
    public class GroupHolder implements ListItem {
        private ItemKind kind;
        public CheckBox checkBox;
        public TextView headerView;

        public GroupHolder() { kind = ItemKind.GROUP; }

        @Override
        public ItemKind getItemKind() { return kind; }
    }

    public String getSelection() {
        return selection;
    }

    /**
     * Read each time getChildrenCursor or reloadChecked runs, so children cursors already built
     * keep the old filter.
     */
    public void setSelection(String selection) {
        this.selection = selection;
    }

    public void setProcessing(boolean processing) {
        this.processing = processing;
    }

    /**
     * The column must exist in both group and child cursors: the child query and the group title
     * read it from the group row, and the date fallback reads it from the child row.
     */
    public void setGroupColumn(String groupColumn) {
        this.groupColumn = groupColumn;
    }

    /**
     * Passed to RecordingsQuery for each newly built children cursor.
     */
    public void setSortOrder(String sortOrder) {
        this.sortOrder = sortOrder;
    }

    public void setListener(OnCheckChangedListener listener) {
        this.listener = listener;
    }
}
