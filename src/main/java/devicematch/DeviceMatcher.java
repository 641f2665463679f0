/*
 * Picks one device configuration for the current device. get() first asks hasMatch whether any
 * entry's manufacturer and model fit the filters given at construction; if none does, it returns
 * the subclass's default. Otherwise selectByApi keeps the fitting entries whose API string
 * supportsApi accepts and returns the first of them. When none remains, chooseBest merges the
 * subclass's preferred result into its default, or returns the default alone when there is no
 * preferred one. The subclass supplies getDefault, getPreferred, merge and supportsApi through
 * DeviceSelector.
 */
package devicematch;

import collections.Intrinsics;

import io.evsavia.configuration2.model.Device;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

import listutil.CollectionUtils;

import kotlin.text.StringsKt;

public abstract class DeviceMatcher<Data extends Device> implements DeviceSelector<Data, Data> {
    private final List<Data> devices;
    private final int minApi;
    private final String manufacturer;
    private final String model;

    public DeviceMatcher(List<? extends Data> configurations, int minApi, String manufacturerDevice, String modelDevice) {
        Intrinsics.j(configurations, "configurations");
        Intrinsics.j(manufacturerDevice, "manufacturerDevice");
        Intrinsics.j(modelDevice, "modelDevice");
        // The cast through the raw List is needed because a List of a wildcard subtype cannot be
        // assigned to List<Data>; the same list reference is stored, not a copy.
        this.devices = (List<Data>) (List) configurations;
        this.minApi = minApi;
        this.manufacturer = manufacturerDevice;
        this.model = modelDevice;
    }

    @Override
    public Data get() {
        // hasMatch and filterMatches apply the same manufacturer-and-model test, so when this
        // passes filterMatches is non-empty, though none of its entries may pass supportsApi.
        if (!hasMatch()) {
            return (Data) getDefault();
        }
        return selectByApi();
    }

    // First matching device whose API is supported; otherwise falls back to chooseBest().
    public Data selectByApi() {
        ArrayList<Data> supported = new ArrayList<>();
        for (Data candidate : filterMatches()) {
            if (supportsApi(((Device) candidate).getApi())) {
                supported.add(candidate);
            }
        }
        // A non-null first supported candidate wins; null falls through to chooseBest and its
        // preferred-or-default logic.
        Device device = (Device) CollectionUtils.firstOrNull(supported);
        if (device != null) {
            return (Data) device;
        }
        return chooseBest();
    }

    public Data chooseBest() {
        Device preferred = (Device) getPreferred();
        Device fallback = (Device) getDefault();
        // merge receives the preferred entry first and the default second, matching the parameter
        // order DeviceSelector declares.
        if (preferred != null) {
            return (Data) merge((Data) preferred, (Data) fallback);
        }
        return (Data) fallback;
    }

    public final boolean matchesManufacturer(String res, String filter) {
        Intrinsics.j(res, "res");
        Intrinsics.j(filter, "filter");
        // The field and the filter are both lowercased before the split and test, so case never
        // matters. A field "Samsung,Google" is checked as the parts "samsung" and "google" against
        // a filter "GOOGLE" lowered to "google". The first passing part returns true, and a field
        // with no separator is tested whole.
        String lowerRes = res.toLowerCase();
        Intrinsics.e(lowerRes, "(this as java.lang.String).toLowerCase()");
        Pattern pattern = Pattern.compile(Constants.INSTANCE.getSplitter());
        Intrinsics.e(pattern, "Pattern.compile(Const.splitter)");
        for (String part : StringsKt.split(lowerRes, pattern, 0)) {
            String lowerFilter = filter.toLowerCase();
            Intrinsics.e(lowerFilter, "(this as java.lang.String).toLowerCase()");
            if (Intrinsics.d(part, lowerFilter)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same split-and-test logic as matchesManufacturer, applied to the model field; hasMatch and
     * filterMatches require both to pass for one device.
     */
    public final boolean matchesModel(String res, String filter) {
        Intrinsics.j(res, "res");
        Intrinsics.j(filter, "filter");
        String lowerRes = res.toLowerCase();
        Intrinsics.e(lowerRes, "(this as java.lang.String).toLowerCase()");
        Pattern pattern = Pattern.compile(Constants.INSTANCE.getSplitter());
        Intrinsics.e(pattern, "Pattern.compile(Const.splitter)");
        for (String part : StringsKt.split(lowerRes, pattern, 0)) {
            String lowerFilter = filter.toLowerCase();
            Intrinsics.e(lowerFilter, "(this as java.lang.String).toLowerCase()");
            if (Intrinsics.d(part, lowerFilter)) {
                return true;
            }
        }
        return false;
    }

    public boolean hasMatch() {
        Iterable candidates = (Iterable) this.devices;
        boolean isCollection = candidates instanceof Collection;
        boolean found = false;
        // An empty collection skips the scan and returns false, so get() then returns the default;
        // a non-Collection iterable would still be walked to its end.
        if (!isCollection || !((Collection) candidates).isEmpty()) {
            Iterator it = candidates.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Device device = (Device) it.next();
                if (matchesManufacturer(device.getManufacturer(), this.manufacturer) && matchesModel(device.getModel(), this.model)) {
                    found = true;
                    break;
                }
            }
        }
        return found;
    }

    public List<Data> filterMatches() {
        boolean matches;
        Iterable<Data> candidates = this.devices;
        ArrayList<Data> outputCollection = new ArrayList<>();
        for (Data candidate : candidates) {
            Device device = (Device) candidate;
            if (matchesManufacturer(device.getManufacturer(), this.manufacturer) && matchesModel(device.getModel(), this.model)) {
                matches = true;
            } else {
                matches = false;
            }
            if (matches) {
                outputCollection.add(candidate);
            }
        }
        return outputCollection;
    }

    public final List<Data> getDevices() {
        return this.devices;
    }

    /**
     * Holds the separator shared by both match methods; it is handed to Pattern.compile, so it is
     * read as a regular expression, not as literal text.
     */
    public static final class Constants {
        public static final Constants INSTANCE = new Constants();
        private static String splitter = ",";

        private Constants() {
        }

        public final String getSplitter() {
            return splitter;
        }
    }
}
