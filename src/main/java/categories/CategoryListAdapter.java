/*
 * Shows category rows and summary rows in a RecyclerView through data binding. getItemViewType
 * reports each item's type. onCreateViewHolder turns that type into a CategoryViewHolder or a
 * SummaryViewHolder and gives its binding the inherited callBack. onBindViewHolder then passes the
 * item at that position from the inherited items list to the holder's bind. The holders are inner
 * classes, so they can reach the adapter's Context to look up colors.
 */
package categories;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import adapter.DiffListAdapter;

import app.ui.binding.CategoryItemBinding;
import app.ui.binding.SummaryItemBinding;

import items.CategoryItem;
import items.CategoryItem2;
import items.ItemType;
import items.SummaryItem;

import resources.ColorRes;
import resources.LayoutRes;

import model.TransactionType;

public final class CategoryListAdapter extends DiffListAdapter<CategoryItem,
        CategoryListAdapter.BindingViewHolder<ViewDataBinding, CategoryItem>, CategoryCallback> {

    /**
     * CategoryViewHolder.bind uses this, through getContext, to resolve row colors.
     */
    private Context context;

    public CategoryListAdapter(Context context, CategoryCallback callBack) {
        super(callBack);
        this.context = context;
    }

    /**
     * Inflates a category row and passes the adapter's callback to its binding. The double cast
     * through the raw BindingViewHolder is needed because CategoryViewHolder's type arguments
     * differ from the adapter's declared holder type.
     */
    private final BindingViewHolder<ViewDataBinding, CategoryItem> createItemHolder(@NonNull ViewGroup parent) {
        CategoryItemBinding categoryItemBinding = DataBindingUtil
                .inflate(LayoutInflater.from(parent.getContext()), LayoutRes.CATEGORY_ITEM, parent, false);
        categoryItemBinding.setCallback(this.callBack);
        return (BindingViewHolder<ViewDataBinding, CategoryItem>) (BindingViewHolder) new CategoryViewHolder(categoryItemBinding);
    }

    @Override
    protected boolean areContentsTheSame(@NonNull CategoryItem newItem, @NonNull CategoryItem oldItem) {
        return newItem.compare(oldItem);
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder<ViewDataBinding, CategoryItem> holder, int position) {
        CategoryItem item = items.get(position);
        holder.bind(item);
    }

    @NonNull
    @Override
    public BindingViewHolder<ViewDataBinding, CategoryItem> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is the value that getItemViewType returned, compared with the category and
        // summary codes from ItemType.KIND.
        if (viewType == ItemType.KIND.getCategory()) {
            return createItemHolder(parent);
        } else if (viewType == ItemType.KIND.getSummary()) {
            SummaryItemBinding summaryItemBinding = DataBindingUtil
                    .inflate(LayoutInflater.from(parent.getContext()), LayoutRes.SUMMARY_ITEM, parent, false);
            summaryItemBinding.setCallback(this.callBack);
            return (BindingViewHolder<ViewDataBinding, CategoryItem>) (BindingViewHolder) new SummaryViewHolder(summaryItemBinding);
        }
        // Any other view type falls back to a category row, so an unknown type still gets a
        // holder.
        CategoryItemBinding itemBinding = DataBindingUtil
                .inflate(LayoutInflater.from(parent.getContext()), LayoutRes.CATEGORY_ITEM, parent, false);
        itemBinding.setCallback(this.callBack);
        return (BindingViewHolder<ViewDataBinding, CategoryItem>) (BindingViewHolder) new CategoryViewHolder(itemBinding);
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getItemType();
    }


    /**
     * Base holder that keeps its data binding; the binding's root view becomes the RecyclerView
     * item view.
     */
    public abstract class BindingViewHolder<T extends ViewDataBinding, Item extends CategoryItem> extends RecyclerView.ViewHolder {

        private final T binding;

        public BindingViewHolder(T binding) {
            super(binding.getRoot());
            this.binding = binding;
        }


        public abstract void bind(Item item);


        public final T getBinding() {
            return binding;
        }
    }


    public final class CategoryViewHolder extends BindingViewHolder<CategoryItemBinding, CategoryItem2> {

        public CategoryViewHolder(CategoryItemBinding binding) {
            super(binding);
        }


        @Override
        public void bind(CategoryItem2 item) {
            getBinding().setItem(item);
            int color = getContext().getResources().getColor(ColorRes.NEUTRAL);
            if (item.getType() == TransactionType.Expense.ordinal()) {
                color = getContext().getResources().getColor(ColorRes.NEUTRAL);
            } else if (item.getType() == TransactionType.Income.ordinal()) {
                color = getContext().getResources().getColor(ColorRes.INCOME);
            }

            // A new oval drawable is created on each bind, so a recycled row does not share its
            // color dot with another row.
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setShape(GradientDrawable.OVAL);
            gradientDrawable.setColor(color);
            getBinding().colorView.setBackground(gradientDrawable);
            getBinding().nameView.setText(item.getName());
            getBinding().amountView.setTextColor(color);
            getBinding().amountView.setText(item.getAmountText());
            // Categories without any amount are shown dimmed
            boolean isNullAmount = item.getAmount() == 0.0;
            // Only an amount of exactly 0.0 dims the row. The else branch resets every alpha to 1
            // because holders are recycled; without it, a row that once showed a zero amount would
            // stay dimmed.
            if (isNullAmount) {
                getBinding().cardView.setAlpha(0.5f);
                getBinding().colorView.setAlpha(0.5f);
                getBinding().iconView.setAlpha(0.5f);
                getBinding().nameView.setAlpha(0.5f);
                getBinding().amountView.setAlpha(0.5f);
            } else {
                getBinding().cardView.setAlpha(1f);
                getBinding().colorView.setAlpha(1.0f);
                getBinding().iconView.setAlpha(1f);
                getBinding().nameView.setAlpha(1f);
                getBinding().amountView.setAlpha(1f);
            }
            // GONE rather than INVISIBLE, so a hidden badge takes no layout space.
            getBinding().badgeView.setVisibility(item.isVisible() ? View.VISIBLE : View.GONE);
            getBinding().q();
        }
    }


    public final class SummaryViewHolder extends BindingViewHolder<SummaryItemBinding, SummaryItem> {

        public SummaryViewHolder(SummaryItemBinding binding) {
            super(binding);
        }


        @Override
        public void bind(SummaryItem item) {
            getBinding().setItem(item);
            getBinding().labelView.setText(item.getLabel());
            // load() runs before the count and color are read. The count becomes decimal text by
            // string concatenation, and one color tints both the value and the label.
            item.load();
            getBinding().valueView.setText(item.getCount() + "");
            getBinding().valueView.setTextColor(item.getColor());
            getBinding().labelView.setTextColor(item.getColor());
            getBinding().q();
        }
    }


    /**
     * Gives the inner holders the Context passed to the constructor.
     */
    public final Context getContext() {
        return context;
    }
}
