/*
 * Shares the common api rules; its default is the entry naming lenovo_android_5 among its
 * comma-separated manufacturers, and first throws NoSuchElementException when that entry is
 * absent.
 */
package io.evsavia.configuration2.preApi23

import io.evsavia.configuration2.model.Device

open class LenovoPreApi23Configurator(data: List<Device>,
                                      api: Int,
                                      manufacturer: String,
                                      model: String)
    : CommonPreApi23Configurator(data, api, manufacturer, model) {

    override fun configureDeviceDef(): Device {
        return configurations.first { equalsManufacturer(it.manufacturer,"lenovo_android_5") }
    }
}
