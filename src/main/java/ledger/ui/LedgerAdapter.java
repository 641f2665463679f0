/*
 * Shows ledger entries in a RecyclerView: onCreateViewHolder inflates a LedgerRowBinding and wires
 * the listener into it, and onBindViewHolder hands the item at a position to
 * LedgerViewHolder.bind. bind fills the icon, colours, title, amount and a summary line from the
 * AmountFormatter, sending income entries to bindAmounts for their own rules. Every holder reads
 * the adapter's Context and its one currency NumberFormat, created in the constructor. Diffing
 * decides item equality through AmountFormatter.hasSameContent.
 */
package ledger.ui;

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

import app.budget.AmountFormatter;
import app.ui.UiHelper;
import app.ui.binding.LedgerRowBinding;

import kotlin.jvm.internal.Intrinsics;

import currency.CurrencyFormatter;

import java.text.NumberFormat;

import resources.ColorRes;
import resources.DrawableRes;
import resources.LayoutRes;
import resources.ResourceIds;

import model.TransactionType;

public final class LedgerAdapter extends DiffListAdapter<AmountFormatter, LedgerAdapter.LedgerViewHolder, LedgerItemListener> {

    @Override
    protected boolean areContentsTheSame(app.budget.AmountFormatter newItem, app.budget.AmountFormatter oldItem) {
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        return newItem.hasSameContent(oldItem);
    }

    /**
     * Inner rather than static, so getContext and getCurrencyFormat resolve to the enclosing
     * adapter's fields.
     */
    public final class LedgerViewHolder extends RecyclerView.ViewHolder {

        private final LedgerRowBinding binding;

        public LedgerViewHolder(LedgerRowBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        /**
         * Expense and other types are bound here; income returns early after bindAmounts. Types
         * are compared with enum ordinals, so reordering TransactionType changes which branch an
         * item takes.
         */
        public final void bind(AmountFormatter item) {
            Intrinsics.checkNotNullParameter(item, "item");
            binding.setItem(item);
            getContext().getResources().getColor(ColorRes.expenseColor
            );
            // getColor is narrowed to int and -1 marks no label colour. For an expense with -1 the
            // expense colour is used, otherwise the label colour. For any type other than expense
            // or income the label colour is kept, even -1.
            int labelColor = (int)item.getColor();
            int amountColor = labelColor;
            if (item.getType() == TransactionType.Expense.ordinal()) {
                amountColor = getContext().getResources().getColor( ColorRes.expenseColor);
                amountColor = labelColor != -1 ? labelColor : amountColor;
            } else if (item.getType() == TransactionType.Income.ordinal()) {
                amountColor = getContext().getResources().getColor(ColorRes.incomeColor);
                // bindAmounts does not flush the binding, so executePendingBindings runs here
                // before returning.
                bindAmounts(item);
                binding.executePendingBindings();
                return;
            }
            String icon = item.getIcon();
            // A null icon leaves the image view as it was, unlike bindAmounts, which falls back to
            // a default icon.
            if (icon != null) {
                binding.icon.setImageResource(UiHelper.getDrawableId(getContext(), icon));
            }
            binding.iconBackground.setBackgroundTintList(ColorStateList.valueOf(amountColor));
            binding.icon.setColorFilter(amountColor);
            binding.title.setText(item.getTitle());
            binding.amount.setText(CurrencyFormatter.formatCurrency( item.getAmount(), getCurrencyFormat(), item.getCurrency().getCode()));
            int txtColor = 0;
            String amountAsWords = "";
            if (item.getType() == TransactionType.Expense.ordinal()) {
                amountAsWords += getContext().getString(ResourceIds.expenseLabel).toLowerCase();

            } else if (item.getType() == TransactionType.Income.ordinal()) {
                amountAsWords += getContext().getString(ResourceIds.incomeLabel).toLowerCase();
            }
            getContext().getResources().getColor(ColorRes.incomeColor);
            ContextCompat.getColor(getContext(), ColorRes.neutralColor);
            // A negative amount takes the negative summary, the expense text colour and a visible
            // indicator. Zero or positive takes the regular summary, the income text colour and a
            // hidden indicator. Visibility is set in both branches because a recycled holder keeps
            // the previous row's state.
            if (item.getAmount() < 0) {
                txtColor = getContext().getResources().getColor( ColorRes.expenseColor);
                amountAsWords = getContext().getString(ResourceIds.expenseNegativeSummary,
                        item.getBaseAmount().format(getCurrencyFormat()),
                        CurrencyFormatter.formatCurrency(item.getTotal(), getCurrencyFormat(), item.getCurrency().getCode()));
                binding.indicator.setVisibility(View.VISIBLE);
                ContextCompat.getColor(getContext(), ColorRes.negativeColor);
            } else {
                amountAsWords = getContext().getString(ResourceIds.expenseSummary,
                        item.getBaseAmount().format(getCurrencyFormat()),
                        CurrencyFormatter.formatCurrency(item.getTotal(), getCurrencyFormat(), item.getCurrency().getCode()));
                txtColor = getContext().getResources().getColor(ColorRes.incomeColor);
                binding.indicator.setVisibility(View.GONE);
            }
            // Extra amounts above zero add a second line to the description; zero or negative
            // extras add nothing.
            if (item.getExtraAmount() > 0) {
                amountAsWords += "\n" + getContext().getString(ResourceIds.extraAmountSummary, String.valueOf(CurrencyFormatter.formatCurrency( item.getExtraAmount(), getCurrencyFormat(), item.getCurrency().getCode())));
            }
            binding.description.setText(amountAsWords);
            binding.amount.setTextColor(txtColor);
            binding.executePendingBindings();
        }

        /**
         * For income rows the label colour wins unless it is -1, in which case the income colour
         * is used; a null icon shows DrawableRes.defaultIcon.
         */
        private final void bindAmounts(AmountFormatter item) {
            var context = getContext();
            var res = context.getResources();
            int amountColor = res.getColor(ColorRes.incomeColor);
            int labelColor = (int)item.getColor();
            int fillColor = labelColor == -1 ? amountColor : labelColor;
            String icon = item.getIcon();
            binding.icon.setImageResource(icon == null ? DrawableRes.defaultIcon : UiHelper.getDrawableId(getContext(), icon));
            binding.iconBackground.setBackgroundTintList(ColorStateList.valueOf(fillColor));
            binding.icon.setColorFilter(fillColor);
            binding.title.setText(item.getTitle());
            String amountAsWords = "";
            if (item.getType() == TransactionType.Expense.ordinal()) {
                amountAsWords += getContext().getString(ResourceIds.expenseLabel).toLowerCase();
            } else if (item.getType() == TransactionType.Income.ordinal()) {
                amountAsWords += getContext().getString(ResourceIds.incomeLabel).toLowerCase();
            }
            int positiveColor = res.getColor(ColorRes.incomeColor);
            // A negative income amount is shown with a plus sign on its negation, so -25 becomes +
            // followed by 25 formatted in the item's currency; otherwise the amount is formatted
            // as is. The text colour is the income colour either way.
            if (item.getAmount() < 0) {
                positiveColor = res.getColor(ColorRes.incomeColor);
                amountAsWords = getContext().getString(ResourceIds.incomeNegativeSummary,
                        item.getBaseAmount().format(getCurrencyFormat()),
                        CurrencyFormatter.formatCurrency(item.getTotal(), getCurrencyFormat(), item.getCurrency().getCode()));
                binding.amount.setText("+" + CurrencyFormatter.formatCurrency( -item.getAmount(),
                        getCurrencyFormat(), item.getCurrency().getCode()));
            } else {
                positiveColor = res.getColor(ColorRes.incomeColor);
                amountAsWords = getContext().getString(ResourceIds.incomeSummary,
                        item.getBaseAmount().format(getCurrencyFormat()),
                        CurrencyFormatter.formatCurrency(item.getTotal(), getCurrencyFormat(), item.getCurrency().getCode()));
                binding.amount.setText(CurrencyFormatter.formatCurrency( item.getAmount(),
                        getCurrencyFormat(), item.getCurrency().getCode()));
            }
            if (item.getExtraAmount() > 0) {
                amountAsWords += "\n" + getContext().getString(ResourceIds.extraAmountSummary, String.valueOf(CurrencyFormatter.formatCurrency( item.getExtraAmount(), getCurrencyFormat(), item.getCurrency().getCode())));
            }
            binding.description.setText(amountAsWords);
            binding.amount.setTextColor(positiveColor);
            // The indicator is always hidden for income, clearing any visibility left by a
            // recycled expense row.
            binding.indicator.setVisibility(View.GONE);
        }
    }

    /**
     * The currency format comes from the default locale at construction and is reused for every
     * row.
     */
    public LedgerAdapter(Context context, LedgerItemListener callback) {
        super(callback);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.context = context;
        currencyFormat = NumberFormat.getCurrencyInstance();
    }

    @Override
    public void onBindViewHolder(LedgerViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // items is inherited from DiffListAdapter; the position must be in range for that list.
        AmountFormatter p = this.items.get(position);
        Intrinsics.checkNotNullExpressionValue(p, "get(...)");
        holder.bind(p);
    }

    @Override
    public LedgerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because the RecyclerView attaches the row view itself.
        ViewDataBinding viewEntity = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                LayoutRes.ledgerRow, parent, false);
        Intrinsics.checkNotNullExpressionValue(viewEntity, "inflate(...)");
        LedgerRowBinding binding = (LedgerRowBinding) viewEntity;
        // callBack, inherited and the same for every row, is set once when the binding is created,
        // not on each bind.
        binding.setCallback(callBack);
        return new LedgerViewHolder(binding);
    }

    private Context context;
    private final NumberFormat currencyFormat;
    public final Context getContext() {
        return context;
    }
    public final NumberFormat getCurrencyFormat() {
        return currencyFormat;
    }
}
