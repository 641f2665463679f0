package listing;

import app.budget.entity.CurrencyItem;

/**
 * The callback of the total rows' list (CurrencyAdapter, AccountsFragment): whether a row is
 * taken (accepts) and a tap on it (process).
 */
public interface CurrencyCallback {
    boolean accepts(CurrencyItem currencyItem);

    void process(CurrencyItem currencyItem);
}
