/*
 * Keeps the parent's API 23 lookups but reverses the parent's priority, so the default entry wins.
 */
package io.evsavia.configuration.api23

import io.evsavia.configuration.model.Device
import io.evsavia.configuration.model.Result

class SamsungApi23Configurator(
    data: List<Device>,
    api: Int,
    manufacturer: String,
    model: String
) : CommonApi23Configurator(data, api, manufacturer, model) {

    override fun configureDeviceDef(): Result = super.configureDeviceDef()

    /**
     * Returns the first "Android_6" entry even when an other-API result exists.
     */
    override fun caseByPriority(deviceOtherApi: Result, deviceDef: Result): Result = deviceDef
}
