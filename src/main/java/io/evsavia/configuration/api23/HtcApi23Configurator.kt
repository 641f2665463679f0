/*
 * Configures API 23 devices with all of the parent's lookups unchanged, so both candidate results
 * come from the shared rules.
 */
package io.evsavia.configuration.api23

import io.evsavia.configuration.model.Device
import io.evsavia.configuration.model.Result

class HtcApi23Configurator(
    data: List<Device>,
    api: Int,
    manufacturer: String,
    model: String
) : CommonApi23Configurator(data, api, manufacturer, model) {

    override fun configureDeviceDef(): Result = super.configureDeviceDef()

    /**
     * Returns the other-API result and ignores the default entry, as the parent does.
     */
    override fun caseByPriority(deviceOtherApi: Result, deviceDef: Result): Result = deviceOtherApi
}
