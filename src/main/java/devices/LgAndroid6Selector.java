/*
 * Inherits DeviceSelector's API test, preferred lookup and merge, and replaces only the default.
 * The default is the first device in getDevices() whose manufacturer matchesManufacturer accepts
 * for "LG_Android_6", otherwise NoSuchElementException.
 */
package devices;

import io.evsavia.configuration2.model.Device;

import java.util.List;
import java.util.NoSuchElementException;

public class LgAndroid6Selector extends DeviceSelector {
    public LgAndroid6Selector(List<Device> data, int sdkVersion, String manufacturer, String model) {
        super(data, sdkVersion, manufacturer, model);
    }

    @Override
    public Device getDefault() {
        for (Device device : getDevices()) {
            if (matchesManufacturer(device.getManufacturer(), "LG_Android_6")) {
                return device;
            }
        }
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }
}
