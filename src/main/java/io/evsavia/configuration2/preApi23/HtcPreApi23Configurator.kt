/*
 * Reuses the common api rules; the fallback is the entry listing HTC_android_5 among its
 * manufacturers, matched ignoring case, and first throws if that entry is missing.
 */
package io.evsavia.configuration2.preApi23

import io.evsavia.configuration2.model.Device

open class HtcPreApi23Configurator(data: List<Device>,
                                   api: Int,
                                   manufacturer: String,
                                   model: String
)
    : CommonPreApi23Configurator(data, api, manufacturer, model) {

    override fun configureDeviceDef(): Device {
        return configurations.first { equalsManufacturer(it.manufacturer,"HTC_android_5") }
    }
}
