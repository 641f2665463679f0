/*
 * Uses the parent's API matching and priority rules, with the first configuration matching
 * manufacturer "oneplus_android_7_1_8" as default; throws if absent.
 */
package io.evsavia.configuration2.afterApi23

import io.evsavia.configuration2.model.Device

open class OnePlusAfterApi23Configurator(data: List<Device>, api: Int, manufacturer: String, model: String
) : CommonAfterApi23Configurator(data, api, manufacturer, model) {
    override fun configureDeviceDef(): Device = configurations.first { it.manufacturer.equalsManufacturer("oneplus_android_7_1_8") }
}
