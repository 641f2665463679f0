/*
 * Shows a bottom sheet with the entries of one string-array resource and reports the tapped
 * entry's index, with a price id, to a host Listener. The Factory stores the price id and the
 * array resource id in the arguments. onAttach resolves the Listener from the parent fragment or
 * else the activity, and onCreate copies the arguments into fields. onViewCreated then builds
 * OptionAdapter from the array. A tap calls the Listener and dismisses the sheet, and onDetach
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

import app.binding.PriceItemBinding2;
import app.binding.PriceSheetBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PriceSheet extends com.google.android.material.bottomsheet.BottomSheetDialogFragment {
    public static final Factory FACTORY = new Factory(null);
    public static final int GRID_SPAN = 4 * 2;
    private PriceSheetBinding binding;
    private Listener listener;
    /**
     * Never null, because onCreate replaces a missing price_id with an empty string.
     */
    private String priceId = "";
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

        public final PriceSheet newInstance(String priceId, int resourceId) {
            Intrinsics.checkNotNullParameter(priceId, "priceId");
            PriceSheet priceSheet = new PriceSheet();
            Bundle bundle = new Bundle();
            bundle.putString("price_id", priceId);
            // resourceId must name a string-array resource, because OptionAdapter loads it with
            // getStringArray.
            bundle.putInt("id_resources", resourceId);
            priceSheet.setArguments(bundle);
            return priceSheet;
        }
    }

    public interface Listener {
        void onPriceOptionSelected(String priceId, int position);
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        Fragment fragment = getParentFragment();
        // The parent fragment takes precedence over the activity. The chosen one must implement
        // Listener, or the cast throws ClassCastException during attach.
        this.listener = fragment != null ? (Listener) fragment : (Listener) context;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle args = getArguments();
        String string = args != null ? args.getString("price_id") : null;
        this.priceId = string == null ? "" : string;
        Bundle args2 = getArguments();
        // getInt already yields 0 for a missing key. The explicit 0 covers a sheet with no
        // arguments at all.
        this.resourceId = args2 != null ? args2.getInt("id_resources") : 0;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        this.binding = PriceSheetBinding.inflate(layoutInflater, viewGroup, false);
        PriceSheetBinding priceSheetBinding = this.binding;
        if (priceSheetBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            priceSheetBinding = null;
        }
        View root = priceSheetBinding.getRoot();
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        PriceSheetBinding priceSheetBinding = this.binding;
        if (priceSheetBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            priceSheetBinding = null;
        }
        priceSheetBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        PriceSheetBinding priceSheetBinding2 = this.binding;
        if (priceSheetBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            priceSheetBinding2 = null;
        }
        // The array is loaded here, so an invalid resourceId, such as the 0 default, throws
        // Resources.NotFoundException when the view is created.
        priceSheetBinding2.recyclerView.setAdapter(new OptionAdapter(this.resourceId));
    }

    @Override
    public void onDetach() {
        // Cleared before super.onDetach, so no callback reaches a detached host.
        this.listener = null;
        super.onDetach();
    }

    private final class OptionAdapter extends RecyclerView.Adapter<OptionHolder> {
        /**
         * Row labels in array order. The position reported to the Listener is an index into this
         * array.
         */
        private final String[] items;

        public OptionAdapter(int i) {
            String[] stringArray = PriceSheet.this.getResources().getStringArray(i);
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
            PriceItemBinding2 itemBinding = PriceItemBinding2.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(itemBinding, "inflate(...)");
            // The holder is an inner instance tied to the enclosing PriceSheet, whose listener and
            // priceId its click handler reads.
            return new OptionHolder(itemBinding, viewGroup);
        }

        @Override
        public void onBindViewHolder(OptionHolder optionHolder, int i) {
            Intrinsics.checkNotNullParameter(optionHolder, "holder");
            optionHolder.getLabel().setText(this.items[i]);
        }
    }

    private final class OptionHolder extends RecyclerView.ViewHolder {
        private final TextView label;

        public OptionHolder(PriceItemBinding2 priceItemBinding, ViewGroup viewGroup) {
            super(priceItemBinding.getRoot());
            Intrinsics.checkNotNullParameter(priceItemBinding, "binding1");
            Intrinsics.checkNotNullParameter(viewGroup, "parent");
            TextView textView = priceItemBinding.textView;
            Intrinsics.checkNotNullExpressionValue(textView, "text");
            this.label = textView;
            this.label.setOnClickListener(view -> {
                handleClick(PriceSheet.this, this, view);
            });
        }

        /**
         * Reports getAdapterPosition, so tapping the first row reports 0. It is
         * RecyclerView.NO_POSITION (-1) if the holder is no longer bound. With no Listener the tap
         * is ignored and the sheet stays open.
         */
        private static final void handleClick(PriceSheet priceSheet, OptionHolder optionHolder, View view) {
            Intrinsics.checkNotNullParameter(priceSheet, "this$0");
            Intrinsics.checkNotNullParameter(optionHolder, "this$1");
            Listener listener = priceSheet.listener;
            if (listener != null) {
                listener.onPriceOptionSelected(priceSheet.priceId, optionHolder.getAdapterPosition());
                priceSheet.dismiss();
            }
        }

        public final TextView getLabel() {
            return this.label;
        }
    }
}
