/*
 * Chooses one configuration from the supplied list for the device named by manufacturerDevice and
 * modelDevice. configure takes the matched path when any entry fits both names, else the subclass
 * default; the matched path prefers an entry whose api passes equalsApi, then lets caseByPriority
 * weigh configureByOthersApi against the default.
 */
package io.evsavia.configuration2.base

import kotlin.text.lowercase as toLowerCase
import io.evsavia.configuration2.model.Device
import java.util.regex.Pattern

abstract class BaseConfigurator2<Data: Device>(val configurations: List<Data>,
                                               val apiDevice: Int,
                                               val manufacturerDevice: String,
                                               val modelDevice: String)
    : IBaseConfigurator2<Data, Data> {

    override fun configure(): Data {
        return if (existDevice()) {
            configureDevice()
        } else {
            configureDeviceDef()
        }
    }

    override fun configureDevice() : Data {
        // If no entry matching manufacturer and model passes equalsApi, the choice moves to
        // configureDeviceByLogic.
        getDataBaseFiltering().filter { device -> equalsApi(device.api)  }.firstOrNull()
                ?.let {
                    return  it
                } ?: run {
                    return configureDeviceByLogic()
                }
    }

    override fun configureDeviceByLogic(): Data {
        val deviceByApiOthers = configureByOthersApi()
        // Computed before the null check, so it runs on both paths.
        val deviceByApiDef = configureDeviceDef()
        return if (deviceByApiOthers != null) {
            caseByPriority(deviceByApiOthers, deviceByApiDef)
        } else {
            deviceByApiDef
        }
    }

    override fun getDataBaseFiltering() : List<Data> {
        return configurations.filter { device ->
            equalsManufacturer(device.manufacturer, manufacturerDevice) && equalsModel(device.model, modelDevice)
        }
    }

    override fun existDevice() : Boolean {
        return configurations.any {
            equalsManufacturer(it.manufacturer, manufacturerDevice) && equalsModel(it.model, modelDevice)
        }
    }

    fun equalsManufacturer(res: String, filter: String) : Boolean {
        // Splits the stored value on commas, without trimming, and compares each piece
        // case-insensitively to the filter: "x,Y" matches "y", but "x, y" does not.
        return res.toLowerCase().split(Pattern.compile(Const.splitter)).any { it == filter.toLowerCase() }
    }

    fun equalsModel(res: String, filter: String) : Boolean {
        return res.toLowerCase().split(Pattern.compile(Const.splitter)).any { it == filter.toLowerCase() }
    }

    object Const {
        val splitter : String = ","
    }
}
