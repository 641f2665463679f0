package records;

/**
 * A summary row of the money overview list (balance, income or expenses) that
 * app.overview.OverviewCallback receives when it is clicked.
 */
public class SelectionItem {
}
