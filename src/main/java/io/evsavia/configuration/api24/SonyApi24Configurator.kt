/*
 * Handles API 24 with inherited lookups and, unlike the API 23 variant of this class, favours the
 * other-API result.
 */
package io.evsavia.configuration.api24

import io.evsavia.configuration.model.Device
import io.evsavia.configuration.model.Result

class SonyApi24Configurator(
    data: List<Device>,
    api: Int,
    manufacturer: String,
    model: String
) : CommonApi24Configurator(data, api, manufacturer, model) {

    override fun configureDeviceDef(): Result = super.configureDeviceDef()

    /**
     * Returns the other-API result whatever the default entry holds.
     */
    override fun caseByPriority(deviceOtherApi: Result, deviceDef: Result): Result = deviceOtherApi
}
