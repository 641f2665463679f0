/*
 * Declares how a configurator is chosen for a device: one general entry point, one common fallback
 * and one chooser per manufacturer. Each takes the same Device list, API level, manufacturer text
 * and model, and returns an IConfigurator2 whose configure() yields a Device. In
 * ConfiguratorFactory, createConf routes to the others, but every method here is public, so a
 * caller may pick a manufacturer method directly and skip both the manufacturer checks and the
 * afterApi29 check.
 */
package io.evsavia.configuration2

import io.evsavia.configuration2.model.Device

interface IConfiguratorFactory {
    /**
     * Entry point for callers that do not already know the manufacturer branch; in
     * ConfiguratorFactory it decides both the manufacturer branch and the API branch from these
     * arguments.
     */
    fun createConf(data: List<Device>,
                   api: Int,
                   manufacturer: String,
                   model: String): IConfigurator2<Device>

    /**
     * Fallback when no manufacturer-specific handling applies; in ConfiguratorFactory, createConf
     * also uses it for levels that afterApi29 accepts.
     */
    fun createCommonConf(data: List<Device>,
                         api: Int,
                         manufacturer: String,
                         model: String): IConfigurator2<Device>

    /**
     * From here on the third parameter is named manufacturerDevice, not manufacturer, so a call
     * with named arguments must use that name for these methods.
     */
    fun createSamsungConf(data: List<Device>,
                          api: Int,
                          manufacturerDevice: String,
                          model: String): IConfigurator2<Device>

    fun createSonyConf(data: List<Device>,
                       api: Int,
                       manufacturerDevice: String,
                       model: String): IConfigurator2<Device>

    fun createHtcConf(data: List<Device>,
                      api: Int,
                      manufacturerDevice: String,
                      model: String): IConfigurator2<Device>

    /**
     * In ConfiguratorFactory this can throw NoSuchAlgorithmException for levels above 26 or below
     * 0 instead of returning a configurator.
     */
    fun createHuaweiConf(data: List<Device>,
                         api: Int,
                         manufacturerDevice: String,
                         model: String): IConfigurator2<Device>

    fun createOnePlusConf(data: List<Device>,
                          api: Int,
                          manufacturerDevice: String,
                          model: String): IConfigurator2<Device>

    fun createAsusConf(data: List<Device>,
                       api: Int,
                       manufacturerDevice: String,
                       model: String): IConfigurator2<Device>

    fun createLenovoConf(data: List<Device>,
                         api: Int,
                         manufacturerDevice: String,
                         model: String): IConfigurator2<Device>

    fun createLgConf(data: List<Device>,
                     api: Int,
                     manufacturerDevice: String,
                     model: String): IConfigurator2<Device>

    /**
     * In ConfiguratorFactory this treats level 23 as pre-23, unlike the other manufacturer
     * methods.
     */
    fun createMicromaxConf(data: List<Device>,
                           api: Int,
                           manufacturerDevice: String,
                           model: String): IConfigurator2<Device>

    fun createMotorolaConf(data: List<Device>,
                           api: Int,
                           manufacturerDevice: String,
                           model: String): IConfigurator2<Device>

    fun createWikoConf(data: List<Device>,
                       api: Int,
                       manufacturerDevice: String,
                       model: String): IConfigurator2<Device>

    fun createWileyfoxConf(data: List<Device>,
                           api: Int,
                           manufacturerDevice: String,
                           model: String): IConfigurator2<Device>

    fun createZopoConf(data: List<Device>,
                       api: Int,
                       manufacturerDevice: String,
                       model: String): IConfigurator2<Device>

    fun createZteConf(data: List<Device>,
                      api: Int,
                      manufacturerDevice: String,
                      model: String): IConfigurator2<Device>
}
