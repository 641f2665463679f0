/*
 * Device matcher keyed to "android_10_after". supportsApi accepts an api string when any part
 * split by the shared splitter pattern sorts at or above "29". getPreferred and getDefault both
 * return the first device whose manufacturer matches that key. merge keeps deviceDef and ignores
 * the other-API device.
 */
package devices;

import devicematch.DeviceMatcher;

import io.evsavia.configuration2.model.Device;

import java.util.List;
import java.util.NoSuchElementException;
import java.util.regex.Pattern;

import qm.StringUtils;

public class Android10AfterSelector extends DeviceMatcher<Device> {

    public Android10AfterSelector(List<Device> data, int sdkVersion, String manufacturer, String model) {
        super(data, sdkVersion, manufacturer, model);
    }

    @Override
    public boolean supportsApi(String api) {
        Pattern pattern = Pattern.compile(DeviceMatcher.Constants.INSTANCE.getSplitter());
        // API levels are compared as text against the threshold
        for (String part : StringUtils.split(api, pattern, 0, 2, null)) {
            // A part "30" passes because '3' sorts after '2', while a part "28" fails at its
            // second character.
            if (part.compareTo(String.valueOf(29)) >= 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public Device getPreferred() {
        return getDefault();
    }

    @Override
    public Device getDefault() {
        for (Device device : getDevices()) {
            // Throws NoSuchElementException when no device matches, and getPreferred throws
            // with it.
            if (matchesManufacturer(device.getManufacturer(), "android_10_after")) {
                return device;
            }
        }
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }

    @Override
    public Device merge(Device deviceOtherApi, Device deviceDef) {
        return deviceDef;
    }
}
