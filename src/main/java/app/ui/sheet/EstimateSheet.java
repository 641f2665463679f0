/*
 * Shows a bottom sheet with the entries of one string-array resource and reports the tapped
 * entry's index, with three identifiers, to a host Listener. The Factory stores the three ids and
 * the array resource id in the arguments. onAttach resolves the Listener from the parent fragment
 * or else the activity, and onCreate copies the arguments into fields. onViewCreated then builds
 * OptionAdapter from the array. A tap calls the Listener and dismisses the sheet, while onDetach
 * clears the Listener so that later taps do nothing.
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

import app.binding.RecyclerListBinding;
import app.binding.TextViewBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class EstimateSheet extends com.google.android.material.bottomsheet.BottomSheetDialogFragment {
    public static final Factory FACTORY = new Factory(null);
    public static final int GRID_SPAN = 4 * 2;
    private RecyclerListBinding binding;
    private Listener listener;
    /**
     * These three ids are never null. They start empty, and onCreate replaces any missing argument
     * with an empty string.
     */
    private String orderId = "";
    private String measurementId = "";
    private String estimateId = "";
    /**
     * String-array resource id for the options, or 0 when the arguments lack it.
     */
    private int resourceId;

    public static final class Factory {
        private Factory() {
        }

        public Factory(DefaultConstructorMarker defaultArgsMarker) {
            this();
        }

        public final EstimateSheet newInstance(String orderId, String measurementId, String estimateId, int resourceId) {
            Intrinsics.checkNotNullParameter(orderId, "orderId");
            Intrinsics.checkNotNullParameter(measurementId, "measurementId");
            Intrinsics.checkNotNullParameter(estimateId, "estimateId");
            EstimateSheet estimateSheet = new EstimateSheet();
            Bundle bundle = new Bundle();
            bundle.putString("order_id", orderId);
            bundle.putString("measurement_id", measurementId);
            bundle.putString("estimate_id", estimateId);
            // resourceId must name a string-array resource, because OptionAdapter loads it with
            // getStringArray.
            bundle.putInt("id_resources", resourceId);
            estimateSheet.setArguments(bundle);
            return estimateSheet;
        }
    }

    public interface Listener {
        void onEstimateOptionSelected(String orderId, String measurementId, String estimateId, int position);
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        Fragment fragment = getParentFragment();
        // The parent fragment takes precedence over the activity. Whichever is chosen must
        // implement Listener, or the cast throws ClassCastException during attach. A parent
        // fragment that does not implement it fails even if the activity does.
        this.listener = fragment != null ? (Listener) fragment : (Listener) context;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle args = getArguments();
        String string = args != null ? args.getString("order_id") : null;
        String empty = "";
        this.orderId = string == null ? empty : string;
        Bundle args2 = getArguments();
        String string2 = args2 != null ? args2.getString("measurement_id") : null;
        this.measurementId = string2 == null ? empty : string2;
        Bundle args3 = getArguments();
        String string3 = args3 != null ? args3.getString("estimate_id") : null;
        this.estimateId = string3 != null ? string3 : empty;
        Bundle args4 = getArguments();
        // getInt already returns 0 for a missing key. The explicit 0 covers a sheet with no
        // arguments at all.
        this.resourceId = args4 != null ? args4.getInt("id_resources") : 0;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        this.binding = RecyclerListBinding.inflate(layoutInflater, viewGroup, false);
        RecyclerListBinding recyclerListBinding = this.binding;
        if (recyclerListBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            recyclerListBinding = null;
        }
        View root = recyclerListBinding.getRoot();
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        RecyclerListBinding recyclerListBinding = this.binding;
        if (recyclerListBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            recyclerListBinding = null;
        }
        recyclerListBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        RecyclerListBinding recyclerListBinding2 = this.binding;
        if (recyclerListBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            recyclerListBinding2 = null;
        }
        // The array is loaded here, so an invalid resourceId, such as the 0 default, throws
        // Resources.NotFoundException when the view is created.
        recyclerListBinding2.recyclerView.setAdapter(new OptionAdapter(this.resourceId));
    }

    @Override
    public void onDetach() {
        // Cleared before super.onDetach, so no callback reaches a host that has detached.
        this.listener = null;
        super.onDetach();
    }

    private final class OptionAdapter extends RecyclerView.Adapter<OptionHolder> {
        /**
         * Row labels in array order. The position handed to the Listener is an index into this
         * array, so reordering the resource changes what each index means.
         */
        private final String[] items;

        public OptionAdapter(int i) {
            String[] stringArray = EstimateSheet.this.getResources().getStringArray(i);
            Intrinsics.checkNotNullExpressionValue(stringArray, "getStringArray(...)");
            this.items = stringArray;
        }

        @Override
        public int getItemCount() {
            return this.items.length;
        }

        @Override
        public OptionHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            Intrinsics.checkNotNullParameter(viewGroup, "parent");
            EstimateSheet estimateSheet = EstimateSheet.this;
            TextViewBinding itemBinding = TextViewBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(itemBinding, "inflate(...)");
            return estimateSheet.new OptionHolder(itemBinding, viewGroup);
        }

        @Override
        public void onBindViewHolder(OptionHolder optionHolder, int i) {
            Intrinsics.checkNotNullParameter(optionHolder, "holder");
            optionHolder.getLabel().setText(this.items[i]);
        }
    }

    private final class OptionHolder extends RecyclerView.ViewHolder {
        private final TextView label;

        public OptionHolder(TextViewBinding textViewBinding, ViewGroup viewGroup) {
            super(textViewBinding.getRoot());
            Intrinsics.checkNotNullParameter(textViewBinding, "binding");
            Intrinsics.checkNotNullParameter(viewGroup, "parent");
            TextView textView = textViewBinding.textView;
            Intrinsics.checkNotNullExpressionValue(textView, "text");
            this.label = textView;
            this.label.setOnClickListener(view -> {
                handleClick(EstimateSheet.this, this, view);
            });
        }

        /**
         * Reports getAdapterPosition, which is the row's index in the array. For example, tapping
         * the second entry of a three-entry array reports 1. It is RecyclerView.NO_POSITION (-1)
         * if the holder is no longer bound. With no Listener the tap is ignored and the sheet
         * stays open.
         */
        private static final void handleClick(EstimateSheet estimateSheet, OptionHolder optionHolder, View view) {
            Intrinsics.checkNotNullParameter(estimateSheet, "this$0");
            Intrinsics.checkNotNullParameter(optionHolder, "this$1");
            Listener listener = estimateSheet.listener;
            if (listener != null) {
                listener.onEstimateOptionSelected(estimateSheet.orderId, estimateSheet.measurementId, estimateSheet.estimateId, optionHolder.getAdapterPosition());
                estimateSheet.dismiss();
            }
        }

        public final TextView getLabel() {
            return this.label;
        }
    }
}
