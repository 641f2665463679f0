/*
 * Applies a CategoryEditParams onto an existing Category in place, field by field. Each nullable
 * edit value that is present overwrites the matching category property; the nested currency, icon
 * and budget objects are reached through the category's getters and changed there rather than
 * replaced.
 */
package budget;

import kotlin.jvm.internal.Intrinsics;

import model.Category;

public final class CategoryEditParamsKt {
    // Copies every non-null field of the edit parameters onto the category
    public static final void applyCategoryEdits(Category category, CategoryEditParams categoryEditParams) {
        // The category is required; a null from a failed lookup stops here before any field
        // changes.
        Intrinsics.checkNotNullParameter(category, "<this>");
        Intrinsics.checkNotNullParameter(categoryEditParams, "categoryEditParams");

        String title = categoryEditParams.getTitle();
        if (title != null) {
            category.setTitle(title);
        }
        Integer type = categoryEditParams.getType();
        if (type != null) {
            int typeValue = type.intValue();
            category.setType(typeValue);
        }
        Integer currencyCode = categoryEditParams.getCurrencyCode();
        if (currencyCode != null) {
            int currencyCodeValue = currencyCode.intValue();
            // The integer code is stored as its decimal string, for example 5 becomes "5".
            category.getCurrency().setCurrencyCode(String.valueOf(currencyCodeValue));
        }
        Integer parentId = categoryEditParams.getParentId();
        if (parentId != null) {
            int parentIdValue = parentId.intValue();
            category.setParentId(parentIdValue);
        }
        Boolean archived = categoryEditParams.getArchived();
        if (archived != null) {
            boolean archivedValue = archived.booleanValue();
            // The unboxed value is boxed again because setArchived takes a Boolean.
            category.setArchived(Boolean.valueOf(archivedValue));
        }
        String iconName = categoryEditParams.getIconName();
        if (iconName != null) {
            category.getIcon().setName(iconName);
        }
        Long iconColor = categoryEditParams.getIconColor();
        if (iconColor != null) {
            long iconColorValue = iconColor.longValue();
            category.getIcon().setColor(iconColorValue);
        }
        Double amount = categoryEditParams.getAmount();
        if (amount != null) {
            double amountValue = amount.doubleValue();
            // The amount becomes the value of the category's budget, not of the category itself.
            category.getBudget().setValue(amountValue);
        }
    }
}
