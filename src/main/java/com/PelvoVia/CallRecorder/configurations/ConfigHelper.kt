/*
 * Copies recording options from a Device configuration into the call-record settings, and turns a
 * list of Device entries into two arrays in the same order, one of titles and one of gid strings.
 */
package com.PelvoVia.CallRecorder.configurations

import com.PelvoVia.General.Settings

import io.evsavia.configuration2.model.Device

/**
 * A setting is overwritten only when the config carries a value: strings must be non-null and
 * non-empty, and numbers must be 0 or more. A -1 leaves the current setting as it is, so
 * audioSourceInc -1 keeps the old source while 0 replaces it.
 */
fun applyConfig(settings: Settings, config: Device) {
    settings.callRecord.run{
        // formatFile
        if (!config.formatFile.isNullOrEmpty())
            formatFile = config.formatFile

        // config.audioSourceInc
        if (config.audioSourceInc > -1)
            audioSourceInc = config.audioSourceInc

        // pauseBeforeRecInc
        if (config.pauseBeforeRecInc > -1)
            pauseBeforeRecordInc = config.pauseBeforeRecInc

        // audioSourceOut
        if (config.audioSourceOut > -1)
            audioSourceOut = config.audioSourceOut

        // pauseBeforeRecOut
        if (config.pauseBeforeRecOut > -1)
            pauseBeforeRecordOut = config.pauseBeforeRecOut

        // qualityAac
        if (!config.qualityAac.isNullOrEmpty())
            qualityAAC = config.qualityAac

        // qualityWav
        if (!config.qualityWav.isNullOrEmpty())
            qualityWAV = config.qualityWav
    }
}

//------------------------------------------------------------------------------
fun devicesToListKey(list: List<Device>): Array<CharSequence> = list.map<Device, CharSequence> { it.title }.toTypedArray()

//------------------------------------------------------------------------------
fun devicesToListValue(list: List<Device>): Array<CharSequence> = list.map<Device, CharSequence> { it.gid.toString() }.toTypedArray()
