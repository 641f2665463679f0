/*
 * RecyclerView adapter that shows a list of ListItem in one of three row layouts: transaction,
 * totals header or date header. getItemViewType takes each item's own type int, and
 * onCreateViewHolder maps that int to a layout and a matching holder. onBindViewHolder then hands
 * the item at that position to the holder's bind. Only transaction rows receive the filter
 * callback passed to the constructor. The transaction holders share one NumberFormat and one
 * Calendar owned by the adapter. Diffing through the base class decides equal content with
 * areContentsTheSame.
 */
package app.transactions;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import adapter.DiffListAdapter;

import app.filters.CallFilter;

import app.ui.UiHelper;

import app.ui.binding.ItemDateHeaderBinding;
import app.ui.binding.ItemTotalsHeaderBinding;
import app.ui.binding.ItemTransactionBinding;

import kotlin.jvm.internal.Intrinsics;

import java.text.NumberFormat;
import java.util.Calendar;
import java.util.Currency;
import java.util.Date;

import resources.ColorRes;
import resources.DrawableRes;
import resources.LayoutRes;

import items.CallEntry;
import items.DateHeaderItem;
import items.ItemType;
import items.ListItem;
import items.TotalsHeaderItem;

public final class TransactionsAdapter extends DiffListAdapter<ListItem, TransactionsAdapter.ViewHolder<ViewDataBinding, ListItem>, CallFilter> {

    private final Context context;
    /**
     * One formatter shared by all transaction rows. Each bind sets its currency before formatting,
     * so the most recently bound row's currency stays set on it.
     */
    private final NumberFormat currencyFormat;
    /**
     * Set to the time the adapter was created and not moved later in this class. Transaction rows
     * are compared against that moment.
     */
    private final Calendar calendar;

    public TransactionsAdapter(Context context, CallFilter callback) {
        super(callback);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.context = context;
        this.currencyFormat = NumberFormat.getCurrencyInstance();
        this.calendar = Calendar.getInstance();
    }

    @Override
    protected boolean areContentsTheSame(ListItem transactionView, ListItem oldTransactionView) {
        Intrinsics.checkNotNullParameter(transactionView, "transactionView");
        Intrinsics.checkNotNullParameter(oldTransactionView, "oldTransactionView");
        // Items of different classes never count as equal. Only same-class pairs reach
        // ListItem.compare.
        if (!Intrinsics.areEqual(transactionView.getClass(), oldTransactionView.getClass())) {
            return false;
        }
        return transactionView.compare(oldTransactionView);
    }

    @Override
    public void onBindViewHolder(ViewHolder<ViewDataBinding, ListItem> holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The holder for this position was created for the type getItemViewType returned at the
        // same position. That is why the item's class matches the holder's bind parameter.
        holder.bind((ListItem) items.get(position));
    }

    @Override
    public ViewHolder<ViewDataBinding, ListItem> onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        ViewHolder<ViewDataBinding, ListItem> viewHolder;
        // Compares the int against ItemType's three constants. Each layout is inflated with
        // attachToRoot false, because RecyclerView attaches the row itself.
        if (viewType == ItemType.Companion.getTransactionType()) {
            // transaction row
            ItemTransactionBinding binding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    LayoutRes.item_transaction,
                    parent,
                    false
            );
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
            // The filter callback is set only on transaction bindings; header bindings get none.
            binding.setCallback(callBack);
            // The cast goes through the raw ViewHolder type because the subclass's type arguments
            // differ from the adapter's declared ones.
            viewHolder = (ViewHolder<ViewDataBinding, ListItem>)
                    (ViewHolder) new TransactionViewHolder(binding);
        } else if (viewType == ItemType.Companion.getTotalsHeaderType()) {
            // TotalsHeaderItem
            ItemTotalsHeaderBinding binding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    LayoutRes.item_totals_header,
                    parent,
                    false
            );
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
            viewHolder = (ViewHolder<ViewDataBinding, ListItem>)
                    (ViewHolder) new PeriodViewHolder(binding);
        } else if (viewType == ItemType.Companion.getDateHeaderType()) {
            // DateHeaderItem
            ItemDateHeaderBinding binding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    LayoutRes.item_date_header,
                    parent,
                    false
            );
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
            viewHolder = (ViewHolder<ViewDataBinding, ListItem>)
                    (ViewHolder) new SummaryViewHolder(binding);
        } else {
            // unknown view type falls back to a transaction row
            ItemTransactionBinding binding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    LayoutRes.item_transaction,
                    parent,
                    false
            );
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
            binding.setCallback(callBack);
            viewHolder = (ViewHolder<ViewDataBinding, ListItem>)
                    (ViewHolder) new TransactionViewHolder(binding);
        }

        return viewHolder;
    }

    // ----- Inner classes -----

    public abstract class ViewHolder<T extends ViewDataBinding, Item extends ListItem> extends RecyclerView.ViewHolder {

        private final T binding;

        public ViewHolder(T binding) {
            // The binding's root view becomes the item view that RecyclerView recycles.
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public abstract void bind(Item item);

        public final T getBinding() {
            return binding;
        }
    }

    public final class TransactionViewHolder extends ViewHolder<ItemTransactionBinding, CallEntry>{

        public TransactionViewHolder(ItemTransactionBinding binding) {
            super(binding);
            Intrinsics.checkNotNullParameter(binding, "binding");
        }

        @Override
        public void bind(CallEntry item) {
            Intrinsics.checkNotNullParameter(item, "item");
            getBinding().setItem(item);
            // Currency.getInstance throws for a code that is not a valid ISO 4217 code, so each
            // CallEntry must carry a valid one. The fraction setting below is reapplied after the
            // currency change.
            getCurrencyFormat().setCurrency((Currency.getInstance(item.getCurrencyCode())));
            getCurrencyFormat().setMinimumFractionDigits(0);

            String title = "";
            String subtitle = "";

            int defColor = getContext().getResources().getColor(ColorRes.icon_default);
            // The item's colour as an int. For income and expense, -1 means no custom colour and
            // the type's default is used.
            int tintColor = (int) item.getColor();

            switch (item.getType()) {
                case Transfer:
                    // transfer
                    getBinding().amount.setText(getCurrencyFormat().format(item.getSum()));
                    title = item.getAccountName();
                    subtitle = item.getTargetAccountName();
                    tintColor = getContext().getResources().getColor(ColorRes.transfer);
                    getBinding().amount.setTextColor(tintColor);
                    break;

                case Income:
                    // sum is positive? if not, you can mark negative income
                    if (item.getSum() >= 0) {
                        // normal income
                        getBinding().amount.setText("+" + getCurrencyFormat().format(item.getSum()));
                    } else {
                        // negative income
                        getBinding().amount.setText("-" + getCurrencyFormat().format(item.getSum()));
                    }
                    title = item.getCategoryName() != null ? item.getCategoryName() : "";
                    subtitle = item.getAccountName();
                    defColor = getContext().getResources().getColor(ColorRes.income);
                    // A custom colour tints only the icon and its background. The amount text
                    // always uses the type's default colour.
                    tintColor = tintColor != -1 ? tintColor : defColor;
                    getBinding().amount.setTextColor(defColor);

                    break;

                case Expense:
                    // sum is positive? if not, you can mark negative expense
                    if (item.getSum() >= 0) {
                        // normal expense
                        getBinding().amount.setText("-" + getCurrencyFormat().format(item.getSum()));
                    } else {
                        // negative expense
                        getBinding().amount.setText("+" + getCurrencyFormat().format(item.getSum()));
                    }

                    title = item.getCategoryName() != null ? item.getCategoryName() : "";
                    subtitle = item.getAccountName();
                    defColor = getContext().getResources().getColor(ColorRes.expense);
                    tintColor = tintColor != -1 ? tintColor : defColor;
                    getBinding().amount.setTextColor(defColor);

                    break;
            }

            String iconName = item.getIconName();
            // No icon name gives the default category drawable; otherwise the drawable id is
            // looked up by name through UiHelper.
            int iconId = iconName == null ? DrawableRes.ic_default_category : UiHelper.getDrawableId(getContext(), iconName);
            getBinding().icon.setImageResource(iconId);


            // Set after the switch, so for all three types it uses the tint chosen in that type's
            // case.
            getBinding().iconBackground.setBackgroundTintList(ColorStateList.valueOf(tintColor));

            String description = "";
            if (item.getNote() != null) {
                description = item.getNote();
            }



            getBinding().icon.setColorFilter(tintColor);
            getBinding().title.setText(title);
            getBinding().subtitle.setText(subtitle);
            // A newline follows the note only when the note is not empty. Note "Lunch" with
            // description "Cafe" gives "Lunch\nCafe". An empty note with "Cafe" gives "Cafe". Note
            // "Lunch" with an empty description gives "Lunch\n". getDescription must not return
            // null here.
            String note = (description.length() > 0 ? description + '\n' : "") + (item.getDescription().length() > 0 ? item.getDescription() : "");
            getBinding().description.setText(note);
            // An empty note collapses the description line.
            getBinding().description.setVisibility(note.length() == 0 ? View.GONE : View.VISIBLE);

            Date date = getCalendar().getTime();
            Intrinsics.checkNotNullExpressionValue(date, "getTime(...)");
            // Items after the adapter's creation time are drawn at half opacity, and all others
            // fully opaque. The same alpha goes to all six views so the row fades evenly.
            float alpha = item.isAfter(date) ? 0.5f : 1.0f;
            getBinding().iconBackground.setAlpha(alpha);
            getBinding().icon.setAlpha(alpha);
            getBinding().title.setAlpha(alpha);
            getBinding().amount.setAlpha(alpha);
            getBinding().subtitle.setAlpha(alpha);
            getBinding().description.setAlpha(alpha);
            getBinding().q();
        }
    }

    public final class PeriodViewHolder extends ViewHolder<ItemTotalsHeaderBinding, TotalsHeaderItem> {

        public PeriodViewHolder(ItemTotalsHeaderBinding binding) {
            super(binding);
            Intrinsics.checkNotNullParameter(binding, "binding");
        }

        @Override
        public void bind(TotalsHeaderItem item) {
            Intrinsics.checkNotNullParameter(item, "item");
            getBinding().setItem(item);
            // The balance and total texts come from the item; this holder only adds a sign prefix
            // in front of each.
            getBinding().title.setText(item.getTitle());

            getBinding().balance.setText(formatSigned(item.getBalance()) + item.getBalanceText());

            String prefix = formatSigned(item.getTotal());
            getBinding().total.setText(prefix + item.getTotalText());
            getBinding().q();
        }

        /**
         * Returns only a prefix: "+" for zero or positive values, nothing for negative ones. A
         * balance of 0.0 gets "+", and -3.0 gets no prefix.
         */
        private String formatSigned(double value) {
            return value >= 0.0 ? "+" : "";
        }
    }

    public final class SummaryViewHolder
            extends ViewHolder<ItemDateHeaderBinding, DateHeaderItem> {

        public SummaryViewHolder(ItemDateHeaderBinding binding) {
            super(binding);
            Intrinsics.checkNotNullParameter(binding, "binding");
        }

        @Override
        public void bind(DateHeaderItem item) {
            Intrinsics.checkNotNullParameter(item, "item");
            getBinding().setItem(item);
            getBinding().title.setText(item.getTitle());

            String prefix = "";
            // Uses the same rule as the totals header: an amount of 0.0 still gets "+".
            if (item.getAmount() >= 0.0) {
                prefix = "+";
            }

            getBinding().amount.setText(prefix + item.getAmountText());
            getBinding().q();
        }
    }


    private Calendar getCalendar() {
        return calendar;
    }

    private NumberFormat getCurrencyFormat() {
        return currencyFormat;
    }

    public final Context getContext() {
        return context;
    }

    /**
     * Each ListItem reports its own type int, and onCreateViewHolder maps that int to a layout. An
     * unrecognised int gets a transaction row.
     */
    @Override
    public int getItemViewType(int position) {
        return items.get(position).getItemType();
    }
}
