/*
 * Reuses every parent lookup for API 23 and, like the parent, ranks the other-API result above the
 * default entry.
 */
package io.evsavia.configuration.api23

import io.evsavia.configuration.model.Device
import io.evsavia.configuration.model.Result

class HuaweiApi23Configurator(
    data: List<Device>,
    api: Int,
    manufacturer: String,
    model: String
) : CommonApi23Configurator(data, api, manufacturer, model) {

    override fun configureDeviceDef(): Result = super.configureDeviceDef()

    /**
     * The default entry passed in is never used here.
     */
    override fun caseByPriority(deviceOtherApi: Result, deviceDef: Result): Result = deviceOtherApi

}
