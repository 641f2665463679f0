/*
 * Handles API 24 with inherited lookups; the default lookup is declared again but only calls the
 * parent.
 */
package io.evsavia.configuration.api24

import io.evsavia.configuration.model.Device
import io.evsavia.configuration.model.Result

class HuaweiApi24Configurator(
    data: List<Device>,
    api: Int,
    manufacturer: String,
    model: String
) : CommonApi24Configurator(data, api, manufacturer, model) {

    override fun configureDeviceDef(): Result = super.configureDeviceDef()

    /**
     * Prefers the result found for another API level.
     */
    override fun caseByPriority(deviceOtherApi: Result, deviceDef: Result): Result = deviceOtherApi
}
