/*
 * Sets the api rules for its vendor subclasses: a matched entry qualifies when any comma-separated
 * api piece compares below "23" as text, and caseByPriority returns the default, so an other-api
 * candidate never replaces it.
 */
package io.evsavia.configuration2.preApi23

import io.evsavia.configuration2.base.BaseConfigurator2
import io.evsavia.configuration2.model.Device
import java.util.regex.Pattern

open class CommonPreApi23Configurator(data: List<Device>,
                                                        api: Int,
                                                        manufacturer: String,
                                                        model: String)
    : BaseConfigurator2<Device>(data, api, manufacturer, model) {

    override fun configureDeviceDef(): Device {
        // The default is the entry whose manufacturer list holds android_4_5; first throws
        // NoSuchElementException when no entry does.
        return configurations.first { equalsManufacturer(it.manufacturer,"android_4_5") }
    }

    override fun configureByOthersApi(): Device? {
        return getDataBaseFiltering().filter {
            device -> device.api.split(Pattern.compile(Const.splitter)).any { it >= 23.toString() }
        }.firstOrNull()
    }

    override fun caseByPriority(deviceOtherApi: Device, deviceDef: Device) : Device {
        return deviceDef
    }

    override fun equalsApi(api: String) : Boolean {
        return api.split(Pattern.compile(Const.splitter)).any { it < 23.toString() }
    }

}
