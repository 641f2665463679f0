/*
 * Reuses the inherited API matching and priority rules, defaulting to the first configuration
 * whose manufacturer matches "asus_android_6"; throws if none does.
 */
package io.evsavia.configuration2.afterApi23

import io.evsavia.configuration2.model.Device

open class AsusAfterApi23Configurator(data: List<Device>, api: Int, manufacturer: String, model: String
) : CommonAfterApi23Configurator(data, api, manufacturer, model) {
    override fun configureDeviceDef(): Device = configurations.first { it.manufacturer.equalsManufacturer("asus_android_6") }
}
