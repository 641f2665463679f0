/*
 * Shows a cursor of mark rows as list items, each with a formatted time and a comment. newView
 * inflates one row and keeps its text views in a ViewHolder set as the view's tag. bindView runs
 * for each new or recycled row, takes that holder back and fills it from the cursor's current row
 * through CRCCHelper.
 */
package com.PelvoVia.CallRecorder.Adapter;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;
import android.widget.TextView;

import com.PelvoVia.CallRecorder.DataModel.CRCCHelper;
import com.PelvoVia.General.Core.CVRApplication;
import com.PelvoVia.General.Utils.Utils;
import com.PelvoVia.R;

public class CRMarksAdapter extends CursorAdapter {
	private LayoutInflater mInflater;

	public CRMarksAdapter(Context context, Cursor c, boolean autoRequery) {
		super(context, c, autoRequery);
		mInflater = LayoutInflater.from(context);
	}
	
	@Override
	public View newView(Context context, Cursor cursor, ViewGroup parent) {
		View view;
		ViewHolder holder;
		
		view = mInflater.inflate(R.layout.layout_cr_mark_item_list, parent, false);
		
		holder = new ViewHolder();
		holder.lm_tvTime = (TextView) view.findViewById(R.id.crlm_tvTime);
		CVRApplication.setTypeFace(holder.lm_tvTime);
		
		holder.lm_tvTitle = (TextView) view.findViewById(R.id.crlm_tvTitle);
		CVRApplication.setTypeFace(holder.lm_tvTitle);
		
		view.setTag(holder);
		
		return view;
	}

	@Override
	public void bindView(View view, Context context, Cursor cursor) {
		ViewHolder holder = (ViewHolder)view.getTag();
		
		// The holder also keeps the row's id, record id and raw time, so code that holds the view
		// can read them without the cursor.
		holder.id = CRCCHelper.getId(cursor);
		holder.idRecord = CRCCHelper.getIdRecord(cursor);
		
		holder.timeDB = CRCCHelper.getTimeMark(cursor);
		holder.lm_tvTime.setText(Utils.convertTimeDbMsToNormal(holder.timeDB));
		
		holder.lm_tvTitle.setText(CRCCHelper.getComment(cursor));
		
	}
	
	public class ViewHolder {
		public int id, idRecord;
		public TextView lm_tvTime, lm_tvTitle; 
		public String timeDB = "";
	}
}
