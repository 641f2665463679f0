package io.evsavia.configuration.api23

import kotlin.text.lowercase as toLowerCase
import io.evsavia.configuration.base.BaseConfigurator
import io.evsavia.configuration.model.Device
import io.evsavia.configuration.model.Result

/**
 * Shared API 23 rules; subclasses change only which of the two results wins.
 */
open class CommonApi23Configurator(
    data: List<Device>,
    api: Int,
    manufacturer: String,
    model: String
) : BaseConfigurator(data, api, manufacturer, model) {

    // The default entry is the device whose manufacturer is "Android_6"
    override fun configureDeviceDef(): Result = data.filter { it.manufacturer.toLowerCase() == "Android_6".toLowerCase() }
        .first()
        .let { Result(it, it.combinationsSettingsIds.values.first()) }

    // First device that has settings for an API level below 23 (keys compared as strings)
    override fun configureByOthersApi(): Result? = dataBaseFiltering
        .filter { it.combinationsSettingsIds.keys.any {(it < 23.toString()) } }
        .firstOrNull()?.let { Result(it, it.combinationsSettingsIds.values.first()) }

    /**
     * Keys are compared as strings, so "3" counts as at least "23" and "100" does not; returns
     * null when no key qualifies.
     */
    override fun equalsApiCombinationSettings(combinationsSettingsIds: Set<String>): String? =
        combinationsSettingsIds.firstOrNull { it >= 23.toString() }

    /**
     * Prefers the entry found for other API levels over the default entry.
     */
    override fun caseByPriority(deviceOtherApi: Result, deviceDef: Result): Result = deviceOtherApi
}
