/*
 * Callbacks a ledger row uses for clicking, selectability, editing and deleting an AmountFormatter
 * item.
 */
package ledger.ui;

import app.budget.AmountFormatter;

public interface LedgerItemListener {
    void onItemClick(AmountFormatter item);
    boolean isItemSelectable(AmountFormatter item);

    void onItemEdit(AmountFormatter item);

    void onItemDelete(AmountFormatter item);
}
