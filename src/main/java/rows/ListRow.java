package rows;

import items.Identified;

/**
 * A row of the accounts list (AccountsViewModel): a section header (RowItem) or an account
 * (app.budget.entity.Account) listed under it. The list's adapter (listing.MixedItemAdapter)
 * picks the row's layout by its type (items.RowTypes) and redraws a row that no longer compares
 * equal.
 */
public interface ListRow extends Identified<Object> {
    int getItemType();

    boolean compare(ListRow other);
}
