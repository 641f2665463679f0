/*
 * Keeps the API 23 lookups from the parent while choosing the default entry over the other-API
 * result.
 */
package io.evsavia.configuration.api23

import io.evsavia.configuration.model.Device
import io.evsavia.configuration.model.Result

class SonyApi23Configurator(
    data: List<Device>,
    api: Int,
    manufacturer: String,
    model: String
) : CommonApi23Configurator(data, api, manufacturer, model) {

    override fun configureDeviceDef(): Result = super.configureDeviceDef()

    /**
     * The other-API result is ignored here.
     */
    override fun caseByPriority(deviceOtherApi: Result, deviceDef: Result): Result = deviceDef
}
