/*
 * Shows OrdersManufacturer rows in a RecyclerView through data binding, relying on DiffListAdapter
 * for the items list and the callback field. Each row binding receives the shared OrdersItem
 * callback once when it is created, and a new manufacturer on every bind. areContentsTheSame tells
 * the diff which rows need to be redrawn.
 */
package app.orders2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.res.ids.AppLayout;

import app.binding.OrdersManufacturerBinding;

import app.ui.adapter.DiffListAdapter;

import java.util.Objects;

import net.pelrelin.vp.model.OrdersManufacturer;

public class OrdersAdapter
        extends DiffListAdapter<OrdersManufacturer, OrdersAdapter.OrdersViewHolder, OrdersItem> {

    public OrdersAdapter(OrdersItem callback) {
        super(callback);
    }

    @Override
    public OrdersViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        OrdersManufacturerBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                AppLayout.item_orders_manufacturer, parent, false);
        // The callback is the same for every position, so it is set once per holder rather than on
        // each bind.
        binding.setState(callback);
        return new OrdersViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(OrdersViewHolder holder, int position) {
        holder.binding.setManufacturer(items.get(position));
        // Applies the new manufacturer immediately, so a recycled row does not briefly show its
        // previous item.
        holder.binding.executePendingBindings();
    }

    @Override
    protected boolean areContentsTheSame(OrdersManufacturer oldItem, OrdersManufacturer newItem) {
        // Only id, customer id, status, description and name are compared. A change to any other
        // field is not treated as a content change, so that row is not redrawn.
        return oldItem.getId() == newItem.getId() && oldItem.getCustomerId() == newItem.getCustomerId() && Objects.equals(
                oldItem.getDescription(), newItem.getDescription()) && Objects.equals(
                oldItem.getName(), newItem.getName()) && oldItem.getStatus() == newItem.getStatus();
    }

    static class OrdersViewHolder extends RecyclerView.ViewHolder {
        final OrdersManufacturerBinding binding;

        public OrdersViewHolder(OrdersManufacturerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
