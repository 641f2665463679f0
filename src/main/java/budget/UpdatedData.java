/*
 * Value holder for a category id, an assigned amount, a month of year and a year, any of which may
 * be null. equals, hashCode and toString all cover the four fields and handle nulls. The no-arg
 * constructor builds an instance with every field null.
 */
package budget;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class UpdatedData {
    private Long categoryId;
    private Double assignedBudgetAmount;
    private Integer monthOfYear;
    private Integer year;

    public UpdatedData() {
        // Mask 15 sets bits 1, 2, 4 and 8, so all four fields start null.
        this((Long) null, (Double) null, (Integer) null, (Integer) null, 15, (DefaultConstructorMarker) null);
    }

    public final Double getAssignedBudgetAmount() {
        return this.assignedBudgetAmount;
    }

    public final Long getCategoryId() {
        return this.categoryId;
    }

    public final Integer getMonthOfYear() {
        return this.monthOfYear;
    }

    public final Integer getYear() {
        return this.year;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UpdatedData)) {
            return false;
        }
        UpdatedData that = (UpdatedData) other;
        // Intrinsics.areEqual counts two nulls as equal, so two no-arg instances are equal. The
        // Double field compares through Double.equals, so 0.0 and -0.0 differ.
        if (!Intrinsics.areEqual(this.categoryId, that.categoryId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.assignedBudgetAmount, that.assignedBudgetAmount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.monthOfYear, that.monthOfYear)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.year, that.year)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Null fields count as 0 in the fold by 31. For example, categoryId 1, a null amount,
        // month 3 and a null year give ((1*31+0)*31+3)*31+0 = 29884.
        Long categoryId = this.categoryId;
        int yearHash = 0;
        int result;
        if (categoryId == null) {
            result = 0;
        } else {
            result = categoryId.hashCode();
        }

        Double assignedBudgetAmount = this.assignedBudgetAmount;
        int fieldHash;
        if (assignedBudgetAmount == null) {
            fieldHash = 0;
        } else {
            fieldHash = assignedBudgetAmount.hashCode();
        }

        // fieldHash is reused for the month, so it is recomputed before each fold.
        result = (result * 31 + fieldHash) * 31;
        Integer monthOfYear = this.monthOfYear;
        if (monthOfYear == null) {
            fieldHash = 0;
        } else {
            fieldHash = monthOfYear.hashCode();
        }

        result = (result + fieldHash) * 31;
        Integer year = this.year;
        if (year != null) {
            yearHash = year.hashCode();
        }

        return result + yearHash;
    }

    @Override
    public String toString() {
        return "UpdatedData(categoryId=" + this.categoryId + ", assignedBudgetAmount=" + this.assignedBudgetAmount + ", monthOfYear=" + this.monthOfYear + ", year=" + this.year + ')';
    }

    public UpdatedData(Long categoryId, Double assignedBudgetAmount, Integer monthOfYear, Integer year) {
        this.categoryId = categoryId;
        this.assignedBudgetAmount = assignedBudgetAmount;
        this.monthOfYear = monthOfYear;
        this.year = year;
    }

    /**
     * Each set bit of mask (1, 2, 4 and 8 for the four parameters in order) replaces that argument
     * with null; the marker is not read.
     */
    public UpdatedData(Long categoryId, Double assignedBudgetAmount, Integer monthOfYear, Integer year, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : categoryId,
                (mask & 2) != 0 ? null : assignedBudgetAmount,
                (mask & 4) != 0 ? null : monthOfYear,
                (mask & 8) != 0 ? null : year);
    }
}
