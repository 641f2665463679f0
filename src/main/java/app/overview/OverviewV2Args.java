/*
 * Navigation arguments that carry one optional FilterData. The instance is written to a Bundle
 * under the "filter" key and read back from one through FACTORY, so fromBundle(toBundle()) yields
 * an equal object. Equality, hash code and string form depend only on the filter. The no-argument
 * and mask constructors both produce a null filter.
 */
package app.overview;

import android.os.Bundle;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

import net.pelrelin.money.presentation.ui.filter.FilterData;

import androidx.navigation.NavArgs;

public final class OverviewV2Args implements NavArgs {
    public static final ArgsFactory FACTORY = new ArgsFactory(null);
    private final FilterData filter;

    public OverviewV2Args(FilterData filter) {
        this.filter = filter;
    }

    /**
     * Writes under the same "filter" key that ArgsFactory.create reads. If FilterData were neither
     * Parcelable nor Serializable, the bundle would stay empty, and reading it back would give a
     * null filter.
     */
    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        // The check is made on the class, not on the instance, so a null filter still takes this
        // branch and is stored as null under the key.
        if (Parcelable.class.isAssignableFrom(FilterData.class)) {
            bundle.putParcelable("filter", (Parcelable) this.filter);
        } else if (Serializable.class.isAssignableFrom(FilterData.class)) {
            bundle.putSerializable("filter", (Serializable) (Object) this.filter);
        }

        return bundle;
    }

    // Default-argument constructor: bit 0 of the mask selects the default (null) filter.
    public OverviewV2Args(FilterData filter, int mask, DefaultConstructorMarker marker) {
        // For example, mask 1 discards the filter that was passed, while mask 0 keeps it.
        this((mask & 1) != 0 ? null : filter);
    }

    public OverviewV2Args() {
        this((FilterData)null, 1, (DefaultConstructorMarker)null);
    }

    public static final OverviewV2Args fromBundle(Bundle bundle) {
        return FACTORY.create(bundle);
    }

    public final FilterData getFilter() {
        return this.filter;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof OverviewV2Args)) {
            return false;
        } else {
            OverviewV2Args args = (OverviewV2Args)other;
            // areEqual handles null, so two instances without a filter are equal.
            return Intrinsics.areEqual(this.filter, args.filter);
        }
    }

    @Override
    public int hashCode() {
        FilterData data = this.filter;
        // A null filter hashes to 0, which matches equals.
        return data == null ? 0 : data.hashCode();
    }

    @Override
    public String toString() {
        return "OverviewFragmentV2Args(filter=" + this.filter + ")";
    }

    public static final class ArgsFactory {
        public final OverviewV2Args create(Bundle bundle) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            // The loader has to be set before the value is read, or the stored FilterData could
            // not be rebuilt.
            bundle.setClassLoader(OverviewV2Args.class.getClassLoader());
            FilterData filter = null;
            // When the key is missing, the filter stays null and the type check below is skipped.
            if (bundle.containsKey("filter")) {
                if (!Parcelable.class.isAssignableFrom(FilterData.class) && !Serializable.class.isAssignableFrom(FilterData.class)) {
                    throw new UnsupportedOperationException(FilterData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }

                // The cast throws ClassCastException if something other than FilterData was stored
                // under the key.
                filter = (FilterData)bundle.get("filter");
            }
            return new OverviewV2Args(filter);
        }

        private ArgsFactory() {
        }

        /**
         * Only this marker constructor is public, and FACTORY uses it to create the single
         * instance.
         */
        public ArgsFactory(DefaultConstructorMarker marker) {
            this();
        }
    }
}
