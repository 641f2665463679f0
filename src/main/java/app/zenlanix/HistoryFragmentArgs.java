/*
 * Navigation arguments for a history screen that carry one optional FilterData under the bundle
 * key "filter". fromBundle delegates to Factory.parse to read it from a Bundle, and toBundle
 * writes it back. Both choose Parcelable or Serializable handling by checking the FilterData class
 * at run time. Equality, hashing and the string form depend only on the filter, so two instances
 * with null filters are equal and both hash to 0.
 */
package app.zenlanix;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import net.pelrelin.money.presentation.ui.filter.FilterData;

public final class HistoryFragmentArgs implements NavArgs {
    public static final Factory Companion = new Factory(null);
    private final FilterData filter;

    public HistoryFragmentArgs() {
        // Passes mask 1 to the defaults constructor, which replaces the given value with null.
        this(null, 1, null);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HistoryFragmentArgs)) {
            return false;
        }
        HistoryFragmentArgs historyFragmentArgs = (HistoryFragmentArgs) other;
        return Intrinsics.areEqual(this.filter, historyFragmentArgs.filter);
    }

    @Override
    public int hashCode() {
        FilterData filterData = this.filter;
        if (filterData == null) {
            return 0;
        }
        return filterData.hashCode();
    }

    @Override
    public String toString() {
        return "HistoryFragmentArgs(filter=" + this.filter + ')';
    }

    public HistoryFragmentArgs(FilterData filter) {
        this.filter = filter;
    }

    /**
     * Bit 0 of i marks the filter as omitted. For example, i = 1 yields a null filter whatever
     * filterData holds, while i = 0 keeps filterData.
     */
    public HistoryFragmentArgs(FilterData filterData, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? null : filterData);
    }

    public static final HistoryFragmentArgs fromBundle(Bundle bundle) {
        return Companion.parse(bundle);
    }

    public final FilterData getFilter() {
        return this.filter;
    }

    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        // If FilterData is neither Parcelable nor Serializable, nothing is written and the bundle
        // stays empty, so parse later returns a null filter.
        if (Parcelable.class.isAssignableFrom(FilterData.class)) {
            bundle.putParcelable("filter", this.filter);
        } else if (Serializable.class.isAssignableFrom(FilterData.class)) {
            bundle.putSerializable("filter", (Serializable) (Object) this.filter);
        }
        return bundle;
    }

    public static final class Factory {
        private Factory() {
        }

        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final HistoryFragmentArgs parse(Bundle bundle) {
            FilterData filterData;
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            // The class loader is set before reading, so the stored FilterData can be rebuilt from
            // the bundle's contents.
            bundle.setClassLoader(HistoryFragmentArgs.class.getClassLoader());
            if (bundle.containsKey("filter")) {
                // Throws only when the key is present and FilterData supports neither form. A
                // missing key skips this check and yields null.
                if (!Parcelable.class.isAssignableFrom(FilterData.class) && !Serializable.class.isAssignableFrom(FilterData.class)) {
                    throw new UnsupportedOperationException(FilterData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
                // A null stored under the key also results in a null filter.
                filterData = (FilterData) bundle.get("filter");
            } else {
                filterData = null;
            }
            return new HistoryFragmentArgs(filterData);
        }
    }
}
