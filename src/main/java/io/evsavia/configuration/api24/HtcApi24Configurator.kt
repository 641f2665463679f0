/*
 * Configures API 24 devices through the API 23 rules and keeps the other-API result ahead of the
 * default entry.
 */
package io.evsavia.configuration.api24

import io.evsavia.configuration.model.Device
import io.evsavia.configuration.model.Result

class HtcApi24Configurator(
    data: List<Device>,
    api: Int,
    manufacturer: String,
    model: String
) : CommonApi24Configurator(data, api, manufacturer, model) {

    override fun configureDeviceDef(): Result = super.configureDeviceDef()

    /**
     * Makes the same choice as the inherited method.
     */
    override fun caseByPriority(deviceOtherApi: Result, deviceDef: Result): Result = deviceOtherApi
}
