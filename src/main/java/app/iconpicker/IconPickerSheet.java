/*
 * Bottom-sheet dialog that shows drawable icons in a six-column grid and reports the chosen icon's
 * resource name to a caller-supplied function. onCreate obtains IconsViewModel, and onCreateView
 * inflates the binding. onViewCreated sets up the grid and observes the view model's list; each
 * emission installs a new IconAdapter. Each adapter gets a SelectionCallback that reads
 * onIconSelected back from this sheet. Factory.newInstance is the intended way to build a sheet
 * together with its function.
 */
package app.iconpicker;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ItemIconBinding;
import app.ui.binding.RecyclerBinding;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class IconPickerSheet extends BottomSheetDialogFragment {
    /**
     * The DefaultConstructorMarker argument carries no data and only selects the public
     * constructor.
     */
    public static final Factory FACTORY = new Factory(null);

    /**
     * Non-null only between onCreateView and onDestroyView; getBinding returns it without any
     * check.
     */
    private RecyclerBinding binding;

    /**
     * Receives the selected icon's resource name; SelectionCallback ignores the Boolean it
     * returns.
     */
    private Function1<? super String, Boolean> onIconSelected;

    private IconsViewModel iconsViewModel;

    /**
     * Runs on every sections emission and builds a fresh SelectionCallback and adapter each time,
     * replacing the previous adapter instead of updating it.
     */
    private static final void setIcons(IconPickerSheet sheet, List list) {
        RecyclerView recyclerView = sheet.getBinding().recyclerView;
        SelectionCallback selectionCallback = new SelectionCallback(sheet);
        recyclerView.setAdapter(sheet.new IconAdapter(list, selectionCallback));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        RecyclerBinding b = getBinding();
        // Six columns per row, so the 28 icons from IconsViewModel fill four full rows and leave
        // four icons on a fifth row.
        b.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 6));
        // Using the view lifecycle owner stops updates after onDestroyView, when binding becomes
        // null. LiveData also delivers its current value when observation starts, so the grid
        // fills without an explicit first call.
        iconsViewModel.getSections().observe(getViewLifecycleOwner(), list -> setIcons(this, list));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoping the view model to this fragment keeps the same instance across configuration
        // changes. It must be assigned here, before onViewCreated reads it.
        iconsViewModel = new ViewModelProvider(this).get(IconsViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned view to
        // container itself.
        this.binding = RecyclerBinding.inflate(inflater, container, false);
        return getBinding().getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding lets the old view hierarchy be collected while the fragment
        // instance itself survives.
        this.binding = null;
    }

    private final RecyclerBinding getBinding() {
        return this.binding;
    }

    public final Function1<String, Boolean> getOnIconSelected() {
        // Unchecked cast that narrows the stored wildcard type. It returns null when no function
        // was set.
        return (Function1<String, Boolean>) this.onIconSelected;
    }

    public final void setOnIconSelected(Function1<? super String, Boolean> function) {
        this.onIconSelected = function;
    }

    /**
     * Caches the binding's text and image views so that onBindViewHolder does not have to look
     * them up again.
     */
    private final class IconViewHolder extends RecyclerView.ViewHolder {
        private final ItemIconBinding binding;
        private final ImageView image;
        private final FrameLayout layout;
        private final TextView text;

        public IconViewHolder(ItemIconBinding binding2) {
            super(binding2.getRoot());
            this.binding = binding2;
            TextView text2 = binding2.text;
            this.text = text2;
            ImageView image2 = binding2.image;
            this.image = image2;
            FrameLayout layoutRoot = binding2.layoutRoot;
            this.layout = layoutRoot;
        }

        public final ItemIconBinding getBinding() {
            return this.binding;
        }

        public final ImageView getImage() {
            return this.image;
        }

        public final TextView getText() {
            return this.text;
        }
    }

    private final class IconAdapter extends RecyclerView.Adapter<IconViewHolder> {
        private final IconCallback callback;
        private final List<Integer> items;

        public IconAdapter(List<Integer> mItems, IconCallback callback2) {
            this.items = mItems;
            this.callback = callback2;
        }

        @Override
        public int getItemCount() {
            return this.items.size();
        }

        @Override
        public void onBindViewHolder(IconViewHolder holder, int position) {
            // Stores the id in the binding's icon variable and also sets the label and image views
            // directly. For example, position 0 shows the text "0" and the drawable of the first
            // id.
            holder.getBinding().setIcon(this.items.get(position));
            holder.getText().setText(String.valueOf(position));
            holder.getImage().setImageResource(this.items.get(position).intValue());
        }

        @Override
        public IconViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ItemIconBinding inflate = ItemIconBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            // Every row shares this one callback, set once at inflation, so rebinding only has to
            // swap the icon.
            inflate.setCallback(this.callback);
            return new IconViewHolder(inflate);
        }
    }

    public static final class Factory {
        private Factory() {
        }

        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * The arguments Bundle is empty; the callback is stored directly on the new instance
         * instead.
         */
        public final IconPickerSheet newInstance(Function1<? super String, Boolean> onIconSelected) {
            IconPickerSheet iconPickerSheet = new IconPickerSheet();
            iconPickerSheet.setArguments(new Bundle());
            iconPickerSheet.setOnIconSelected(onIconSelected);
            return iconPickerSheet;
        }
    }
}
