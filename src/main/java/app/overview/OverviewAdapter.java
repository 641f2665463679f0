/*
 * A RecyclerView adapter that shows OverviewItem rows using one of three data-binding layouts.
 * getItemViewType reads each item's own type, and onCreateViewHolder turns that type into a
 * holder: income-type rows get the grid or the compact layout, as chosen by the LayoutType given
 * at construction; expense-type rows get the summary layout; any other type falls back to the grid
 * layout. onBindViewHolder passes the item at the position to the holder's bind, which fills the
 * views. Every inflated binding receives the callBack kept by the base adapter, so row events go
 * to the OverviewCallback. Whether two items have the same contents is decided by
 * OverviewItem.compare.
 */
package app.overview;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import adapter.DiffListAdapter;

import app.ui.UiHelper;
import binding.BaseItemBinding;
import binding.CompactItemBinding;
import binding.SummaryItemBinding;

import kotlin.jvm.internal.Intrinsics;

import layout.LayoutType;

import kotlin.NoWhenBranchMatchedException;

import overview.OverviewItem;
import overview.TypedItem;

import media.MediaItem;
import records.SelectionItem;

import model.TransactionType;

import resources.ColorRes;
import resources.DrawableRes;
import resources.LayoutRes;

/**
 * Holders are declared as BaseHolder<ViewDataBinding, OverviewItem> so that all three holder
 * subclasses fit one adapter type; the creation methods upcast through the raw type to make this
 * fit.
 */
public final class OverviewAdapter extends DiffListAdapter<OverviewItem, OverviewAdapter.BaseHolder<ViewDataBinding, OverviewItem>, OverviewCallback> {
    private Context context;
    /**
     * The layout type is only read for income-type rows; it has no effect on expense rows or on
     * the fallback.
     */
    private LayoutType layoutType;

    public OverviewAdapter(Context context, LayoutType layoutType, OverviewCallback callback) {
        super(callback);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(layoutType, "groupLmType");
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.context = context;
        this.layoutType = layoutType;
    }

    @Override
    protected boolean areContentsTheSame(OverviewItem newItem, OverviewItem oldItem) {
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        // When this returns false, the diff treats the row as changed and binds it again.
        return newItem.compare(oldItem);
    }

    @Override
    public int getItemViewType(int position) {
        // The value returned here is the viewType that onCreateViewHolder later receives for this
        // row.
        return items.get(position).getItemType();
    }

    @Override
    public BaseHolder<ViewDataBinding, OverviewItem> onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        if (viewType == TypedItem.types.getIncomeType()) {
            switch (layoutType) {
                case GRID:
                    return createGridHolder(parent);
                case LINEAR:
                    return createLinearHolder(parent);
                default:
                    // Thrown for any LayoutType constant other than GRID and LINEAR.
                    throw new NoWhenBranchMatchedException();
            }
        } else if (viewType == TypedItem.types.getExpenseType()) {
            // Expense rows always use the summary layout, whatever the layout type. The false
            // argument leaves attaching to RecyclerView.
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), LayoutRes.ITEM_SUMMARY, parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
            SummaryItemBinding binding2 = (SummaryItemBinding) binding;
            binding2.setCallback(callBack);
            // After erasure, SummaryHolder.bind casts the OverviewItem to SelectionItem. An
            // expense-type row whose item is not a SelectionItem therefore fails with a
            // ClassCastException when bound.
            return (BaseHolder<ViewDataBinding, OverviewItem>) (BaseHolder) new SummaryHolder(binding2);
        }
        // Any view type other than income or expense gets the grid holder.
        return createGridHolder(parent);
    }

    private BaseHolder<ViewDataBinding, OverviewItem> createGridHolder(ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), LayoutRes.ITEM_BASE, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        BaseItemBinding mainBinding = (BaseItemBinding) binding;
        mainBinding.setCallback(callBack);
        return (BaseHolder<ViewDataBinding, OverviewItem>) (BaseHolder) new ItemHolder(mainBinding);
    }

    private BaseHolder<ViewDataBinding, OverviewItem> createLinearHolder(ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), LayoutRes.ITEM_COMPACT, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        CompactItemBinding mainBinding = (CompactItemBinding) binding;
        mainBinding.setCallback(callBack);
        return (BaseHolder<ViewDataBinding, OverviewItem>) (BaseHolder) new CompactItemHolder(mainBinding);
    }


    @Override
    public void onBindViewHolder(BaseHolder<ViewDataBinding, OverviewItem> holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        OverviewItem item = items.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "get(...)");
        // Dispatches to the bind of whichever holder subclass was created for this row's view
        // type.
        holder.bind(item);
    }

    public final Context getContext() {
        return context;
    }

    /**
     * The holder is an inner class rather than a static one, so its subclasses can call the
     * enclosing adapter's getContext().
     */
    public abstract class BaseHolder<T extends ViewDataBinding, Item extends OverviewItem> extends RecyclerView.ViewHolder {
        private final T binding;

        public BaseHolder(T binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNull(binding);
            this.binding = binding;
        }

        public abstract void bind(Item item);

        public final T getBinding() {
            return binding;
        }
    }

    /**
     * Binds MediaItem rows in the grid layout. The name text is tinted with the item's own colour.
     */
    public final class ItemHolder extends BaseHolder<BaseItemBinding, MediaItem> {
        public ItemHolder(BaseItemBinding binding) {
            super(binding);
            Intrinsics.checkNotNullParameter(binding, "binding");
        }

        @Override
        public void bind(MediaItem item) {
            Intrinsics.checkNotNullParameter(item, "item");
            getBinding().setItem(item);

            int color = getContext().getResources().getColor(ColorRes.COLOR_DEFAULT);
            // A value of -1 from d() is treated as "no colour set" and is replaced below by the
            // colour for the transaction type. For example, an income item with -1 is drawn in
            // COLOR_INCOME, and an item with any other value keeps that value.
            int item_color = (int) item.d();
            int tType = item.h();
            // The type is matched by enum ordinal, so reordering the TransactionType constants
            // changes which branch a stored type takes. For types other than Expense and Income,
            // item_color is left as it is, even when it is -1.
            if (tType == TransactionType.Expense.ordinal()) {
                color = getContext().getResources().getColor(ColorRes.COLOR_DEFAULT);
                item_color = item_color == -1 ? color : item_color;
            } else if (tType == TransactionType.Income.ordinal()) {
                color = getContext().getResources().getColor(ColorRes.COLOR_INCOME);
                item_color = item_color == -1 ? color : item_color;
            }
            String imgResId = item.e();
            // A null name shows the placeholder drawable. Any other name is resolved to a resource
            // id through UiHelper.
            getBinding().iconView.setImageResource(imgResId == null ? DrawableRes.PLACEHOLDER : UiHelper.getDrawableId(getContext(), imgResId));
            getBinding().iconBackground.setBackgroundTintList(ColorStateList.valueOf(item_color));
            getBinding().iconView.setColorFilter(item_color);

            getBinding().nameText.setText(item.getName());
            getBinding().nameText.setTextColor(item_color);
            getBinding().valueText.setText(item.b());

            // Both branches currently use full opacity.
            if (item.g().b() == 0) {
                getBinding().iconContainer.setAlpha(1.0f);
                getBinding().iconBackground.setAlpha(1.0f);
                getBinding().iconView.setAlpha(1.0f);
                getBinding().nameText.setAlpha(1.0f);
                getBinding().valueText.setAlpha(1.0f);
            } else {
                getBinding().iconContainer.setAlpha(1.0f);
                getBinding().iconBackground.setAlpha(1.0f);
                getBinding().iconView.setAlpha(1.0f);
                getBinding().nameText.setAlpha(1.0f);
                getBinding().valueText.setAlpha(1.0f);
            }
            getBinding().markerView.setVisibility(!item.i() ? View.GONE : View.VISIBLE);
            // Both outcomes set a background explicitly. Holders are recycled, so setting only the
            // selected colour would leave it on rows that are no longer selected.
            if (item.c()) {
                getBinding().cardView.setCardBackgroundColor(getContext().getResources().getColor(ColorRes.COLOR_SELECTED));
            } else {
                getBinding().cardView.setCardBackgroundColor(ContextCompat.getColor(getContext(), android.R.color.white));
            }
            getBinding().q();
        }
    }

    /**
     * Binds MediaItem rows in the LINEAR layout. It differs from ItemHolder in that the name text
     * is not tinted and the value text is coloured by transaction type.
     */
    public final class CompactItemHolder extends BaseHolder<CompactItemBinding, MediaItem> {
        public CompactItemHolder(CompactItemBinding binding) {
            super(binding);
            Intrinsics.checkNotNullParameter(binding, "binding");
        }

        @Override
        public void bind(MediaItem item) {
            Intrinsics.checkNotNullParameter(item, "item");
            getBinding().setItem(item);
            int color = getContext().getResources().getColor(ColorRes.COLOR_DEFAULT);
            int item_color = (int) item.d();
            int tType = item.h();
            if (tType == TransactionType.Expense.ordinal()) {
                color = getContext().getResources().getColor(ColorRes.COLOR_DEFAULT);
                item_color = item_color == -1 ? color : item_color;
            } else if (tType == TransactionType.Income.ordinal()) {
                color = getContext().getResources().getColor(ColorRes.COLOR_INCOME);
                item_color = item_color == -1 ? color : item_color;
            }
            String imgResId = item.e();
            getBinding().iconView.setImageResource(imgResId == null ? DrawableRes.PLACEHOLDER : UiHelper.getDrawableId(getContext(), imgResId));
            getBinding().iconBackground.setBackgroundTintList(ColorStateList.valueOf(item_color));
            getBinding().iconView.setColorFilter(item_color);

            getBinding().nameText.setText(item.getName());
            // The value text takes the type colour, not the item colour. For example, an income
            // row shows COLOR_INCOME even when it has its own colour, while expense and other
            // types show COLOR_DEFAULT.
            getBinding().valueText.setTextColor(color);
            getBinding().valueText.setText(item.b());
            // Both branches currently use full opacity.
            if (item.g().b() == 0) {
                getBinding().iconContainer.setAlpha(1.0f);
                getBinding().iconBackground.setAlpha(1.0f);
                getBinding().iconView.setAlpha(1.0f);
                getBinding().nameText.setAlpha(1.0f);
                getBinding().valueText.setAlpha(1.0f);
            } else {
                getBinding().iconContainer.setAlpha(1.0f);
                getBinding().iconBackground.setAlpha(1.0f);
                getBinding().iconView.setAlpha(1.0f);
                getBinding().nameText.setAlpha(1.0f);
                getBinding().valueText.setAlpha(1.0f);
            }
            // The marker is visible only when i() is true and is hidden with GONE otherwise, so it
            // takes no space.
            getBinding().markerView.setVisibility(!item.i() ? View.GONE : View.VISIBLE);
            if (item.c()) {
                getBinding().cardView.setCardBackgroundColor(getContext().getResources().getColor(ColorRes.COLOR_SELECTED));
            } else {
                getBinding().cardView.setCardBackgroundColor(ContextCompat.getColor(getContext(), android.R.color.white));
            }
            getBinding().q();
        }
    }

    /**
     * Binds SelectionItem rows in the summary layout. The title and the value share the single
     * colour taken from b().
     */
    public final class SummaryHolder extends BaseHolder<SummaryItemBinding, SelectionItem> {
        public SummaryHolder(SummaryItemBinding binding) {
            super(binding);
            Intrinsics.checkNotNullParameter(binding, "binding");
        }

        @Override
        public void bind(SelectionItem item) {
            Intrinsics.checkNotNullParameter(item, "item");
            getBinding().setItem(item);
            getBinding().titleText.setText(item.d());
            item.e();

            getBinding().valueText.setText(item.f() + "");
            getBinding().valueText.setTextColor(item.b());
            getBinding().titleText.setTextColor(item.b());
            getBinding().q();
        }
    }
}
