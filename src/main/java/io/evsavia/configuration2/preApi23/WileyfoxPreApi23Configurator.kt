/*
 * Inherits the common api rules and falls back to the entry whose manufacturer list contains
 * Wileyfox_Android_5, matched ignoring case; first throws NoSuchElementException if it is missing.
 */
package io.evsavia.configuration2.preApi23

import io.evsavia.configuration2.model.Device

open class WileyfoxPreApi23Configurator(data: List<Device>,
                                        api: Int,
                                        manufacturer: String,
                                        model: String)
    : CommonPreApi23Configurator(data, api, manufacturer, model) {

    override fun configureDeviceDef(): Device {
        return configurations.first { equalsManufacturer(it.manufacturer,"Wileyfox_Android_5") }
    }
}
