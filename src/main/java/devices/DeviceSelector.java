/*
 * Base device matcher keyed to "android_6_7_8_a". The other selectors in this package inherit its
 * logic and change only getDefault's key. supportsApi accepts an api string when any split part
 * sorts at or above "23". getPreferred looks in filterMatches for devices that list a part below
 * "23". getDefault returns the first manufacturer match. merge keeps deviceDef.
 */
package devices;

import devicematch.DeviceMatcher;

import io.evsavia.configuration2.model.Device;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.regex.Pattern;

import qm.StringUtils;

import vl.CollectionUtils;

public class DeviceSelector extends DeviceMatcher<Device> {

    public DeviceSelector(List<Device> data, int sdkVersion, String manufacturer, String model) {
        super(data, sdkVersion, manufacturer, model);
    }

    @Override
    public boolean supportsApi(String api) {
        Pattern pattern = Pattern.compile(DeviceMatcher.Constants.INSTANCE.getSplitter());
        // API levels are compared as text against the threshold
        for (String part : StringUtils.split(api, pattern, 0, 2, null)) {
            // For example, a part "25" passes, while "22" fails at its second character.
            if (part.compareTo(String.valueOf(23)) >= 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public Device getPreferred() {
        List<Device> destination = new ArrayList<>();
        for (Device element : (Iterable<Device>) filterMatches()) {
            Pattern pattern = Pattern.compile(DeviceMatcher.Constants.INSTANCE.getSplitter());
            // Keep devices that list at least one API level below 23
            for (String part : StringUtils.split(element.getApi(), pattern, 0, 2, null)) {
                if (part.compareTo(String.valueOf(23)) < 0) {
                    destination.add(element);
                    // Stopping at the first low part adds a device once, even when several of its
                    // parts are below "23".
                    break;
                }
            }
        }
        // destination keeps filterMatches order, so the earliest qualifying device is the one
        // returned.
        return (Device) CollectionUtils.firstOrNull(destination);
    }

    @Override
    public Device getDefault() {
        for (Device device : getDevices()) {
            if (matchesManufacturer(device.getManufacturer(), "android_6_7_8_a")) {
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
