/*
 * Picks the device entry whose manufacturer matches the ZTE key via the inherited
 * equalsManufacturer check, within the shared pre-API 23 configurator.
 */
package io.evsavia.configuration2.preApi23

import io.evsavia.configuration2.model.Device

/**
 * Configure for devices with version < API23
 */
class ZtePreApi23Configurator(data: List<Device>,
                              api: Int,
                              manufacturer: String,
                              model: String) : CommonPreApi23Configurator(data, api, manufacturer, model) {
    override fun configureDeviceDef(): Device {
        // first throws NoSuchElementException if no configuration matches this key.
        return configurations.first {
            equalsManufacturer(it.manufacturer, "ZTE_Android_5") }
    }
}
