/*
 * Shows call records as list rows and keeps the list in step with the record store. The filter
 * reads every record from the model and keeps those that match the adapter's list type and the
 * lowercased search text. It then replaces the adapter's contents on the UI thread, recounts
 * today's records and tells the filter listener. Checked state lives on the records themselves, so
 * the row checkboxes, checkAll/resetCheck and the selection queries all read and write the same
 * flag. countInToday is valid only after calcCountInToday has run, which publishResults does after
 * every filter pass.
 */
package com.BraleMex.logic;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.BraleMex.R;
import com.BraleMex.iface.IRecord;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class MainAdapter  extends ArrayAdapter<IRecord> {

    /**
     * Called after a row click has copied the checkbox state into its record; the view passed in
     * is either the checkbox itself or the surrounding check area.
     */
    public interface OnCheckListener {
        void onCheck(View v);
    }

    /**
     * Called at the end of each filter publish with the new item count and the adapter's list
     * type.
     */
    public interface MainFilterListener {
        void onFilterComplete(int count, Const.ListType listType);
    }

    private MainFilterListener filterListener;
    private OnCheckListener checkListener;

    public void setOnCheckListener(OnCheckListener listener)
    {
        checkListener = listener;
    }

    public void setOnFilterListener(MainFilterListener listener)
    {
        filterListener = listener;
    }

    /**
     * Stored on each inflated row with setTag, so findViewById runs only when a row is first
     * inflated; tvId is an int holding the bound record's id.
     */
    public static class ViewHolder
    {
        public int tvId;
        public TextView tvDateTime;
        public TextView tvNameSubscr;
        public TextView tvPhoneSubscr;
        public TextView tvDuration;
        public ImageView ivPlayStatus;
        public ImageView ivCallType;
        public CheckBox cbChecked;
        public LinearLayout llChecked; 
        public TextView tvComment;
        public ImageView ivFavorite;
    }

    private Activity activity;
    private Context context;
    /**
     * The filter reads from this, not from the adapter's current contents, so each filter pass
     * starts from the full record set.
     */
    private Model model; 
    private MainFilter filter;
    /**
     * Fixed at construction; it decides which kind of record the filter keeps (all, incoming,
     * outgoing or favorite).
     */
    private Const.ListType listType = Const.ListType.ALL;
    /**
     * Changed only by calcCountInToday and reset to 0 by clear.
     */
    private int countInToday = 0;

    public MainAdapter(Activity _activity, Model _model, Const.ListType _listType) {
        super(_activity, R.layout.item_main);
        activity = _activity;
        // The application context is used only for string lookups while rows are bound.
        context = _activity.getApplicationContext();
        model = _model;
        listType = _listType;
    }

    /**
     * Folds the favorite flags of the checked records into one FLAG_FAVORITE_* value, starting
     * from NO_DATA, so no checked records returns 0. For fav, fav, not-fav the result goes
     * ALL_FAV, ALL_FAV, DIFFERENT, and the loop stops at DIFFERENT because that state never
     * changes.
     */
    public int calcFlagSelectedFavorite()
    {
        int res = 0;
        ArrayList<IRecord> list = getListSelected();
        int count = list.size();
        for (int i = 0; i < count; i++)
        {
            res = getFlagSelectedFavorite(res, list.get(i).getFavorite());
            if (res == FLAG_FAVORITE_DIFFERENT) break;
        }
        return res;
    }
    /**
     * One step of the fold; an unknown old flag gives 0, and a null Boolean would throw on
     * unboxing.
     */
    private int getFlagSelectedFavorite(int oldFlag, Boolean flag)
    {
        int res = 0;
        switch (oldFlag) {
            case FLAG_FAVORITE_NO_DATA:
                if (flag) {
                    res = FLAG_FAVORITE_All_FAV;
                } else {
                    res = FLAG_FAVORITE_All_NO_FAV;
                }
                break;
            case FLAG_FAVORITE_All_FAV:
                if (flag) {
                    res = FLAG_FAVORITE_All_FAV;
                } else {
                    res = FLAG_FAVORITE_DIFFERENT;
                }
                break;
            case FLAG_FAVORITE_All_NO_FAV:
                if (flag) {
                    res = FLAG_FAVORITE_DIFFERENT;
                } else {
                    res = FLAG_FAVORITE_All_NO_FAV;
                }
                break;
            case FLAG_FAVORITE_DIFFERENT:
                res = FLAG_FAVORITE_DIFFERENT;
                break;
            default:
                res = 0;
        }
        return res;
    }
    
    /**
     * Marks only the adapter's current (filtered) items and redraws once; the returned count is
     * the number of rows now checked.
     */
    public int checkAll()
    {
        int count = getCount();

        for (int i = 0; i < count; i++)
        {
            getItem(i).setChecked(true);
        }
        notifyDataSetChanged();
        
        return count;
    }

    /**
     * Same walk as checkAll but unchecks; the returned value is the item count, not the number
     * that were checked before.
     */
    public int resetCheck()
    {
        int count = getCount();

        for (int i = 0; i < count; i++)
        {
            getItem(i).setChecked(false);
        }
        notifyDataSetChanged();

        return count;
    }

    /**
     * Counts by scanning every current item, since the checked flag is kept only on the records.
     */
    public int getCountSelected()
    {
        int count = getCount();
        int res = 0;

        for (int i = 0; i < count; i++)
        {
            if (getItem(i).getChecked()) res++;
        }
        return res;
    }

    /**
     * Returns a new list in adapter order; changes to it do not change the adapter.
     */
    public ArrayList<IRecord> getListSelected()
    {
        int count = getCount();
        IRecord record;
        ArrayList<IRecord> res = new ArrayList<IRecord>();

        for (int i = 0; i < count; i++)
        {
            record = getItem(i);
            if (record.getChecked()) res.add(record);
        }
        return res;
    }

    /**
     * The first checked record in adapter order, or null when none is checked.
     */
    public IRecord getFirstSelected()
    {
        int count = getCount();
        IRecord record;

        for (int i = 0; i < count; i++)
        {
            record = getItem(i);
            if (record.getChecked()) return record;
        }
        return null;
    }

    public int getCountInToday() { return countInToday; }

    /**
     * Counts records whose year, month and day of month match the current date in the default
     * Calendar. For example, a record from 23:59 yesterday is not counted. The non-short-circuit &
     * evaluates all three comparisons but gives the same result as &&.
     */
    public void calcCountInToday()
    {
        int count = getCount();
        int day = 0;
        Calendar c2day = Calendar.getInstance();
        Calendar cElem = Calendar.getInstance();
        boolean flag;
        for (int i = 0; i < count; i++)
        {
            cElem.setTime(getItem(i).getDate());
            flag = (cElem.get(Calendar.YEAR) == c2day.get(Calendar.YEAR));
            flag = flag & (cElem.get(Calendar.MONTH) == c2day.get(Calendar.MONTH));
            flag = flag & (cElem.get(Calendar.DATE) == c2day.get(Calendar.DATE));
            if (flag) day++;
        }
        countInToday = day;
    }

    /**
     * A linear search of the current contents only; a record hidden by the filter returns null.
     */
    public IRecord getOfId(int id)
    {
        int count = getCount();
        IRecord rec;
        for (int i = 0; i < count; i++) {
            rec = getItem(i);
            if (rec.getId() == id) return rec;
        }
        return null;
    }

    /**
     * Zeroing the count here keeps a stale value from outliving the contents; publishResults
     * recalculates it after refilling.
     */
    @Override
    public void clear() {
        super.clear();
        countInToday = 0;
    }

    @Override
    public View getView (final int position, View convertView, ViewGroup parent) {
        
        View rowView = convertView;
        
        // A row is inflated and its views looked up only when there is no recycled row to reuse.
        if (rowView == null) {
            LayoutInflater inflater = activity.getLayoutInflater();
            rowView = inflater.inflate(R.layout.item_main, parent, false);
            ViewHolder holder = new ViewHolder();
            holder.tvDateTime = (TextView) rowView.findViewById(R.id.iv_tvDateTime);
            holder.tvNameSubscr = (TextView)rowView.findViewById(R.id.iv_tvNameSubscr);
            holder.tvPhoneSubscr = (TextView)rowView.findViewById(R.id.iv_tvPhoneSubscr);
            holder.tvDuration = (TextView)rowView.findViewById(R.id.iv_tvDuration);
            holder.ivPlayStatus = (ImageView)rowView.findViewById(R.id.iv_ivPlayStatus);
            holder.cbChecked = (CheckBox)rowView.findViewById(R.id.iv_cbChecked);
            holder.llChecked = (LinearLayout)rowView.findViewById(R.id.iv_llCheck);
            holder.ivCallType = (ImageView)rowView.findViewById(R.id.iv_ivCallType);
            holder.tvComment = (TextView)rowView.findViewById(R.id.iv_tvComment);
            holder.ivFavorite = (ImageView)rowView.findViewById(R.id.iv_ivFavorit);

            rowView.setTag(holder);
        }

        // Every field below is set on each bind, because a recycled row still shows the previous
        // record's values.
        ViewHolder holder = (ViewHolder)rowView.getTag();
        IRecord elem = getItem(position);
        holder.tvId = elem.getId();
        holder.tvNameSubscr.setText(elem.getNameSubscr());
        holder.tvPhoneSubscr.setText(elem.getPhoneSubscr());
        // A zero or negative duration shows the default time string instead.
        if (elem.getDurationMS() > 0)
            holder.tvDuration.setText(elem.getDuration());
        else
            holder.tvDuration.setText(context.getString(R.string.mdvTimeDef));
        holder.tvDateTime.setText(elem.getDateStr());
        holder.cbChecked.setChecked(elem.getChecked());
        // A click on the checkbox itself has already toggled it, so the handler copies the new
        // state into the record at the position captured for this bind.
        final OnClickListener clickLst = new OnClickListener()
        {
            @Override
            public void onClick(View v) {
                CheckBox chb = (CheckBox)v;
                if (chb != null) {
                    IRecord elem = getItem(position);
                    if (elem != null) {
                        elem.setChecked(chb.isChecked());
                        if (checkListener != null) checkListener.onCheck(v);
                    }
                }
            }
        };
        // A click on the surrounding area does not toggle the checkbox, so this finds the checkbox
        // inside the clicked layout, flips it, and then copies its state. The listener is replaced
        // on every bind, so a recycled row always acts on its current position.
        holder.llChecked.setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(View v) {

                CheckBox ch = (CheckBox) v.findViewById(R.id.iv_cbChecked);
                if (ch != null) ch.setChecked(!ch.isChecked());
                IRecord elem = getItem(position);
                if (elem != null) {
                    elem.setChecked(ch.isChecked());
                    if (checkListener != null) checkListener.onCheck(v);
                }
            }
        });
        holder.cbChecked.setOnClickListener(clickLst);

        // Group 3 clears the icon, so a recycled row does not keep the previous record's icon.
        // Any value other than 1, 2 or 3 clears it.
        switch (elem.getGroupRecords())
        {
            case 1: holder.ivCallType.setImageResource(R.drawable.ic_incom_call); break;
            case 2: holder.ivCallType.setImageResource(R.drawable.ic_outgon_call); break;
            case 3: holder.ivCallType.setImageResource(0); break;
            default: holder.ivCallType.setImageResource(0);
        }

        // The play icon is shown only for PLAY and PAUSE; any other status hides it with GONE, so
        // it takes no space in the row.
        switch(elem.getPlayStatus())
        {
            case PLAY:
                holder.ivPlayStatus.setVisibility(View.VISIBLE);
                holder.ivPlayStatus.setImageResource(R.drawable.ic_play); break;
            case PAUSE:
                holder.ivPlayStatus.setVisibility(View.VISIBLE);
                holder.ivPlayStatus.setImageResource(R.drawable.ic_pause); break;
            case STOP:
                holder.ivPlayStatus.setImageResource(0);
                holder.ivPlayStatus.setVisibility(View.GONE);
                break;
            default:
                holder.ivPlayStatus.setImageResource(0);
                holder.ivPlayStatus.setVisibility(View.GONE);
        }

        // A comment made only of whitespace counts as empty; this expects getComment to return
        // non-null, and the text is cleared so a recycled row shows no old comment.
        if (!elem.getComment().trim().equals("")) {
            holder.tvComment.setText(elem.getComment());
            holder.tvComment.setVisibility(View.VISIBLE);
        }
        else {
            holder.tvComment.setText("");
            holder.tvComment.setVisibility(View.GONE);
        }

        // The favorite icon is cleared and hidden for non-favorites for the same recycling reason.
        if (elem.getFavorite()) {
            holder.ivFavorite.setImageResource(R.drawable.ic_favorit_color_small);
            holder.ivFavorite.setVisibility(View.VISIBLE);
        }
        else {
            holder.ivFavorite.setImageResource(0);
            holder.ivFavorite.setVisibility(View.GONE);
        }

        return rowView;
    }

    /**
     * The filter is created on first use and reused after that.
     */
    @Override
    public Filter getFilter() {
        if (filter == null)
            filter = new MainFilter();

        return filter;
    }

    private class MainFilter extends Filter {

        /**
         * Keeps a record when its lowercased toString contains the already-lowercased constraint
         * and it belongs to the list type; an empty constraint matches each record of that type.
         * For INC with "ann", it keeps records with group 1 whose text contains "ann". Any other
         * list type keeps nothing.
         */
        private void processElem(IRecord elem, List<IRecord> listRes, CharSequence constraint)
        {
            switch (listType)
            {
                case ALL: if (elem.toString().toLowerCase().contains(constraint)) listRes.add(elem);
                    break;
                case INC: if ((elem.getGroupRecords() == 1)
                            & elem.toString().toLowerCase().contains(constraint)) listRes.add(elem);
                    break;
                case OUT: if ((elem.getGroupRecords() == 2)
                          & elem.toString().toLowerCase().contains(constraint)) listRes.add(elem);
                    break;
                case FAV: if (elem.getFavorite()
                    & elem.toString().toLowerCase().contains(constraint)) listRes.add(elem);
                    break;
            }
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {

            // A null constraint is treated as empty, so it matches every record.
            constraint = (constraint == null) ? "" : constraint.toString().toLowerCase();
            FilterResults result = new FilterResults();
            final List<IRecord> retList = new ArrayList<>();

            // Both branches scan every model record; the constraint only narrows the result inside
            // processElem.
            synchronized (this) {
                if (constraint != null && constraint.toString().length() > 0) {

                    for (IRecord elem : model.getRecords().getAll()) {
                        processElem(elem, retList, constraint);
                    }
                } else
                {
                    for (IRecord elem : model.getRecords().getAll()) {
                        processElem(elem, retList, constraint);
                    }
                }
            }


            result.count = retList.size();
            result.values = retList;
            return result;
        }

        /**
         * Runs on the UI thread: clear also zeroes countInToday, the matches are added back,
         * today's count is recalculated, and only then is the listener given getCount().
         */
        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            notifyDataSetChanged();
            clear();
            List<IRecord> list = (List<IRecord>) results.values;
            int count = list.size();
            for (int i = 0; i < count; i++)
            {
                add(list.get(i));
            }
            calcCountInToday();
            notifyDataSetChanged();

            if (filterListener != null) filterListener.onFilterComplete(getCount(), listType);
        }

    }

    /**
     * States of the favorite fold in calcFlagSelectedFavorite; DIFFERENT, once reached, is never
     * left.
     */
    public final static int FLAG_FAVORITE_NO_DATA = 0;
    public final static int FLAG_FAVORITE_All_FAV = 1;
    public final static int FLAG_FAVORITE_All_NO_FAV = 2;
    public final static int FLAG_FAVORITE_DIFFERENT = 3;


}
