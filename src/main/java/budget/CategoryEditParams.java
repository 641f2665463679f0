/*
 * Carries a partial edit of one category: the id is required and every other field is nullable,
 * with null read by applyCategoryEdits as leave unchanged. The object compares, hashes and prints
 * by all nine fields like a value type, so two edits with the same content are equal and hash
 * alike.
 */
package budget;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import usecase.UseCaseParams;

public final class CategoryEditParams implements UseCaseParams {
    /**
     * An empty companion object; it declares no members here.
     */
    public static final Companion Companion = new Companion(null);

    private Double amount;
    private Boolean archived;
    /**
     * The only non-null field; UpdateCategoryUseCaseImpl uses it to load the category the edit
     * applies to.
     */
    private final long categoryId;
    /**
     * Held as an Integer, while the category's currency setter takes a string; applyCategoryEdits
     * converts it with String.valueOf.
     */
    private Integer currencyCode;
    private Long iconColor;
    private String iconName;
    private Integer parentId;
    private String title;
    private Integer type;

    public final Double getAmount() {
        return this.amount;
    }

    public final Boolean getArchived() {
        return this.archived;
    }

    public final long getCategoryId() {
        return this.categoryId;
    }

    public final Integer getCurrencyCode() {
        return this.currencyCode;
    }

    public final Long getIconColor() {
        return this.iconColor;
    }

    public final String getIconName() {
        return this.iconName;
    }

    public final Integer getParentId() {
        return this.parentId;
    }

    public final String getTitle() {
        return this.title;
    }

    public final Integer getType() {
        return this.type;
    }

    /**
     * No argument is checked for null; callers pass null for any field they do not want to change.
     */
    public CategoryEditParams(long categoryId, String title, Integer type, Integer currencyCode, Integer parentId, Boolean archived, String iconName, Long iconColor, Double amount) {
        this.categoryId = categoryId;
        this.title = title;
        this.type = type;
        this.currencyCode = currencyCode;
        this.parentId = parentId;
        this.archived = archived;
        this.iconName = iconName;
        this.iconColor = iconColor;
        this.amount = amount;
    }

    /**
     * Fields are compared one by one, stopping at the first difference; two null values count as
     * equal.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CategoryEditParams)) {
            return false;
        }
        CategoryEditParams categoryEditParams = (CategoryEditParams) other;

        if (this.categoryId != categoryEditParams.categoryId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, categoryEditParams.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, categoryEditParams.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currencyCode, categoryEditParams.currencyCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.parentId, categoryEditParams.parentId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.archived, categoryEditParams.archived)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.iconName, categoryEditParams.iconName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.iconColor, categoryEditParams.iconColor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.amount, categoryEditParams.amount)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Each field's hash, or 0 for null, is added and the sum multiplied by 31; overflow wraps
        // silently in int arithmetic. Example: id 5 gives 5*31 = 155 after the first step, and a
        // null title then adds 0 before the next multiply.
        int hash = Long.hashCode(this.categoryId) * 31;
        String title = this.title;
        int hash2 = (hash + (title == null ? 0 : title.hashCode())) * 31;
        Integer type = this.type;
        int hash3 = (hash2 + (type == null ? 0 : type.hashCode())) * 31;
        Integer currencyCode = this.currencyCode;
        int hash4 = (hash3 + (currencyCode == null ? 0 : currencyCode.hashCode())) * 31;
        Integer parentId = this.parentId;
        int hash5 = (hash4 + (parentId == null ? 0 : parentId.hashCode())) * 31;
        Boolean archived = this.archived;
        int hash6 = (hash5 + (archived == null ? 0 : archived.hashCode())) * 31;
        String iconName = this.iconName;
        int hash7 = (hash6 + (iconName == null ? 0 : iconName.hashCode())) * 31;
        Long iconColor = this.iconColor;
        int hash8 = (hash7 + (iconColor == null ? 0 : iconColor.hashCode())) * 31;
        Double amount = this.amount;
        return hash8 + (amount != null ? amount.hashCode() : 0);
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The only constructor other classes can call; it ignores the marker and delegates to the
         * private one.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Null fields print as the text null.
     */
    public String toString() {
        return "CategoryEditParams(categoryId=" + this.categoryId + ", title=" + this.title + ", type=" + this.type + ", currencyCode=" + this.currencyCode + ", parentId=" + this.parentId + ", archived=" + this.archived + ", iconName=" + this.iconName + ", iconColor=" + this.iconColor + ", amount=" + this.amount + ')';
    }

}
