/*
 * Builds Facebook App Events payloads from the recording settings and license data. identifyUser
 * and setPlan send user properties through the static AppEventsLogger.updateUserProperties.
 * logRecordCreated and logRecordError send named events through a logger that the caller passes
 * in. The two private helpers add the same call-recording and library keys to whatever Bundle they
 * are given, so the identify call and every recording event carry the same settings snapshot.
 * initialize sets the user ID on AppEventsLogger, and the object keeps no state of its own.
 */
package com.PelvoVia.analitics.facebook

import android.content.Context
import android.os.Bundle
import android.util.Log

import com.PelvoVia.General.Settings
import com.PelvoVia.utils.DataHelper
import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.facebook.appevents.AppEventsLogger

object FacebookHelper {

    fun initialize(customId: String) {
        AppEventsLogger.setUserID(customId)
    }

    fun identifyUser(context: Context, settings: Settings) {
        val identify = Bundle()
        var recName = DataHelper.getGoogleCloudAccountName(context)
        // An email key is added only when its value is non-empty. The matching "Exist" flag is
        // always written as "true" or "false", so an empty value is still reported.
        if (recName.isNotEmpty()) identify.putString("Google Email", recName)
        identify.putString("Google Email Exist", (recName.isNotEmpty()).toString())

        recName = settings.general.userEmailSpRecord
        if (recName.isNotEmpty()) identify.putString("SpRecord Email", recName)
        identify.putString("SpRecord Email Exist", (recName.isNotEmpty()).toString())

        recName = settings.general.userTokenSpRecord
        // Unlike the two emails, the token has no "Exist" flag, so an empty token leaves no trace
        // in the bundle.
        if (recName.isNotEmpty()) identify.putString("SpRecord Token", recName)

                // Both helpers write into the same Bundle. A repeated key would overwrite the
                // earlier value, but their key sets do not overlap with each other or with the
                // keys above.
                setCombinationsSettings(identify, settings)
        setLicenseReclib(identify, settings)

        AppEventsLogger.updateUserProperties(identify, object : GraphRequest.Callback {
            override fun onCompleted(response: GraphResponse) {
                // The Graph response is only written to logcat and nothing else happens on success
                // or failure.
                Log.i("FacebookHelper", response.toString())
            }
        })
    }

    fun logRecordCreated(logger: AppEventsLogger, durRecSEC: Long, removedFlag: Boolean, callType: Int, filePath: String, settings: Settings) {
        val bundle = Bundle()
        bundle.putLong("Duration", durRecSEC)
        bundle.putInt("Call Type", callType)
        setCombinationsSettings(bundle, settings)
        setLicenseReclib(bundle, settings)

        logger.logEvent("Record - Created", bundle)
    }

    fun logRecordError(logger: AppEventsLogger, settings: Settings) {
        val bundle = Bundle()
        setCombinationsSettings(bundle, settings)
        setLicenseReclib(bundle, settings)

        logger.logEvent("Record - Error", bundle)
    }

    /**
     * Premium is sent when licensePurchase is true and Free otherwise, as a user property rather
     * than an event.
     */
    fun setPlan(logger: AppEventsLogger, licensePurchase: Boolean) {
        val identify = Bundle()
        identify.putString("Plan", if (licensePurchase) "Premium" else "Free")

        AppEventsLogger.updateUserProperties(identify, object : GraphRequest.Callback {
            override fun onCompleted(response: GraphResponse) {
                Log.i("FacebookHelper", response.toString())
            }
        })
    }

    private fun setCombinationsSettings(identify: Bundle, settings: Settings) {
        identify.putString("File Type", settings.callRecord.formatFile)
        identify.putString("Quality AAC", settings.callRecord.qualityAAC)
        identify.putString("Quality WAV", settings.callRecord.qualityWAV)

        // Outgoing and incoming calls each report their own audio source and their own pause
        // before recording starts.
        identify.putInt("AudioSource Out", settings.callRecord.audioSourceOut)
        identify.putInt("Pause Out", settings.callRecord.pauseBeforeRecordOut)

        identify.putInt("AudioSource Inc", settings.callRecord.audioSourceInc)
        identify.putInt("Pause Inc", settings.callRecord.pauseBeforeRecordInc)
    }

    private fun setLicenseReclib(identify: Bundle, settings: Settings) {
        identify.putString("Key lib", settings.callRecord.keyLib)
        identify.putLong("Serial lib", settings.callRecord.serialLib)
    }
}
