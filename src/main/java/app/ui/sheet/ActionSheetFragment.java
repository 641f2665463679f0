/*
 * Shows a bottom sheet with a list of action rows and a separate callback that starts
 * ActionPrefActivity. onCreateView inflates the data-bound layout and gives it that callback.
 * onViewCreated then gives the list a LinearLayoutManager and an ItemsAdapter filled from a string
 * array and a fixed set of icons. A row tap is reported to the Listener found in onAttach, which
 * is the parent fragment or else the host context, and then the sheet is dismissed. The listener
 * is held only between onAttach and onDetach, and binding exists only after onCreateView.
 */
package app.ui.sheet;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ActionSheetBinding;
import app.binding.ActionSheetItemBinding;

import app.res.ids.AppLayout;
import app.res.ids.ArrayRes;
import app.res.ids.DrawableRes;

import callbacks.ActionCallback;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import net.pelrelin.vp.workspace.action.ActionPrefActivity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ActionSheetFragment extends BottomSheetDialogFragment {

    /**
     * Holds newInstance, the factory that builds the sheet with an empty argument Bundle.
     */
    public static final ActionSheetFragment.Companion Companion = new ActionSheetFragment.Companion((DefaultConstructorMarker)null);
    public static final int ITEM_COUNT = 8;

    /**
     * Set in onCreateView and read again in onViewCreated. Each read checks for null and throws
     * UninitializedPropertyAccessException naming mBinding, so onViewCreated depends on
     * onCreateView having run first.
     */
    private ActionSheetBinding binding;
    /**
     * Null before onAttach and after onDetach. A row click made while it is null is ignored and
     * leaves the sheet open.
     */
    private ActionSheetFragment.Listener listener;
    /**
     * Passed to the binding as its callback in onCreateView; when invoked it opens
     * ActionPrefActivity and then closes the sheet.
     */
    private final ActionCallback actionListener = new ActionCallback() {
        @Override
        public void onAction() {
            // requireActivity throws IllegalStateException if the fragment is no longer attached
            // to an activity when the callback fires.
            ActionSheetFragment.this.requireActivity().startActivity(new Intent(ActionSheetFragment.this.getContext(), ActionPrefActivity.class));
            ActionSheetFragment.this.dismiss();
        }
    };

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        ActionSheetBinding sheetBinding = this.binding;
        if (sheetBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        }

        // LinearLayoutManager defaults to vertical orientation, so the rows stack top to bottom.
        sheetBinding.itemsList.setLayoutManager(new LinearLayoutManager(this.getContext()));
        sheetBinding = this.binding;
        if (sheetBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        }

        // A new adapter is built each time the view is created, so the titles are re-read from
        // resources each time.
        sheetBinding.itemsList.setAdapter(new ItemsAdapter());
    }

    @Override
    public void onAttach(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // The parent fragment takes precedence over the host. When a parent exists it must
        // implement Listener; otherwise the context must. In either case a type that does not
        // implement it makes the cast throw ClassCastException.
        Fragment parent = getParentFragment();
        this.listener = parent != null ? (ActionSheetFragment.Listener)parent : (ActionSheetFragment.Listener)context;
    }

    @Nullable
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToParent is false because the fragment framework attaches the returned root to
        // container itself.
        ViewDataBinding inflated = DataBindingUtil.inflate(inflater, AppLayout.action_sheet, container, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
        this.binding = (ActionSheetBinding)inflated;
        ActionSheetBinding sheetBinding = this.binding;
        if (sheetBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        }

        // The callback is set on the binding before the root is returned, so it is in place when
        // the view is first shown.
        sheetBinding.setCallback(this.actionListener);
        sheetBinding = this.binding;
        if (sheetBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        }

        return sheetBinding.getRoot();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDetach() {
        // Dropping the reference stops row clicks from reaching a host the fragment has left.
        this.listener = (ActionSheetFragment.Listener)null;
        super.onDetach();
    }

    /**
     * Static accessor that lets ItemViewHolder.onItemClick read the private listener field.
     */
    public static final ActionSheetFragment.Listener getListener(ActionSheetFragment fragment) {
        return fragment.listener;
    }

    public static final class Companion {

        @NotNull
        public static ActionSheetFragment newInstance() {
            ActionSheetFragment fragment = new ActionSheetFragment();
            // The empty Bundle makes getArguments return non-null; no values are stored in it.
            Bundle args = new Bundle();
            fragment.setArguments(args);
            return fragment;
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }

    /**
     * Implemented by the parent fragment or the hosting context, as resolved in onAttach.
     */
    public interface Listener {
        /**
         * Called after an item is selected.
         */
        void onOptionSelected(@NotNull String label, int sequence);
    }

    /**
     * Supplies one row per entry of the action_menu_items string array. The title and the icon of
     * a row are read from their arrays at the same adapter position.
     */
    private final class ItemsAdapter extends RecyclerView.Adapter<ActionSheetFragment.ItemViewHolder> {
        private final String[] titles;
        private final Integer[] icons;
        private final int itemCount;

        @NotNull
        @Override
        public ActionSheetFragment.ItemViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            // attachToParent is false because RecyclerView attaches the row view itself.
            ActionSheetItemBinding viewBinding = ActionSheetItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            Intrinsics.checkNotNullExpressionValue(viewBinding, "inflate(...)");
            return new ActionSheetFragment.ItemViewHolder(viewBinding, parent);
        }

        @Override
        public void onBindViewHolder(@NotNull ActionSheetFragment.ItemViewHolder holder, int position) {
            Intrinsics.checkNotNullParameter(holder, "holder");
            holder.getIcon().setImageResource(this.icons[position]);
            holder.getLabel().setText(this.titles[position]);
        }

        @Override
        public int getItemCount() {
            return this.itemCount;
        }

        public ItemsAdapter() {
            String[] titleArray = ActionSheetFragment.this.getResources().getStringArray(ArrayRes.action_menu_items);
            Intrinsics.checkNotNullExpressionValue(titleArray, "getStringArray(...)");
            this.titles = titleArray;
            this.icons = new Integer[]{DrawableRes.action_menu_icon_top, DrawableRes.action_menu_icon_middle, DrawableRes.action_menu_icon_bottom};
            // Reads the same string array again, so the count equals titles.length and follows the
            // titles rather than the icons.
            this.itemCount = ActionSheetFragment.this.getResources().getStringArray(ArrayRes.action_menu_items).length;
        }
    }

    /**
     * Caches the row's label and icon views so onBindViewHolder can fill them without looking them
     * up again.
     */
    private final class ItemViewHolder extends RecyclerView.ViewHolder {
        private final TextView label;
        private final AppCompatImageView icon;

        public ItemViewHolder(@NotNull ActionSheetItemBinding binding, @NotNull ViewGroup parent) {
            super((View)binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            Intrinsics.checkNotNullParameter(parent, "parent");
            TextView text = binding.text;
            Intrinsics.checkNotNullExpressionValue(text, "text");
            this.label = text;
            AppCompatImageView iconItem = binding.iconItem;
            Intrinsics.checkNotNullExpressionValue(iconItem, "iconItem");
            this.icon = iconItem;
            ActionSheetFragment.ItemViewHolder holder = this;
            // The listener is set once per holder and reads the holder's position only at click
            // time, so a recycled holder reports its current row.
            this.itemView.setOnClickListener(view -> onItemClick(ActionSheetFragment.this, holder, view));
        }

        @NotNull
        public final TextView getLabel() {
            return this.label;
        }

        @NotNull
        public final AppCompatImageView getIcon() {
            return this.icon;
        }

        /**
         * getAdapterPosition can return RecyclerView.NO_POSITION (-1) while the adapter has
         * pending changes; that value is passed on unchanged.
         */
        private static final void onItemClick(ActionSheetFragment fragment, ActionSheetFragment.ItemViewHolder holder, View view) {
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            Intrinsics.checkNotNullParameter(holder, "this$1");
            ActionSheetFragment.Listener listener = ActionSheetFragment.getListener(fragment);
            if (listener != null) {
                // The sheet is dismissed only in this branch, after the listener has been told of
                // the selection.
                listener.onOptionSelected("-1", holder.getAdapterPosition());
                fragment.dismiss();
            }
        }
    }
}
