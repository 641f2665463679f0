/*
 * Receives clicks and long clicks on summary rows and category rows; the long-click methods return
 * a boolean, as Android long-click handlers do.
 */
package categories;

import items.CategoryItem2;
import items.SummaryItem;

public interface CategoryCallback {
    void onSummaryClick(SummaryItem summaryItem);

    boolean onSummaryLongClick(SummaryItem summaryItem);

    void onCategoryClick(CategoryItem2 categoryItem);

    boolean onCategoryLongClick(CategoryItem2 categoryItem);
}
