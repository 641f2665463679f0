/*
 * Shows a bottom sheet with the first item_count labels of the order_options string array and
 * reports the tapped row's index, with the order id, to a host Listener. Factory.newInstance
 * stores the order id and the count. onAttach picks the Listener from the parent fragment or else
 * the activity, and onCreate reads the order id. onViewCreated reads the count and builds
 * OptionAdapter. A tap calls the Listener and dismisses the sheet, and onDetach clears the
 * Listener.
 */
package app.ui.sheet;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ConstraintTextRecyclerBinding;
import app.binding.OrderItemBinding;
import app.res.ids.ArrayRes;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class OrderSheet extends com.google.android.material.bottomsheet.BottomSheetDialogFragment {
    public static final Factory FACTORY = new Factory(null);
    public static final int GRID_SPAN = 4 * 2;
    private ConstraintTextRecyclerBinding binding;
    private Listener listener;
    /**
     * Never null, because onCreate substitutes an empty string for a missing id.
     */
    private String orderId = "";

    public static final class Factory {
        private Factory() {
        }

        public Factory(DefaultConstructorMarker defaultArgsMarker) {
            this();
        }

        /**
         * itemCount decides how many rows show and must not exceed the number of entries in
         * ArrayRes.order_options. With four labels, a count of 2 shows the first two, while 5
         * throws ArrayIndexOutOfBoundsException when the fifth row is bound.
         */
        public final OrderSheet newInstance(String orderId, int itemCount) {
            Intrinsics.checkNotNullParameter(orderId, "orderId");
            OrderSheet sheet = new OrderSheet();
            Bundle bundle = new Bundle();
            bundle.putString("order_id", orderId);
            bundle.putInt("item_count", itemCount);
            sheet.setArguments(bundle);
            return sheet;
        }
    }

    public interface Listener {
        void onOrderOptionSelected(String orderId, int position);
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        Fragment fragment = getParentFragment();
        // A parent fragment wins over the activity. The one chosen must implement Listener, or the
        // cast throws ClassCastException.
        if (fragment != null) {
            Listener candidate = (Listener) fragment;
            this.listener = candidate;
        } else {
            this.listener = (Listener) context;
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle args = getArguments();
        String value = args != null ? args.getString("order_id") : null;
        this.orderId = value == null ? "" : value;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        this.binding = ConstraintTextRecyclerBinding.inflate(layoutInflater, viewGroup, false);
        ConstraintTextRecyclerBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }
        View root = binding.getRoot();
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        ConstraintTextRecyclerBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        ConstraintTextRecyclerBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding2 = null;
        }
        // This line assumes arguments were set by newInstance; without them getArguments() is null here and
        // the call throws.
        int count = getArguments().getInt("item_count");
        // When arguments exist but lack item_count, getInt returns 0 and the list is empty.
        OptionAdapter adapter = new OptionAdapter(count);
        binding2.recyclerView.setAdapter(adapter);
    }

    @Override
    public void onDetach() {
        // Cleared before super.onDetach, so no callback reaches a detached host.
        this.listener = null;
        super.onDetach();
    }

    private final class OptionAdapter extends RecyclerView.Adapter<OptionHolder> {
        /**
         * Row count taken from the arguments, independent of labels.length.
         */
        private final int itemCount;
        private final String[] labels;

        public OptionAdapter(int itemCount) {
            this.itemCount = itemCount;
            // The labels come from a fixed array resource, whereas EstimateSheet and PriceSheet
            // take the array id as an argument.
            String[] array = getResources().getStringArray(ArrayRes.order_options);
            Intrinsics.checkNotNullExpressionValue(array, "getStringArray(...)");
            this.labels = array;
        }

        @Override
        public int getItemCount() {
            return itemCount;
        }

        @Override
        public OptionHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            OrderItemBinding binding = OrderItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
            return new OptionHolder(binding, parent);
        }

        @Override
        public void onBindViewHolder(OptionHolder holder, int position) {
            Intrinsics.checkNotNullParameter(holder, "holder");
            // The row position indexes labels directly, so every bound position stays inside the
            // array only while itemCount is at most labels.length.
            holder.getLabel().setText(labels[position]);
        }
    }

    private final class OptionHolder extends RecyclerView.ViewHolder {
        private final TextView label;

        public OptionHolder(OrderItemBinding binding1, ViewGroup parent) {
            super(binding1.getRoot());
            Intrinsics.checkNotNullParameter(binding1, "binding1");
            Intrinsics.checkNotNullParameter(parent, "parent");
            TextView textView = binding1.textView;
            Intrinsics.checkNotNullExpressionValue(textView, "text");
            this.label = textView;
            this.label.setOnClickListener(view -> {
                handleClick(OrderSheet.this, this, view);
            });
        }

        /**
         * Passes getAdapterPosition as the chosen option, so position 0 is the first label. The
         * value is RecyclerView.NO_POSITION (-1) if the holder is no longer bound. After onDetach
         * clears the Listener, the tap does nothing and the sheet stays open.
         */
        private static final void handleClick(OrderSheet sheet, OptionHolder holder, View view) {
            Intrinsics.checkNotNullParameter(sheet, "this$0");
            Intrinsics.checkNotNullParameter(holder, "this$1");
            Listener l = sheet.listener;
            if (l != null) {
                l.onOrderOptionSelected(sheet.orderId, holder.getAdapterPosition());
                sheet.dismiss();
            }
        }

        public final TextView getLabel() {
            return this.label;
        }
    }
}
