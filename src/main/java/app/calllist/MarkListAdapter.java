/*
 * Binds a cursor of marks to rows showing a time and a title. Each row's MarkViewHolder keeps the
 * record id, type and path so code holding the view can read them from its tag.
 */
package app.calllist;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;
import android.widget.TextView;

import com.ElmeRen.R;

import app.recorder.db.CursorReader;
import utils.ActivityLauncher;
import settings.ViewUtils;

public class MarkListAdapter extends CursorAdapter {
    private LayoutInflater mInflater;

    /**
     * Per-row holder. recordId, recordType and pathText are rewritten on every bind because rows
     * are recycled.
     */
    public class MarkViewHolder {
        public TextView timeView;
        public TextView titleView;
        public String pathText = "";
        public int recordType;
        public int recordId;
    }

    public MarkListAdapter(Context context, Cursor c, boolean autoRequery) {
        super(context, c, autoRequery);
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        MarkViewHolder holder = (MarkViewHolder) view.getTag();
        holder.recordId = CursorReader.getId(cursor);
        holder.recordType = CursorReader.getType(cursor);

        String path = CursorReader.getPath(cursor);
        // The displayed time is derived from the path string by ActivityLauncher.formatTime, not
        // read from a separate column.
        String time = ActivityLauncher.formatTime(path);
        holder.timeView.setText(time);
        holder.pathText = path;

        String title = CursorReader.getTitle(cursor);
        holder.titleView.setText(title);
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        View view = mInflater.inflate(R.layout.layout_cr_mark_item_list, parent, false);
        MarkViewHolder viewHolder = new MarkViewHolder();
        viewHolder.timeView = view.findViewById(R.id.crlm_tvTime);
        ViewUtils.styleTextView(viewHolder.timeView);
        viewHolder.titleView = view.findViewById(R.id.crlm_tvTitle);
        ViewUtils.styleTextView(viewHolder.titleView);
        // сохраняем объект ViewHolder в теге
        view.setTag(viewHolder);
        return view;
    }

}
