/*
 * Handles records whose split API list holds an entry at or above "29", compared as strings. The
 * default is the first "android_10_after" configuration, and priority always returns it.
 */
package io.evsavia.configuration2.afterApi23

import io.evsavia.configuration2.base.BaseConfigurator2
import io.evsavia.configuration2.model.Device

import java.util.regex.Pattern

open class CommonAfterApi29Configurator(data: List<Device>, api: Int, manufacturer: String, model: String
) : BaseConfigurator2<Device>(data, api, manufacturer, model) {
    override fun configureDeviceDef(): Device = configurations.first { it.manufacturer.equalsManufacturer("android_10_after") }
    /**
     * Reuses the default, so the fallback and the default are one record.
     */
    override fun configureByOthersApi(): Device? = configureDeviceDef()

    override fun equalsApi(api: String) : Boolean = api.split(Pattern.compile(BaseConfigurator2.Const.splitter)).any {it >= 29.toString() }

    override fun caseByPriority(deviceOtherApi: Device, deviceDef: Device): Device = deviceDef
}
