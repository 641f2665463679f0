/*
 * Navigation arguments that carry one FilterData, which may be null. An instance is built
 * directly, with no arguments (null filter), or from a Bundle through FACTORY, which reads the
 * "filter" key. Equality, hash code and string form depend only on the filter.
 */
package app.overview;

import android.os.Bundle;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

import net.pelrelin.money.presentation.ui.filter.FilterData;

import androidx.navigation.NavArgs;

public final class OverviewArgs implements NavArgs {
    /**
     * A stateless factory shared by fromBundle.
     */
    public static final ArgsFactory FACTORY = new ArgsFactory(null);
    private final FilterData filter;

    public OverviewArgs(FilterData filter) {
        this.filter = filter;
    }

    // Default-argument constructor: bit 0 of the mask selects the default (null) filter.
    public OverviewArgs(FilterData filter, int mask, DefaultConstructorMarker marker) {
        // For example, mask 1 discards the filter that was passed, while mask 0 or 2 keeps it.
        this((mask & 1) != 0 ? null : filter);
    }

    public OverviewArgs() {
        // Passes mask 1, so the resulting filter is always null.
        this((FilterData)null, 1, (DefaultConstructorMarker)null);
    }

    public static final OverviewArgs fromBundle(Bundle bundle) {
        return FACTORY.create(bundle);
    }

    public final FilterData getFilter() {
        return this.filter;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof OverviewArgs)) {
            return false;
        } else {
            OverviewArgs args = (OverviewArgs)other;
            // areEqual handles null, so two instances without a filter are equal.
            return Intrinsics.areEqual(this.filter, args.filter);
        }
    }

    @Override
    public int hashCode() {
        FilterData data = this.filter;
        // A null filter hashes to 0, which keeps hashCode consistent with equals for filterless
        // instances.
        return data == null ? 0 : data.hashCode();
    }

    @Override
    public String toString() {
        return "OverviewFragmentArgs(filter=" + this.filter + ")";
    }

    public static final class ArgsFactory {
        public final OverviewArgs create(Bundle bundle) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            // Sets the loader before any value is read, so the stored FilterData can be rebuilt
            // with this app's classes.
            bundle.setClassLoader(OverviewArgs.class.getClassLoader());
            FilterData filter = null;
            // A missing key gives a null filter. A key that is present but holds null also gives
            // null.
            if (bundle.containsKey("filter")) {
                // The type check runs only when the key is present, so a bundle without a filter
                // never throws here.
                if (!Parcelable.class.isAssignableFrom(FilterData.class) && !Serializable.class.isAssignableFrom(FilterData.class)) {
                    throw new UnsupportedOperationException(FilterData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }

                // The cast throws ClassCastException if the key holds an object of another type.
                filter = (FilterData)bundle.get("filter");
            }
            return new OverviewArgs(filter);
        }

        private ArgsFactory() {
        }

        public ArgsFactory(DefaultConstructorMarker marker) {
            this();
        }
    }
}
