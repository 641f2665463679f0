/*
 * Holds one optional FilterData for a navigation destination and rebuilds it from a Bundle. The
 * static fromBundle goes through Companion.fromBundle3, which reads the "filter" key; a missing
 * key gives a null filter. Equality, hash code and text form depend on the filter alone, so two
 * instances with equal filters are interchangeable.
 */
package categories;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import net.pelrelin.money.presentation.ui.filter.FilterData;

/**
 * Navigation arguments carrying an optional filter.
 */
public final class CategoriesFragmentArgs implements NavArgs {

    public static final ArgsFactory Companion = new ArgsFactory(null);

    private final FilterData filter;


    public CategoriesFragmentArgs(FilterData filter) {
        this.filter = filter;
    }


    /**
     * Bit 1 of the mask replaces the passed filter with null; the no-argument constructor passes
     * mask 1, so it always yields a null filter.
     */
    public CategoriesFragmentArgs(FilterData filterData, int i7, DefaultConstructorMarker defaultConstructorMarker) {
        this((i7 & 1) != 0 ? null : filterData);
    }


    public CategoriesFragmentArgs() {
        this(null, 1, null);
    }


    public static final CategoriesFragmentArgs fromBundle(Bundle bundle) {
        return Companion.fromBundle3(bundle);
    }


    public final FilterData getFilter() {
        return this.filter;
    }


    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CategoriesFragmentArgs)) {
            return false;
        }
        CategoriesFragmentArgs categoriesFragmentArgs = (CategoriesFragmentArgs) other;
        // Null-safe comparison: two null filters count as equal.
        if (!Intrinsics.areEqual(this.filter, categoriesFragmentArgs.filter)) {
            return false;
        }
        return true;
    }


    @Override
    public int hashCode() {
        FilterData filterData = this.filter;
        // A null filter hashes to 0, which keeps equal instances with null filters on the same
        // hash.
        if (filterData == null) {
            return 0;
        }
        return filterData.hashCode();
    }


    @Override
    public String toString() {
        return "CategoriesFragmentArgs(filter=" + this.filter + ")";
    }


    /**
     * Creates the arguments from a bundle.
     */
    public static final class ArgsFactory {

        private ArgsFactory() {
        }


        public ArgsFactory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }


        public final CategoriesFragmentArgs fromBundle3(Bundle bundle) {
            // The class loader is set before reading so that a Parcelable FilterData can be
            // unmarshalled with this app's classes.
            bundle.setClassLoader(CategoriesFragmentArgs.class.getClassLoader());
            if (!bundle.containsKey("filter")) {
                return new CategoriesFragmentArgs(null);
            }
            FilterData filterData;
            // This check depends only on the FilterData type, so it gives the same answer on every
            // call. The exception can only be thrown when the key is present.
            if (Parcelable.class.isAssignableFrom(FilterData.class) || Serializable.class.isAssignableFrom(FilterData.class)) {
                filterData = (FilterData) bundle.get("filter");
            } else {
                throw new UnsupportedOperationException(FilterData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");

            }
            return new CategoriesFragmentArgs(filterData);
        }
    }
}
