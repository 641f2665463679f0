/*
 * Loads device configurations from an asset JSON file and lets ConfiguratorFactory pick one for an
 * API level, manufacturer and model. The chosen Device then goes to the subclass's applyConfig.
 * startAutoProcessing reads these values from android.os.Build and runs until the subclass's
 * completion flag is set, while start accepts any values directly.
 */
package io.evsavia.configuration2.processing

import android.content.Context

import io.evsavia.configuration2.ConfigurationHelper
import io.evsavia.configuration2.ConfiguratorFactory
import io.evsavia.configuration2.model.Device
import io.evsavia.utils.isFirstInstall

abstract class ConfigurationsProcessingBase(val context: Context) {
    abstract var autoConfigurationIsComplete: Boolean
    lateinit var dataList: List<Device>

    /**
     * Default start autoprocessing configuration
     */
    fun startAutoProcessing(checkFirstInstall: Boolean = true) {
        // Once the flag is true, later calls return at once.
        if (autoConfigurationIsComplete)
            return

        if (checkFirstInstall) {
            val isFirstInstall = isFirstInstall(context)
            if (isFirstInstall)
                startThisDevice().title
        } else {
            startThisDevice()
        }

        // Set even when a non-first install skipped the configuration step, so nothing is applied
        // on later calls either.
        autoConfigurationIsComplete = true
    }


    fun startThisDevice(): Device {
        val api = android.os.Build.VERSION.SDK_INT
        val manufacturer = android.os.Build.MANUFACTURER
        val model = android.os.Build.MODEL

        return start(api, manufacturer, model)
    }


    /**
     * For manual start with the given device data
     * @param api - api version
     * @param manufacturer - manufacturer
     * @param model - model
     * @return the applied configuration.
     */
    fun start(api: Int, manufacturer: String, model: String): Device {
        // Reloaded on every call; reading dataList before any start throws because it is lateinit.
        dataList = ConfigurationHelper.fromAssetJSONFile(context, assetJSONFileName)

        val configurator = ConfiguratorFactory.createConf(dataList, api, manufacturer, model)
        val config = configurator.configure()
        applyConfig(config)
        return config
    }

    abstract fun applyConfig(config: Device)
    /**
     * Subclasses may override this to load a different asset.
     */
    open val assetJSONFileName: String
        get() = "ConfigurationsManual.json"
}
