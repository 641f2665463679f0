/*
 * Sends call-recording analytics to the shared Amplitude instance and reports JSON failures to
 * Crashlytics. initialize sets up that instance and the "Custom Id" user property, and every other
 * method reaches the same instance through getInstance(). Events get their properties from a
 * JSONObject, while user profiles get theirs from an Identify. Each private helper has two
 * overloads, one for each of these types, and both write the same keys from the same settings.
 * This keeps a user's profile and their events described with matching names.
 */
package com.PelvoVia.analitics.amplitude

import android.app.Application
import android.content.Context
import com.PelvoVia.General.Settings
import com.PelvoVia.utils.DataHelper
import com.amplitude.api.Identify
import com.google.firebase.crashlytics.FirebaseCrashlytics
import org.json.JSONException
import org.json.JSONObject

object AmplitudeHelper {

    /**
     * Turns on foreground tracking for the given Application and then sets "Custom Id" as a user
     * property on the same shared instance.
     */
    fun initialize(context: Context, app: Application, customId: String) {
        com.amplitude.api.Amplitude.getInstance()
            .initialize(context, "YOUR_AMPLITUDE_API_KEY")
            .enableForegroundTracking(app)
        val identify = Identify().set("Custom Id", customId)
        com.amplitude.api.Amplitude.getInstance().identify(identify)
    }


    /**
     * Builds the event properties, adds one to the user's "Total Events Records" count, and then
     * logs "Record - Created".
     */
    fun logRecordCreated(durRecSEC: Long, removedFlag: Boolean, callType: Int, filePath: String,
                         settings: Settings) {
        val eventProperties = JSONObject()
        // If a put throws partway through, the catch only reports the error, so the event is still
        // sent with the keys written up to that point.
        try {
            eventProperties.put("Duration", durRecSEC)
            eventProperties.put("Removed", removedFlag)
            eventProperties.put("Call Type", callType)
            eventProperties.put("File Path", filePath)
            setCombinationsSettings(eventProperties, settings)
            setLicenseReclib(eventProperties, settings)
        } catch (e: JSONException) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
        // Identify.add increments the value, so each call raises the stored count by 1, for
        // example from 4 to 5.
        var identify = Identify().add("Total Events Records", 1)
        com.amplitude.api.Amplitude.getInstance().identify(identify, true)
        com.amplitude.api.Amplitude.getInstance().logEvent("Record - Created", eventProperties)
    }

    /**
     * Sends the same settings and library keys as logRecordCreated, but without duration, removed
     * flag, call type or path.
     */
    fun logRecordError(settings: Settings) {
        val eventProperties = JSONObject()
        try {
            setCombinationsSettings(eventProperties, settings)
            setLicenseReclib(eventProperties, settings)
        } catch (e: JSONException) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
        com.amplitude.api.Amplitude.getInstance().logEvent("Record - Error", eventProperties)
    }

    /**
     * Writes the recording settings as event properties; the Identify overload writes the same
     * keys as user properties.
     */
    private fun setCombinationsSettings(props: JSONObject, settings: Settings) {
        props.put("File Type", settings.callRecord.formatFile)
        props.put("Quality AAC", settings.callRecord.qualityAAC)
        props.put("Quality WAV", settings.callRecord.qualityWAV)
        props.put("AudioSource Out", settings.callRecord.audioSourceOut)
        props.put("Pause Out", settings.callRecord.pauseBeforeRecordOut)
        props.put("AudioSource Inc", settings.callRecord.audioSourceInc)
        props.put("Pause Inc", settings.callRecord.pauseBeforeRecordInc)
    }

    private fun setLicenseReclib(props: JSONObject, settings: Settings) {
        props.put("Key lib", settings.callRecord.keyLib)
        props.put("Serial lib", settings.callRecord.getSerialLib())
    }


    fun setPlan(licensePurchase: Boolean) {
        val identify =
            Identify().set("Plan", if (licensePurchase) "Premium" else "Free")
        com.amplitude.api.Amplitude.getInstance().identify(identify)
    }

    /**
     * Blank values are skipped, so an empty email or token never overwrites a value already stored
     * on the profile.
     */
    fun identifyUser(context: Context, settings: Settings) {
        val identify = Identify()
        try {
            val googleEmail = DataHelper.getGoogleCloudAccountName(context)
            if (googleEmail.isNotEmpty()) {
                identify.set("Google Email", googleEmail)
            }
            var data = settings.general.userEmailSpRecord
            if (data.isNotEmpty()) {
                identify.set("SpRecord Email", data)
            }
            data = settings.general.userTokenSpRecord
            if (data.isNotEmpty()) {
                identify.set("SpRecord Token", data)
            }
            setCombinationsSettings(identify, settings)
            setLicenseReclib(identify, settings)

            // This call sits inside the try, so a JSONException raised earlier means no user
            // properties are sent at all.
            com.amplitude.api.Amplitude.getInstance().identify(identify)
            // Clearing the flag after logging means the event fires only once, until something
            // sets sendEventIdentifyUser back to true.
            if (settings.general.sendEventIdentifyUser){
                com.amplitude.api.Amplitude.getInstance().logEvent("Identify User - Initialize")
                settings.general.sendEventIdentifyUser = false
            }
        } catch (e: JSONException) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    private fun setCombinationsSettings(identify: Identify, settings: Settings) {
        identify.set("File Type", settings.callRecord.formatFile)
        identify.set("Quality AAC", settings.callRecord.qualityAAC)
        identify.set("Quality WAV", settings.callRecord.qualityWAV)
        identify.set("AudioSource Out", settings.callRecord.audioSourceOut)
        identify.set("Pause Out", settings.callRecord.pauseBeforeRecordOut)
        identify.set("AudioSource Inc", settings.callRecord.audioSourceInc)
        identify.set("Pause Inc", settings.callRecord.pauseBeforeRecordInc)
    }

    private fun setLicenseReclib(identify : Identify, settings: Settings) {
        identify.set("Key lib", settings.callRecord.keyLib)
        identify.set("Serial lib", settings.callRecord.getSerialLib())
    }

}
