package model;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Which budget rows to read: the row ids (empty for all), the category ids and the period
 * (month of year and year; -1 leaves that part unfiltered).
 */
public final class TransactionFilter {
    public static final Companion Companion = new Companion();

    private List<Long> ids;
    private List<Long> categoryIds;
    private Period period;

    public TransactionFilter(List<Long> ids, List<Long> categoryIds, Period period) {
        this.ids = ids;
        this.categoryIds = categoryIds;
        this.period = period;
    }

    /**
     * Kotlin-style constructor with defaults: each set bit of mask takes the default of that
     * parameter (no ids, no category ids, an unfiltered period).
     */
    public TransactionFilter(List<Long> ids, List<Long> categoryIds, Period period, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? new ArrayList<>() : ids, (mask & 2) != 0 ? new ArrayList<>() : categoryIds,
                (mask & 4) != 0 ? new Period() : period);
    }

    public List<Long> getIds() {
        return ids;
    }

    public List<Long> getCategoryIds() {
        return categoryIds;
    }

    public Period getPeriod() {
        return period;
    }

    public static final class Companion {
        private Companion() {
        }
    }

    /**
     * A month of year and a year; -1 means not filtered.
     */
    public static final class Period {
        private int monthOfYear = -1;
        private int year = -1;

        public int getMonthOfYear() {
            return monthOfYear;
        }

        public void setMonth(int monthOfYear) {
            this.monthOfYear = monthOfYear;
        }

        public int getYear() {
            return year;
        }

        public void setYear(int year) {
            this.year = year;
        }
    }
}
