/*
 * Picks which device selector to build from an API level and a manufacturer string, and returns it
 * as a DeviceSource<Device>. createForManufacturer is the entry point and routes to one
 * per-manufacturer method. Each of those passes its three reference arguments to q_2.j, then
 * chooses a selector class from the API level, mostly by asking the shared legacyApiRange whether
 * its s method accepts the level. The list, level and strings are handed as they are to the chosen
 * constructor.
 */
package app.config;

import devicematch.DeviceMatcher;

import devices.Android10AfterSelector;
import devices.Android678bSelector;
import devices.AsusAndroid6Selector;
import devices.DeviceSelector;
import devices.HuaweiAndroid67Selector;
import devices.HuaweiAndroid8Selector;
import devices.LgAndroid6Selector;
import devices.MotorolaAndroid56Selector;
import devices.OnePlusAndroid7118Selector;
import devices.WikoAndroid56Selector;

import collections.q_2;

import io.evsavia.configuration2.model.Device;

import java.security.NoSuchAlgorithmException;
import java.util.List;

import manufacturer.ManufacturerMatcher;

import nm.f_2;

import device.selector.AsusDeviceSelector;
import device.selector.BaseDeviceSelector;
import device.selector.HtcDeviceSelector;
import device.selector.HuaweiDeviceSelector;
import device.selector.LenovoDeviceSelector;
import device.selector.LgDeviceSelector;
import device.selector.MicromaxDeviceSelector;
import device.selector.SamsungDeviceSelector;
import device.selector.SonyDeviceSelector;
import device.selector.WikoDeviceSelector;
import device.selector.WileyfoxDeviceSelector;
import device.selector.ZopoDeviceSelector;
import device.selector.ZteDeviceSelector;

public final class DeviceAdapterFactory {
    /**
     * The single shared instance; the private constructor below keeps any other from being made.
     */
    public static final DeviceAdapterFactory INSTANCE = new DeviceAdapterFactory();
    /**
     * Built from 0 and 22, and read by every create method except createForManufacturer and
     * createMicromaxAdapter. Editing it moves the legacy branch of all of them at once.
     */
    private static final f_2 legacyApiRange = new f_2(0, 22);

    private DeviceAdapterFactory() {
    }

    /**
     * Asus selectors: the legacy branch gets AsusDeviceSelector, exactly 23 gets
     * AsusAndroid6Selector, and every other level falls to the generic DeviceSelector. The legacy
     * test runs first, so if s also accepts 23, the Android 6 branch is never reached.
     */
    public final DeviceSource<Device> createAdapter(List<Device> data, int apiLevel, String manufacturerDevice, String model) {
        DeviceSource<Device> deviceSelector;
        q_2.j(data, "data");
        q_2.j(manufacturerDevice, "manufacturerDevice");
        q_2.j(model, "model");
        if (legacyApiRange.s(apiLevel)) {
            deviceSelector = new AsusDeviceSelector(data, apiLevel, manufacturerDevice, model);
        } else if (apiLevel == 23) {
            deviceSelector = new AsusAndroid6Selector(data, apiLevel, manufacturerDevice, model);
        } else {
            deviceSelector = new DeviceSelector(data, apiLevel, manufacturerDevice, model);
        }
        return deviceSelector;
    }

    /**
     * Generic route used when no manufacturer rule applies. Levels of 29 and above go to
     * Android10AfterSelector before legacyApiRange is consulted, so 30, for example, never reaches
     * s. Below 29, the legacy branch gives BaseDeviceSelector and anything else gives
     * DeviceSelector.
     */
    public final DeviceSource<Device> createApiAdapter(List<Device> data, int apiLevel, String manufacturer, String model) {
        q_2.j(data, "data");
        q_2.j(manufacturer, "manufacturer");
        q_2.j(model, "model");
        if (apiLevel >= 29) {
            return new Android10AfterSelector(data, apiLevel, manufacturer, model);
        }
        return legacyApiRange.s(apiLevel) ? new BaseDeviceSelector(data, apiLevel, manufacturer, model) : new DeviceSelector(data, apiLevel, manufacturer, model);
    }

    /**
     * The level check comes before any manufacturer check, so whenever usesApiAdapter accepts the
     * level, the manufacturer string is ignored. After that, the manufacturer tests run in a fixed
     * order and the first match decides.
     */
    public final DeviceSource<Device> createForManufacturer(List<Device> data, int apiLevel, String manufacturer, String model) {
        q_2.j(data, "data");
        q_2.j(manufacturer, "manufacturer");
        q_2.j(model, "model");
        ManufacturerMatcher manufacturerMatcher = ManufacturerMatcher.INSTANCE;
        if (manufacturerMatcher.usesApiAdapter(apiLevel)) {
            return createApiAdapter(data, apiLevel, manufacturer, model);
        }
        if (manufacturerMatcher.isSamsung(manufacturer)) {
            return createSamsungAdapter(data, apiLevel, manufacturer, model);
        }
        if (manufacturerMatcher.isSony(manufacturer)) {
            return createSonyAdapter(data, apiLevel, manufacturer, model);
        }
        // HTC is routed to createSecondaryAdapter and Huawei to createPrimaryAdapter; despite
        // their generic names, those two methods build HTC and Huawei selectors.
        if (manufacturerMatcher.isHtc(manufacturer)) {
            return createSecondaryAdapter(data, apiLevel, manufacturer, model);
        }
        // Huawei levels not covered by createPrimaryAdapter make this call throw instead of
        // falling back to the generic adapter.
        if (manufacturerMatcher.isHuawei(manufacturer)) {
            return createPrimaryAdapter(data, apiLevel, manufacturer, model);
        }
        if (manufacturerMatcher.isOnePlus(manufacturer)) {
            return createOnePlusAdapter(data, apiLevel, manufacturer, model);
        }
        if (manufacturerMatcher.isAsus(manufacturer)) {
            return createAdapter(data, apiLevel, manufacturer, model);
        }
        if (manufacturerMatcher.isLenovo(manufacturer)) {
            return createLenovoAdapter(data, apiLevel, manufacturer, model);
        }
        if (manufacturerMatcher.isLg(manufacturer)) {
            return createLgAdapter(data, apiLevel, manufacturer, model);
        }
        if (manufacturerMatcher.isMicromax(manufacturer)) {
            return createMicromaxAdapter(data, apiLevel, manufacturer, model);
        }
        if (manufacturerMatcher.isMotorola(manufacturer)) {
            return createMotorolaAdapter(data, apiLevel, manufacturer, model);
        }
        if (manufacturerMatcher.isWiko(manufacturer)) {
            return createWikoAdapter(data, apiLevel, manufacturer, model);
        }
        if (manufacturerMatcher.isWileyfox(manufacturer)) {
            return createWileyfoxAdapter(data, apiLevel, manufacturer, model);
        }
        if (manufacturerMatcher.isZopo(manufacturer)) {
            return createZopoAdapter(data, apiLevel, manufacturer, model);
        }
        if (manufacturerMatcher.isZte(manufacturer)) {
            return createZteAdapter(data, apiLevel, manufacturer, model);
        }
        // Fallback for a manufacturer string that none of the tests above match, giving the same
        // result as the early level exit.
        return createApiAdapter(data, apiLevel, manufacturer, model);
    }

    /**
     * Legacy levels get HtcDeviceSelector; all others get the generic DeviceSelector.
     */
    public final DeviceSource<Device> createSecondaryAdapter(List<Device> data, int apiLevel, String manufacturerDevice, String model) {
        q_2.j(data, "data");
        q_2.j(manufacturerDevice, "manufacturerDevice");
        q_2.j(model, "model");
        return legacyApiRange.s(apiLevel) ? new HtcDeviceSelector(data, apiLevel, manufacturerDevice, model) : new DeviceSelector(data, apiLevel, manufacturerDevice, model);
    }

    /**
     * Unlike the other per-manufacturer methods, this one has no generic fallback. Legacy levels
     * get HuaweiDeviceSelector, 23 to 25 inclusive get HuaweiAndroid67Selector, 26 gets
     * HuaweiAndroid8Selector, and any other level throws. For instance, if s rejects 27, then 27
     * is outside 23–25 and is not 26, so the call ends in the exception.
     */
    public final DeviceSource<Device> createPrimaryAdapter(List<Device> data, int apiLevel, String manufacturerDevice, String model) {
        DeviceMatcher<Device> deviceMatcher;
        q_2.j(data, "data");
        q_2.j(manufacturerDevice, "manufacturerDevice");
        q_2.j(model, "model");
        if (legacyApiRange.s(apiLevel)) {
            deviceMatcher = new HuaweiDeviceSelector(data, apiLevel, manufacturerDevice, model);
        } else if (23 <= apiLevel && 25 >= apiLevel) {
            deviceMatcher = new HuaweiAndroid67Selector(data, apiLevel, manufacturerDevice, model);
        } else if (apiLevel == 26) {
            deviceMatcher = new HuaweiAndroid8Selector(data, apiLevel, manufacturerDevice, model);
        } else {
            // sneakyThrow lets the checked NoSuchAlgorithmException leave a method with no throws
            // clause, so callers are not made to catch it by the compiler.
            throw sneakyThrow(new NoSuchAlgorithmException());
        }
        return deviceMatcher;
    }

    /**
     * Legacy levels get LenovoDeviceSelector; everything else gets DeviceSelector.
     */
    public final DeviceSource<Device> createLenovoAdapter(List<Device> data, int apiLevel, String manufacturerDevice, String model) {
        q_2.j(data, "data");
        q_2.j(manufacturerDevice, "manufacturerDevice");
        q_2.j(model, "model");
        return legacyApiRange.s(apiLevel) ? new LenovoDeviceSelector(data, apiLevel, manufacturerDevice, model) : new DeviceSelector(data, apiLevel, manufacturerDevice, model);
    }

    /**
     * Legacy levels get LgDeviceSelector, exactly 23 gets LgAndroid6Selector, and others get
     * DeviceSelector. The 23 branch is reached only when s rejects 23.
     */
    public final DeviceSource<Device> createLgAdapter(List<Device> data, int apiLevel, String manufacturerDevice, String model) {
        q_2.j(data, "data");
        q_2.j(manufacturerDevice, "manufacturerDevice");
        q_2.j(model, "model");
        if (legacyApiRange.s(apiLevel)) {
            return new LgDeviceSelector(data, apiLevel, manufacturerDevice, model);
        }
        if (apiLevel == 23) {
            return new LgAndroid6Selector(data, apiLevel, manufacturerDevice, model);
        }
        return new DeviceSelector(data, apiLevel, manufacturerDevice, model);
    }

    /**
     * The only method that tests the level itself instead of using legacyApiRange. Levels 0 to 23
     * inclusive get MicromaxDeviceSelector, and negative levels or those above 23 get
     * DeviceSelector; so 23 picks the Micromax selector and 24 picks the generic one.
     */
    public final DeviceSource<Device> createMicromaxAdapter(List<Device> data, int apiLevel, String manufacturerDevice, String model) {
        q_2.j(data, "data");
        q_2.j(manufacturerDevice, "manufacturerDevice");
        q_2.j(model, "model");
        if (apiLevel < 0 || 23 < apiLevel) {
            return new DeviceSelector(data, apiLevel, manufacturerDevice, model);
        }
        return new MicromaxDeviceSelector(data, apiLevel, manufacturerDevice, model);
    }

    /**
     * Motorola has no generic branch: legacy levels get BaseDeviceSelector and every other level
     * gets MotorolaAndroid56Selector.
     */
    public final DeviceSource<Device> createMotorolaAdapter(List<Device> data, int apiLevel, String manufacturerDevice, String model) {
        q_2.j(data, "data");
        q_2.j(manufacturerDevice, "manufacturerDevice");
        q_2.j(model, "model");
        if (legacyApiRange.s(apiLevel)) {
            return new BaseDeviceSelector(data, apiLevel, manufacturerDevice, model);
        }
        return new MotorolaAndroid56Selector(data, apiLevel, manufacturerDevice, model);
    }

    /**
     * Legacy levels get BaseDeviceSelector, and 23 or 24 get the generic DeviceSelector. Every
     * remaining level, with no upper bound, gets OnePlusAndroid7118Selector.
     */
    public final DeviceSource<Device> createOnePlusAdapter(List<Device> data, int apiLevel, String manufacturerDevice, String model) {
        q_2.j(data, "data");
        q_2.j(manufacturerDevice, "manufacturerDevice");
        q_2.j(model, "model");
        if (legacyApiRange.s(apiLevel)) {
            return new BaseDeviceSelector(data, apiLevel, manufacturerDevice, model);
        } else if (23 <= apiLevel && 24 >= apiLevel) {
            return new DeviceSelector(data, apiLevel, manufacturerDevice, model);
        } else {
            return new OnePlusAndroid7118Selector(data, apiLevel, manufacturerDevice, model);
        }
    }

    /**
     * Samsung never gets the generic DeviceSelector: legacy levels get SamsungDeviceSelector and
     * every other level gets Android678bSelector.
     */
    public final DeviceSource<Device> createSamsungAdapter(List<Device> data, int apiLevel, String manufacturerDevice, String model) {
        q_2.j(data, "data");
        q_2.j(manufacturerDevice, "manufacturerDevice");
        q_2.j(model, "model");
        return legacyApiRange.s(apiLevel) ? new SamsungDeviceSelector(data, apiLevel, manufacturerDevice, model) : new Android678bSelector(data, apiLevel, manufacturerDevice, model);
    }

    /**
     * Legacy levels get SonyDeviceSelector; all others get DeviceSelector.
     */
    public final DeviceSource<Device> createSonyAdapter(List<Device> data, int apiLevel, String manufacturerDevice, String model) {
        q_2.j(data, "data");
        q_2.j(manufacturerDevice, "manufacturerDevice");
        q_2.j(model, "model");
        return legacyApiRange.s(apiLevel) ? new SonyDeviceSelector(data, apiLevel, manufacturerDevice, model) : new DeviceSelector(data, apiLevel, manufacturerDevice, model);
    }

    /**
     * Wiko also skips the generic selector: legacy levels get WikoDeviceSelector and all others
     * get WikoAndroid56Selector.
     */
    public final DeviceSource<Device> createWikoAdapter(List<Device> data, int apiLevel, String manufacturerDevice, String model) {
        q_2.j(data, "data");
        q_2.j(manufacturerDevice, "manufacturerDevice");
        q_2.j(model, "model");
        return legacyApiRange.s(apiLevel) ? new WikoDeviceSelector(data, apiLevel, manufacturerDevice, model) : new WikoAndroid56Selector(data, apiLevel, manufacturerDevice, model);
    }

    /**
     * Legacy levels get WileyfoxDeviceSelector; all others get DeviceSelector.
     */
    public final DeviceSource<Device> createWileyfoxAdapter(List<Device> data, int apiLevel, String manufacturerDevice, String model) {
        q_2.j(data, "data");
        q_2.j(manufacturerDevice, "manufacturerDevice");
        q_2.j(model, "model");
        return legacyApiRange.s(apiLevel) ? new WileyfoxDeviceSelector(data, apiLevel, manufacturerDevice, model) : new DeviceSelector(data, apiLevel, manufacturerDevice, model);
    }

    /**
     * Legacy levels get ZopoDeviceSelector; all others get DeviceSelector.
     */
    public final DeviceSource<Device> createZopoAdapter(List<Device> data, int apiLevel, String manufacturerDevice, String model) {
        q_2.j(data, "data");
        q_2.j(manufacturerDevice, "manufacturerDevice");
        q_2.j(model, "model");
        return legacyApiRange.s(apiLevel) ? new ZopoDeviceSelector(data, apiLevel, manufacturerDevice, model) : new DeviceSelector(data, apiLevel, manufacturerDevice, model);
    }

    /**
     * Legacy levels get ZteDeviceSelector; all others get DeviceSelector.
     */
    public final DeviceSource<Device> createZteAdapter(List<Device> data, int apiLevel, String manufacturerDevice, String model) {
        q_2.j(data, "data");
        q_2.j(manufacturerDevice, "manufacturerDevice");
        q_2.j(model, "model");
        return legacyApiRange.s(apiLevel) ? new ZteDeviceSelector(data, apiLevel, manufacturerDevice, model) : new DeviceSelector(data, apiLevel, manufacturerDevice, model);
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, and callers infer T as RuntimeException, so any Throwable
        // passes the compiler. The method never returns normally, which is why call sites write
        // throw before it.
        throw (T) thrown;
    }
}
