package io.evsavia.configuration.base

import io.evsavia.configuration.model.Device
import io.evsavia.configuration.model.Result
import java.util.regex.Pattern

/**
 * The first configurator generation: picks the entry for this maker and model and, in it, the
 * settings combination of a matching API level; without one, the subclass's default entry or an
 * entry for other API levels, as caseByPriority decides.
 */
abstract class BaseConfigurator(
    val data: List<Device>,
    val api: Int,
    val manufacturer: String,
    val model: String
) {

    /** The entries naming this device's maker and model. */
    val dataBaseFiltering: List<Device>
        get() = data.filter { matches(it.manufacturer, manufacturer) && matches(it.model, model) }

    abstract fun configureDeviceDef(): Result

    /** An entry of this device for other API levels, or null. */
    abstract fun configureByOthersApi(): Result?

    /** The API key of an entry that fits this configurator's levels, or null. */
    abstract fun equalsApiCombinationSettings(combinationsSettingsIds: Set<String>): String?

    abstract fun caseByPriority(deviceOtherApi: Result, deviceDef: Result): Result

    fun configure(): Result {
        for (device in dataBaseFiltering) {
            val key = equalsApiCombinationSettings(device.combinationsSettingsIds.keys) ?: continue
            return Result(device, device.combinationsSettingsIds.getValue(key))
        }
        val byOthersApi = configureByOthersApi()
        val byDef = configureDeviceDef()
        return if (byOthersApi != null) caseByPriority(byOthersApi, byDef) else byDef
    }

    private fun matches(list: String, value: String): Boolean =
        list.lowercase().split(Pattern.compile(",")).any { it == value.lowercase() }
}
