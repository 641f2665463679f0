/*
 * Matches records whose API list, once split, holds an entry at or above "23". The fallback is the
 * first filtered record listing an entry below "23", yet priority always returns the default.
 */
package io.evsavia.configuration2.afterApi23

import io.evsavia.configuration2.base.BaseConfigurator2
import io.evsavia.configuration2.model.Device

import java.util.regex.Pattern

open class CommonAfterApi23Configurator(data: List<Device>, api: Int, manufacturer: String, model: String
) : BaseConfigurator2<Device>(data, api, manufacturer, model) {
    override fun configureDeviceDef(): Device = configurations.first { it.manufacturer.equalsManufacturer("android_6_7_8_a") }
    override fun configureByOthersApi(): Device? = getDataBaseFiltering().filter {
        // Entries compare as strings, so "21" < "23" holds and that record qualifies.
        it.api.split(Pattern.compile(BaseConfigurator2.Const.splitter)).any { it < 23.toString() }
    }.firstOrNull()

    override fun equalsApi(api: String) : Boolean = api.split(Pattern.compile(BaseConfigurator2.Const.splitter)).any {it >= 23.toString() }
    override fun caseByPriority(deviceOtherApi: Device, deviceDef: Device): Device = deviceDef
}
