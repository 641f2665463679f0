/*
 * Copies the recording settings into Crashlytics custom keys so that later crash reports carry
 * them. The keys match those sent to Amplitude, except that the file type key is written
 * "FileType" here.
 */
package com.PelvoVia.analitics.crashlytics

import com.PelvoVia.General.Settings
import com.google.firebase.crashlytics.FirebaseCrashlytics

object CrashlyticsHelper {

    fun setCombinationsSettings(settings: Settings) {
        FirebaseCrashlytics.getInstance().apply {
            setCustomKey("FileType", settings.callRecord.formatFile)
            setCustomKey("Quality AAC", settings.callRecord.qualityAAC)
            setCustomKey("Quality WAV", settings.callRecord.qualityWAV)
            setCustomKey("AudioSource Out", settings.callRecord.audioSourceOut)
            setCustomKey("Pause Out", settings.callRecord.pauseBeforeRecordOut)
            setCustomKey("AudioSource Inc", settings.callRecord.audioSourceInc)
            setCustomKey("Pause Inc", settings.callRecord.pauseBeforeRecordInc)
        }
    }


}
