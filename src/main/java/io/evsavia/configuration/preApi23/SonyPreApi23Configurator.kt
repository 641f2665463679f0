/*
 * Pre-API-23 configurator that reuses the shared default lookup but, when both results exist,
 * returns the default result over the other-API one.
 */
package io.evsavia.configuration.preApi23

import io.evsavia.configuration.model.Device
import io.evsavia.configuration.model.Result

internal class SonyPreApi23Configurator(
        data: List<Device>,
        api: Int,
        manufacturer: String,
        model: String) : CommonPreApi23Configurator(data, api, manufacturer, model) {

    override fun configureDeviceDef(): Result = super.configureDeviceDef()
    override fun caseByPriority(deviceOtherApi: Result, deviceDef: Result): Result = deviceDef

}
