/*
 * Pre-API-23 configurator that reuses the shared default lookup and, when both results exist,
 * returns the other-API result over the default one.
 */
package io.evsavia.configuration.preApi23

import io.evsavia.configuration.model.Device
import io.evsavia.configuration.model.Result

internal  class HuaweiPreApi23Configurator(
        data: List<Device>,
        api: Int,
        manufacturer: String,
        model: String) : CommonPreApi23Configurator(data, api, manufacturer, model) {

    override fun configureDeviceDef(): Result = super.configureDeviceDef()
    override fun caseByPriority(deviceOtherApi: Result, deviceDef: Result): Result = deviceOtherApi

}
