/*
 * Fills list rows for the marks of a recording from a database cursor. newView inflates a row
 * once, applies the font and caches its two text views in a ViewHolder stored as the view's tag.
 * bindView runs on every reuse: it reads the current cursor row through VRCCHelper, refreshes both
 * texts and overwrites the holder's ids and raw time, which stay readable from the row view's tag.
 */
package com.PelvoVia.VoiceRecorder.Adapter;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;
import android.widget.TextView;

import com.PelvoVia.General.Core.CVRApplication;
import com.PelvoVia.General.Utils.Utils;
import com.PelvoVia.R;
import com.PelvoVia.VoiceRecorder.DataModel.VRCCHelper;

public class VRMarksAdapter extends CursorAdapter {

    private LayoutInflater mInflater;

    public VRMarksAdapter(Context context, Cursor cursor, boolean autoRequery) {
        super(context, cursor, autoRequery);
        mInflater = LayoutInflater.from(context);
    }

    public class ViewHolder
    {
        public TextView lm_tvTitle;
        public TextView lm_tvTime;
        /**
         * Raw time as read from the cursor, kept beside the formatted text in lm_tvTime; empty
         * until the first bind.
         */
        public String timeDB = "";
        public int id;
        public int idRecord;
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup viewGroup) {
        View view = mInflater.inflate(R.layout.layout_vr_mark_item_list, viewGroup, false);
        ViewHolder holder = new ViewHolder();
        holder.lm_tvTime = (TextView)view.findViewById(R.id.vrlm_tvTime);
        // The font is set once per inflated view, not on each bind.
        CVRApplication.setTypeFace(holder.lm_tvTime);
        holder.lm_tvTitle = (TextView)view.findViewById(R.id.vrlm_tvTitle);
        CVRApplication.setTypeFace(holder.lm_tvTitle);
        view.setTag(holder);
        return view;
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {

        ViewHolder holder = (ViewHolder)view.getTag();
        holder.id = VRCCHelper.getId(cursor);
        holder.idRecord = VRCCHelper.getIdRecord(cursor);
        String comment = VRCCHelper.getComment(cursor);
        String timeMark = VRCCHelper.getTimeMark(cursor);
        // The shown text comes from Utils.convertTimeDbMsToNormal, while timeDB keeps the
        // unconverted value.
        holder.lm_tvTime.setText(Utils.convertTimeDbMsToNormal(timeMark));
        holder.timeDB = timeMark;
        holder.lm_tvTitle.setText(comment);
    }
}
