/*
 * Picks the configurator that will turn a list of Device entries into one Device result, judging
 * first by platform API level and then by manufacturer. createConf is the entry point: it tests
 * the API level, then asks DeviceHelper about the manufacturer in a fixed order and passes the
 * same four arguments to one per-manufacturer method, which then chooses by API level alone. The
 * object holds no state besides the fixed pre-23 range, so calls can come in any order, and each
 * returns a new configurator on which configure() has not yet been called.
 */
package io.evsavia.configuration2

import io.evsavia.DeviceHelper
import io.evsavia.configuration2.afterApi23.AsusAfterApi23Configurator
import io.evsavia.configuration2.afterApi23.CommonAfterApi23Configurator
import io.evsavia.configuration2.afterApi23.CommonAfterApi23Configurator2
import io.evsavia.configuration2.afterApi23.CommonAfterApi29Configurator
import io.evsavia.configuration2.afterApi23.HuaweiAfterApi23Configurator
import io.evsavia.configuration2.afterApi23.HuaweiApi26Configurator
import io.evsavia.configuration2.afterApi23.LgAfterApi23Configurator
import io.evsavia.configuration2.afterApi23.MotorolaAfterApi23Configurator
import io.evsavia.configuration2.afterApi23.OnePlusAfterApi23Configurator
import io.evsavia.configuration2.afterApi23.WikoAfterApi23Configurator
import io.evsavia.configuration2.model.Device
import io.evsavia.configuration2.preApi23.AsusPreApi23Configurator
import io.evsavia.configuration2.preApi23.CommonPreApi23Configurator
import io.evsavia.configuration2.preApi23.HtcPreApi23Configurator
import io.evsavia.configuration2.preApi23.HuaweiPreApi23Configurator
import io.evsavia.configuration2.preApi23.LenovoPreApi23Configurator
import io.evsavia.configuration2.preApi23.LgPreApi23Configurator
import io.evsavia.configuration2.preApi23.MicromaxPreApi23Configurator
import io.evsavia.configuration2.preApi23.SamsungPreApi23Configurator
import io.evsavia.configuration2.preApi23.SonyPreApi23Configurator
import io.evsavia.configuration2.preApi23.WikoPreApi23Configurator
import io.evsavia.configuration2.preApi23.WileyfoxPreApi23Configurator
import io.evsavia.configuration2.preApi23.ZopoPreApi23Configurator
import io.evsavia.configuration2.preApi23.ZtePreApi23Configurator

import java.security.NoSuchAlgorithmException

object ConfiguratorFactory:IConfiguratorFactory {
    /**
     * Inclusive range 0 to 22, used for the pre-23 branch by every method except
     * createMicromaxConf; a negative api lies outside it and so falls to the other branches.
     */
    private val preApi23Range = 0..22

    /**
     * Branches are tried top to bottom and the first match wins, so the API test outranks every
     * manufacturer test, and a manufacturer matched by an earlier check never reaches a later one.
     */
    override fun createConf(
        data: List<Device>,
        api: Int,
        manufacturer: String,
        model: String
    ) = when {
        // When DeviceHelper.afterApi29 accepts the level, the manufacturer is ignored and
        // createCommonConf decides, so the manufacturer methods below only ever see levels it
        // rejects.
        DeviceHelper.afterApi29(api) -> createCommonConf(data, api, manufacturer, model)
        DeviceHelper.isSamsung(manufacturer) -> createSamsungConf(data, api, manufacturer, model)
        DeviceHelper.isSony(manufacturer) -> createSonyConf(data, api, manufacturer, model)
        DeviceHelper.isHtc(manufacturer) -> createHtcConf(data, api, manufacturer, model)
        DeviceHelper.isHuawei(manufacturer) -> createHuaweiConf(data, api, manufacturer, model)
        DeviceHelper.isOnePlus(manufacturer) -> createOnePlusConf(data, api, manufacturer, model)
        DeviceHelper.isAsus(manufacturer) -> createAsusConf(data, api, manufacturer, model)
        DeviceHelper.isLenovo(manufacturer) -> createLenovoConf(data, api, manufacturer, model)
        DeviceHelper.isLg(manufacturer) -> createLgConf(data, api, manufacturer, model)
        DeviceHelper.isMicromax(manufacturer) -> createMicromaxConf(data, api, manufacturer, model)
        DeviceHelper.isMotorola(manufacturer) -> createMotorolaConf(data, api, manufacturer, model)
        DeviceHelper.isWiko(manufacturer) -> createWikoConf(data, api, manufacturer, model)
        DeviceHelper.isWileyfox(manufacturer) -> createWileyfoxConf(data, api, manufacturer, model)
        DeviceHelper.isZopo(manufacturer) -> createZopoConf(data, api, manufacturer, model)
        DeviceHelper.isZte(manufacturer) -> createZteConf(data, api, manufacturer, model)
        else -> createCommonConf(data, api, manufacturer, model)
    }

    /**
     * Fallback chooser, reached from createConf both for manufacturers no check recognises and for
     * levels accepted by afterApi29.
     */
    override fun createCommonConf(
        data: List<Device>,
        api: Int,
        manufacturer: String,
        model: String
    ) = when {
        // Checked before the pre-23 range, so levels 23 to 28 and any negative level reach the
        // else branch: api 28 gives CommonAfterApi23Configurator, while api 29 gives
        // CommonAfterApi29Configurator.
        api >= 29 -> CommonAfterApi29Configurator(data, api, manufacturer, model)
        api in preApi23Range -> CommonPreApi23Configurator(data, api, manufacturer, model)
        else -> CommonAfterApi23Configurator(data, api, manufacturer, model)
    }

    /**
     * The only manufacturer path that returns CommonAfterApi23Configurator2 rather than
     * CommonAfterApi23Configurator for levels outside 0 to 22.
     */
    override fun createSamsungConf(
        data: List<Device>,
        api: Int,
        manufacturerDevice: String,
        model: String
    ) = when (api) {
        in preApi23Range -> SamsungPreApi23Configurator(data, api, manufacturerDevice, model)
        else -> CommonAfterApi23Configurator2(data, api, manufacturerDevice, model)
    }

    /**
     * Sony, HTC, Lenovo, Wileyfox, Zopo and ZTE all use this plain split: their own configurator
     * for 0 to 22 and CommonAfterApi23Configurator for every other level.
     */
    override fun createSonyConf(
        data: List<Device>,
        api: Int,
        manufacturerDevice: String,
        model: String
    ) = when (api) {
        in preApi23Range -> SonyPreApi23Configurator(data, api, manufacturerDevice, model)
        else -> CommonAfterApi23Configurator(data, api, manufacturerDevice, model)
    }

    override fun createHtcConf(
        data: List<Device>,
        api: Int,
        manufacturerDevice: String,
        model: String
    ) = when (api) {
        in preApi23Range -> HtcPreApi23Configurator(data, api, manufacturerDevice, model)
        else -> CommonAfterApi23Configurator(data, api, manufacturerDevice, model)
    }

    /**
     * Covers levels 0 to 26 only: 0 to 22, 23 to 25 and 26 each get their own configurator, while
     * any other level, such as 27 or a negative one, throws NoSuchAlgorithmException instead of
     * returning, and that exception reaches the caller of createConf.
     */
    override fun createHuaweiConf(
        data: List<Device>,
        api: Int,
        manufacturerDevice: String,
        model: String
    ): IConfigurator2<Device> {
        return when (api) {
            in preApi23Range -> HuaweiPreApi23Configurator(data, api, manufacturerDevice, model)
            in 23..25 -> HuaweiAfterApi23Configurator(data, api, manufacturerDevice, model)
            26 -> HuaweiApi26Configurator(data, api, manufacturerDevice, model)
            else -> throw NoSuchAlgorithmException()
        }
    }

    override fun createOnePlusConf(
        data: List<Device>,
        api: Int,
        manufacturerDevice: String,
        model: String
    ) = when (api) {
        in preApi23Range -> CommonPreApi23Configurator(data, api, manufacturerDevice, model)
        // Runs only after the pre-23 branch has failed, so it catches 25 and above as well as
        // negative levels, while 23 and 24 fall through: api 24 gives CommonAfterApi23Configurator
        // and api 25 gives OnePlusAfterApi23Configurator.
        !in 23..24 -> OnePlusAfterApi23Configurator(data, api, manufacturerDevice, model)
        else -> CommonAfterApi23Configurator(data, api, manufacturerDevice, model)
    }

    override fun createAsusConf(
        data: List<Device>,
        api: Int,
        manufacturerDevice: String,
        model: String
    ) = when (api) {
        in preApi23Range -> AsusPreApi23Configurator(data, api, manufacturerDevice, model)
        // Only level 23 gets the Asus-specific configurator; other levels outside 0 to 22 use the
        // common one.
        23 -> AsusAfterApi23Configurator(data, api, manufacturerDevice, model)
        else -> CommonAfterApi23Configurator(data, api, manufacturerDevice, model)
    }

    override fun createLenovoConf(
        data: List<Device>,
        api: Int,
        manufacturerDevice: String,
        model: String
    ) = when (api) {
        in preApi23Range -> LenovoPreApi23Configurator(data, api, manufacturerDevice, model)
        else -> CommonAfterApi23Configurator(data, api, manufacturerDevice, model)
    }

    override fun createLgConf(
        data: List<Device>,
        api: Int,
        manufacturerDevice: String,
        model: String
    ) = when (api) {
        in preApi23Range -> LgPreApi23Configurator(data, api, manufacturerDevice, model)
        // Same shape as createAsusConf: level 23 alone gets the LG-specific configurator.
        23 -> LgAfterApi23Configurator(data, api, manufacturerDevice, model)
        else -> CommonAfterApi23Configurator(data, api, manufacturerDevice, model)
    }

    /**
     * Uses 0..23 rather than preApi23Range, so level 23 still gets MicromaxPreApi23Configurator
     * and only 24 and above, or a negative level, get the common one.
     */
    override fun createMicromaxConf(
        data: List<Device>,
        api: Int,
        manufacturerDevice: String,
        model: String
    ) = when (api) {
        in 0..23 -> MicromaxPreApi23Configurator(data, api, manufacturerDevice, model)
        else -> CommonAfterApi23Configurator(data, api, manufacturerDevice, model)
    }

    /**
     * Pre-23 Motorola devices share CommonPreApi23Configurator with OnePlus; every other level
     * gets the Motorola-specific one.
     */
    override fun createMotorolaConf(
        data: List<Device>,
        api: Int,
        manufacturerDevice: String,
        model: String
    ) = when (api) {
        in preApi23Range -> CommonPreApi23Configurator(data, api, manufacturerDevice, model)
        else -> MotorolaAfterApi23Configurator(data, api, manufacturerDevice, model)
    }

    /**
     * Like Huawei, Wiko never gets a common configurator; here every level maps to a Wiko-specific
     * one.
     */
    override fun createWikoConf(
        data: List<Device>,
        api: Int,
        manufacturerDevice: String,
        model: String
    ) = when (api) {
        in preApi23Range -> WikoPreApi23Configurator(data, api, manufacturerDevice, model)
        else -> WikoAfterApi23Configurator(data, api, manufacturerDevice, model)
    }

    override fun createWileyfoxConf(
        data: List<Device>,
        api: Int,
        manufacturerDevice: String,
        model: String
    ) = when (api) {
        in preApi23Range -> WileyfoxPreApi23Configurator(data, api, manufacturerDevice, model)
        else -> CommonAfterApi23Configurator(data, api, manufacturerDevice, model)
    }

    override fun createZopoConf(
        data: List<Device>,
        api: Int,
        manufacturerDevice: String,
        model: String
    ) = when (api) {
        in preApi23Range -> ZopoPreApi23Configurator(data, api, manufacturerDevice, model)
        else -> CommonAfterApi23Configurator(data, api, manufacturerDevice, model)
    }

    override fun createZteConf(
        data: List<Device>,
        api: Int, manufacturerDevice: String,
        model: String
    ) = when (api) {
        in preApi23Range -> ZtePreApi23Configurator(data, api, manufacturerDevice, model)
        else -> CommonAfterApi23Configurator(data, api, manufacturerDevice, model)
    }
}
