/*
 * Keeps the parent's API matching and priority rules, but takes as default the first configuration
 * whose manufacturer matches "android_6_7_8_b".
 */
package io.evsavia.configuration2.afterApi23

import io.evsavia.configuration2.model.Device

open class CommonAfterApi23Configurator2(data: List<Device>, api: Int, manufacturer: String, model: String
) : CommonAfterApi23Configurator(data, api, manufacturer, model) {
    override fun configureDeviceDef(): Device = configurations.first { it.manufacturer.equalsManufacturer("android_6_7_8_b") }
}
