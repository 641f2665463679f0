package rows;

/**
 * A row of the accounts list (AccountsViewModel): a section header (RowItem) or an account
 * (app.budget.entity.Account) listed under it.
 */
public interface ListRow {
}
