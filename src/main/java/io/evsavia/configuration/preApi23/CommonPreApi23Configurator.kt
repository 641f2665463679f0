/*
 * Picks a settings entry for devices below API 23 from a list of Device records, through overrides
 * that BaseConfigurator's flow calls. The default entry is found by its manufacturer field; the
 * other-API pick scans dataBaseFiltering. When both results exist, this class keeps the other-API
 * one.
 */
package io.evsavia.configuration.preApi23

import kotlin.text.lowercase as toLowerCase
import android.os.Build
import io.evsavia.configuration.base.BaseConfigurator
import io.evsavia.configuration.model.Device
import io.evsavia.configuration.model.Result

internal open class CommonPreApi23Configurator(
        data: List<Device>,
        api: Int,
        manufacturer: String,
        model: String) : BaseConfigurator(data, api, manufacturer, model) {

    override fun configureDeviceDef(): Result {
        // Matching ignores case; first() throws NoSuchElementException if no entry matches.
        val devices = data.filter { it.manufacturer.toLowerCase() == "pref_Device_def_k".toLowerCase() }
        val device = devices.first()

        // Takes the first settings id in map order, whatever its API key.
        val apiCombinationsSettings = device.combinationsSettingsIds.values.first()
        return Result(device, apiCombinationsSettings)
    }

    override fun configureByOthersApi(): Result? {
        // Devices that have settings for API 23 or newer
        val devices = dataBaseFiltering.filter { it.combinationsSettingsIds.keys.any { key -> key >= Build.VERSION_CODES.M.toString() } }
        val device = devices.firstOrNull()

        return if (device != null) {
            val apiCombinationsSettings = device.combinationsSettingsIds.values.first()
            Result(device, apiCombinationsSettings)
        } else null
    }

    override fun equalsApiCombinationSettings(combinationsSettingsIds: Set<String>): String? =
            combinationsSettingsIds.find { it < Build.VERSION_CODES.M.toString() }

    override fun caseByPriority(deviceOtherApi: Result, deviceDef: Result): Result = deviceOtherApi

}
