package app.filters;

import app.budget.entity.Account;

/**
 * The accounts list's row callback (listing.MixedItemAdapter, AccountsFragment): a tap on an
 * account row (process) and a long press (accepts; true when handled).
 */
public interface RecordFilter {
    void process(Account account);

    boolean accepts(Account account);
}
