/*
 * Turns an Amount2 into currency text, using AmountFormatter's default style and a NumberFormat
 * for the default locale, and sets that text on an AmountHolder.
 */
package categories;

import amounts.Amount2;

import app.budget.AmountFormatter;
import app.budget.AmountText;

import items.AmountHolder;

import java.text.NumberFormat;

public final class AmountFormatKt {

    public static final void bindAmount(AmountHolder holder, Amount2 amount) {
        formatAndBind(holder, amount);
    }


    private static final void formatAndBind(AmountHolder holder, Amount2 amount) {
        AmountFormatter.Style style = AmountFormatter.DEFAULT_STYLE;
        // A new formatter is built on each call, so it follows whatever the default locale is at
        // that moment.
        NumberFormat numberFormat = NumberFormat.getCurrencyInstance();
        holder.setText(AmountText.format(style, amount, numberFormat));
    }
}
