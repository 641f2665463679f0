/*
 * Connects the configuration base class to this app's Settings: configs are applied through the
 * top-level applyConfig, and the completion flag is kept in one of two settings fields, chosen by
 * Android version.
 */
package com.PelvoVia.CallRecorder.configurations

import android.content.Context
import android.os.Build

import com.PelvoVia.General.Settings

import io.evsavia.configuration2.model.Device
import io.evsavia.configuration2.processing.ConfigurationsProcessingBase

class ConfigurationsProcessing(val settings: Settings, context: Context): ConfigurationsProcessingBase(context) {

    /**
     * The two-argument call resolves to the file-level applyConfig with the held settings, not
     * back to this one-argument override.
     */
    override fun applyConfig(config: Device) = applyConfig(settings, config)

    //------------------------------------------------------------------------------
    override var autoConfigurationIsComplete: Boolean
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) settings.callRecord.autoConfigurationAndrodQIsComplete
                else settings.callRecord.autoConfigurationIsComplete
        set(value) {
            // Getter and setter use the same SDK test, so on Q (API 29) and above only the Q field
            // is read and written. A value stored in the older field before that is not seen
            // there.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                settings.callRecord.autoConfigurationAndrodQIsComplete = value
            else
                settings.callRecord.autoConfigurationIsComplete = value
        }
}
