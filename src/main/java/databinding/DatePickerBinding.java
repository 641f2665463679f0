package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import app.R;

/**
 * View binding for date_picker (app.calendar.DatePickerFragment): the picked date's text above the
 * month's calendar, both required.
 */
public final class DatePickerBinding {

    @NonNull
    private final LinearLayout root;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final CalendarView calendarView;

    private DatePickerBinding(@NonNull LinearLayout root, @NonNull TextView dateText, @NonNull CalendarView calendarView) {
        this.root = root;
        this.dateText = dateText;
        this.calendarView = calendarView;
    }

    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static DatePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.date_picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DatePickerBinding bind(@NonNull View rootView) {
        int viewId = R.id.date_text;
        TextView dateText = ViewBindings.findChildViewById(rootView, viewId);
        if (dateText != null) {
            viewId = R.id.calendar_view;
            CalendarView calendarView = ViewBindings.findChildViewById(rootView, viewId);
            if (calendarView != null) {
                return new DatePickerBinding((LinearLayout) rootView, dateText, calendarView);
            }
        }
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
