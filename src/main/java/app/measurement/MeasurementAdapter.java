/*
 * A RecyclerView adapter that shows a list of measurement items, one data-bound row each, and
 * passes the shared listener into every row for click handling. The first list passed to
 * setMeasurements is announced as a plain range insert. Each later list is compared with the
 * current one through DiffUtil, so only changed rows are notified. onBindViewHolder sets the item
 * on the binding and then fills in the perimeter, area and total text itself, using the injected
 * NumberFormat for the total.
 */
package app.measurement;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import binding.ItemMeasurementBinding;

import app.res.ids.AppLayout;
import app.res.ids.StringRes;

import java.text.NumberFormat;
import java.util.List;
import java.util.Objects;

import net.pelrelin.vp.model.MeasurementItem;

public final class MeasurementAdapter extends RecyclerView.Adapter<MeasurementAdapter.MeasurementViewHolder> {
    private final Context context;
    private final MeasurementListener listener;
    private final NumberFormat formatter;
    /**
     * Null until the first setMeasurements call; getItemCount treats null as an empty list.
     */
    private List<MeasurementItem> measurements;

    public MeasurementAdapter(Context context, MeasurementListener listener, NumberFormat currencyFormatter) {
        this.context = context;
        this.listener = listener;
        this.formatter = currencyFormatter;
    }

    public void setMeasurements(final List<MeasurementItem> measurements) {
        // On the first load no rows exist yet, so every row is reported as inserted without
        // diffing; the list passed in must not be null, since its size is read.
        if (this.measurements == null) {
            this.measurements = measurements;
            notifyItemRangeInserted(0, measurements.size());
            return;
        }
        // Inside the callback, MeasurementAdapter.this.measurements is still the old list and the
        // parameter is the new one; the field is only replaced after the diff is computed.
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return MeasurementAdapter.this.measurements.size();
            }

            @Override
            public int getNewListSize() {
                return measurements.size();
            }

            @Override
            public boolean areItemsTheSame(int oldPosition, int newPosition) {
                MeasurementItem oldItem = MeasurementAdapter.this.measurements.get(oldPosition);
                return oldItem.getId() == measurements.get(newPosition).getId();
            }

            @Override
            public boolean areContentsTheSame(int oldPosition, int newPosition) {
                MeasurementItem oldItem = MeasurementAdapter.this.measurements.get(oldPosition);
                MeasurementItem newItem = measurements.get(newPosition);
                // A row counts as unchanged only when every one of these fields matches; name and
                // comment go through Objects.equals so that null values compare without throwing.
                return oldItem.getId() == newItem.getId() && oldItem.getWallType() == newItem.getWallType() && oldItem.getOrderId() == newItem.getOrderId() && oldItem.getArea() == newItem.getArea() && oldItem.getPerimeter() == newItem.getPerimeter() && oldItem.getTotal() == newItem.getTotal() && Objects.equals(oldItem.getName(), newItem.getName()) && Objects.equals(oldItem.getComment(), newItem.getComment());
            }
        });
        // The field must hold the new list before dispatchUpdatesTo, because the notified
        // RecyclerView calls getItemCount and onBindViewHolder, which read it.
        this.measurements = measurements;
        result.dispatchUpdatesTo(this);
    }

    @Override
    public int getItemCount() {
        List<MeasurementItem> list = this.measurements;
        return list == null ? 0 : list.size();
    }

    @Override
    public MeasurementViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row view to the parent itself.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), AppLayout.item_measurement, parent, false);
        ItemMeasurementBinding measurementBinding = (ItemMeasurementBinding) binding;
        // Every holder gets the same adapter-wide listener; the layout decides which views forward
        // clicks to it.
        measurementBinding.setListener(listener);
        return new MeasurementViewHolder(measurementBinding);
    }

    @Override
    public void onBindViewHolder(MeasurementViewHolder holder, int position) {
         MeasurementItem measurement = measurements.get(position);
         holder.getBinding().setItem(measurement);
         double perimeter = measurement.getPerimeter();
         double area = measurement.getArea();
         // Stored perimeter and area are divided by 100 before they reach the format string, so a
         // stored perimeter of 250 shows as 2.5.
         holder.getBinding().perimeterView.setText(context.getString(StringRes.measurement_perimeter, new Object[]{Double.valueOf(perimeter / 100)}));
         holder.getBinding().areaView.setText(context.getString(StringRes.measurement_area, new Object[]{Double.valueOf(area / 100)}));
         holder.getBinding().totalView.setText(formatter.format(measurement.getTotal()));
         // Applies setItem and the other pending binding changes now, so the row is complete
         // before it is drawn and not one frame later.
         holder.getBinding().executePendingBindings();
    }

    public static final class MeasurementViewHolder extends RecyclerView.ViewHolder {
         private final ItemMeasurementBinding binding;

         public MeasurementViewHolder(ItemMeasurementBinding binding) {
             super(binding.getRoot());
             this.binding = binding;
         }

         public final ItemMeasurementBinding getBinding() {
             return binding;
         }

    }
}
