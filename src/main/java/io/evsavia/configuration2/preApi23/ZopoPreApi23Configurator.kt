/*
 * Picks the device entry whose manufacturer matches the Zopo key via the inherited
 * equalsManufacturer check, within the shared pre-API 23 configurator.
 */
package io.evsavia.configuration2.preApi23

import io.evsavia.configuration2.model.Device

class ZopoPreApi23Configurator(data: List<Device>,
                             api: Int,
                             manufacturer: String,
                             model: String) : CommonPreApi23Configurator(data, api, manufacturer, model) {
    override fun configureDeviceDef(): Device {
        // first throws NoSuchElementException when no entry matches.
        return configurations.first {
            equalsManufacturer(it.manufacturer, "Zopo_Android_4") }
    }
}
