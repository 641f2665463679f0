/*
 * Carries one optional FilterData argument for the analytics screen and rebuilds it from a Bundle
 * through the shared ArgsFactory. fromBundle hands the work to that factory, which leaves the
 * filter null when the "filter" key is absent. equals, hashCode and toString all derive from that
 * single field, so two instances whose filters are equal, or both null, compare equal.
 */
package app.analytics;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.io.Serializable;

import net.pelrelin.money.presentation.ui.filter.FilterData;

import z3.g_2;

public final class AnalyticsFragmentArgs implements g_2 {
    private final FilterData filter;

    /**
     * The factory's constructor is private, so this field is the instance that fromBundle uses.
     */
    public static final ArgsFactory factory = new ArgsFactory();

    public AnalyticsFragmentArgs(FilterData filter) {
        this.filter = filter;
    }

    /**
     * Same as passing null, meaning no filter.
     */
    public AnalyticsFragmentArgs() {
        this(null);
    }

    public static AnalyticsFragmentArgs fromBundle(Bundle bundle) {
        return factory.fromBundle(bundle);
    }

    public FilterData getFilter() {
        return filter;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        AnalyticsFragmentArgs that = (AnalyticsFragmentArgs) object;
        // A null filter matches only another null filter; otherwise FilterData.equals decides.
        if (filter != null ? !filter.equals(that.filter) : that.filter != null) return false;
            return true;
    }

    @Override
    public int hashCode() {
    int result = 0;
        // Starting from 0, the result is the filter's hash, or 0 when the filter is null.
        result = 31 * result + (filter != null ? filter.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "AnalyticsFragmentArgs(filter=" + filter + ")";
    }

    public static final class ArgsFactory {
        private ArgsFactory() {
        }

        @NonNull
        public final AnalyticsFragmentArgs fromBundle(@NonNull Bundle bundle) {
            FilterData parcelableFilter = null;
            // Bundle uses this class loader when it unmarshals Parcelables, so the stored
            // FilterData can be rebuilt from its class.
            bundle.setClassLoader(AnalyticsFragmentArgs.class.getClassLoader());
            if (bundle.containsKey("filter")) {
                // The type check runs at read time; if FilterData were neither Parcelable nor
                // Serializable, the read would throw UnsupportedOperationException instead of
                // casting.
                if (Parcelable.class.isAssignableFrom(FilterData.class) || Serializable.class.isAssignableFrom(FilterData.class)) {
                    // A key that is present but holds null still yields a null filter.
                    parcelableFilter = (FilterData) bundle.get("filter");
                } else {
                    throw new UnsupportedOperationException(FilterData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }

            return new AnalyticsFragmentArgs(parcelableFilter);
        }
    }
}
