package adapter2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import items.SelectableItem;

/**
 * The money "more" menu's list (MoreFragment): one row per item, its title and subtitle; a click
 * on a row hands the item's id to the listener's onItemClick.
 */
public class MenuListAdapter extends RecyclerView.Adapter<MenuListAdapter.RowHolder> {
    private final ItemActionListener listener;
    private final List<SelectableItem> items = new ArrayList<>();

    public MenuListAdapter(ItemActionListener listener) {
        this.listener = listener;
    }

    public void submitItems(List<? extends SelectableItem> newItems) {
        items.clear();
        items.addAll(newItems);
        notifyDataSetChanged();
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_2, parent, false);
        return new RowHolder(view);
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        SelectableItem item = items.get(position);
        holder.title.setText(item.getTitle());
        holder.subtitle.setText(item.getSubtitle());
        holder.subtitle.setVisibility(item.getSubtitle() == null ? View.GONE : View.VISIBLE);
        holder.itemView.setOnClickListener(v -> listener.onItemClick(item.getId()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static final class RowHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView subtitle;

        RowHolder(View view) {
            super(view);
            title = view.findViewById(android.R.id.text1);
            subtitle = view.findViewById(android.R.id.text2);
        }
    }
}
