package com.PelvoVia.CallRecorder.Service.processing

import android.app.Service
import android.content.ContentValues
import android.media.MediaRecorder
import android.net.Uri
import android.provider.ContactsContract

import com.PelvoVia.CallRecorder.DataModel.CREHelper
import com.PelvoVia.General.Const
import com.PelvoVia.General.Providers.DBContentProvider
import com.PelvoVia.General.Settings
import com.PelvoVia.R

import io.evsavia.recorder.AmrRecorder
import io.evsavia.recorder.base.RecorderBase
import io.evsavia.services.processing.ProcessingBase

import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

/**
 * The processing of CallRecorderService: the rules of PelreLinProcessingNotification (power, pause,
 * the action for incoming/outgoing calls, the exceptions list), an AMR recording into the save
 * folder ("Incoming"/"Outgoing"), and the record stored in CALL_RECORDS when the recording stops
 * (then ACTION_ADD_CALL_RECORD_CALLING tells the record lists).
 * PelreLinProcessingNotification itself needs com.PelvoVia.General.Utils.Utils, which is not built.
 */
open class CallRecordProcessing(service: Service) : ProcessingBase(service) {

    private lateinit var settings: Settings
    private var startDate: Date? = null

    override fun onCreate() {
        super.onCreate()
        settings = Settings(context)
    }

    override fun prepareService(intent: android.content.Intent) {
        super.prepareService(intent)
        if (phoneNumber.isNullOrEmpty()) {
            phoneNumber = context.getString(R.string.txt_HiddenNumber)
        }
    }

    override fun isServiceOn(): Boolean = settings.callRecord.power

    override val pauseBeforeRecord: Int
        get() = when (typeCall) {
            TypeCall.INC -> settings.callRecord.pauseBeforeRecordInc
            TypeCall.OUT -> settings.callRecord.pauseBeforeRecordOut
            else -> 0
        }

    override val checkRulesRecord: Boolean
        get() {
            var action: String = context.getString(R.string.pref_ActionPelreLinAll_k)
            when (typeCall) {
                TypeCall.INC -> action = settings.callRecord.actionInc
                TypeCall.OUT -> action = settings.callRecord.actionOut
            }
            val contactExist = existContact(phoneNumber ?: "")
            var result = action == context.getString(R.string.pref_ActionPelreLinAll_k) ||
                (action != context.getString(R.string.pref_ActionCallNoRecAll_k) &&
                    !when (action) {
                        context.getString(R.string.pref_ActionCallOnlyContact_k) -> !contactExist
                        context.getString(R.string.pref_ActionCallNoOnlyContact_k) -> contactExist
                        else -> false
                    })
            // a matching entry in the exceptions list overrides the general action
            val ruleInExceptions = stateInExceptions(phoneNumber ?: "")
            if (ruleInExceptions > -1) {
                result = ruleInExceptions == 1
            }
            return result
        }

    private fun existContact(number: String): Boolean {
        if (number.isEmpty()) return false
        val uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(number))
        return try {
            context.contentResolver.query(uri, arrayOf(ContactsContract.PhoneLookup._ID), null, null, null)
                ?.use { it.count > 0 } ?: false
        } catch (e: Exception) {
            false
        }
    }

    /**
     * -1 when the number has no exception; else 1 (record) or 0 (don't): an exclusion (Type 1)
     * wins over an inclusion (Type 2), and Action 2 means record.
     */
    private fun stateInExceptions(number: String): Int {
        val cursor = context.contentResolver.query(DBContentProvider.Exceptions.CONTENT_URI, null,
            "Phone = ?", arrayOf(number), null) ?: return -1
        var stateInclude = -1
        var stateExclude = -1
        cursor.use {
            while (it.moveToNext()) {
                when (CREHelper.getType(it)) {
                    1 -> stateExclude = CREHelper.getAction(it)
                    2 -> stateInclude = CREHelper.getAction(it)
                }
            }
        }
        val state = if (stateExclude > -1) stateExclude else stateInclude
        return if (state > -1) (if (state == 2) 1 else 0) else -1
    }

    override fun makeOutputFile(): String {
        val prefix = when (typeCall) {
            TypeCall.INC -> "Incoming"
            TypeCall.OUT -> "Outgoing"
            else -> ""
        }
        val dir = File(settings.outputDir.trim(), prefix)
        if (!dir.exists() && !dir.mkdirs()) {
            throw ProcessingException(context.getString(R.string.txt_ErrCreateDir, dir.absolutePath), 4)
        }
        val date = SimpleDateFormat("[dd-MM-yyyy]_[HH-mm-ss]").format(Date())
        val number = (phoneNumber ?: "").replace(Regex("[\\\\/:*?\"<>|\\[\\]]"), "")
        val file = File(dir, String.format("[%s]_[%s]_%s.amr", number, number, date))
        try {
            if (!file.createNewFile()) {
                throw ProcessingException(context.getString(R.string.txt_FileIsExist, file.absolutePath), 6)
            }
        } catch (e: IOException) {
            throw ProcessingException(context.getString(R.string.txt_ErrCreateFile, file.absolutePath), 7)
        }
        return file.absolutePath.dropLast(4)
    }

    override fun createRecorder(filePathNoFormat: String): RecorderBase {
        val source = if (typeCall == TypeCall.OUT) settings.callRecord.audioSourceOut else settings.callRecord.audioSourceInc
        return AmrRecorder(source, MediaRecorder.OutputFormat.AMR_NB, MediaRecorder.AudioEncoder.AMR_NB, filePathNoFormat)
    }

    override fun onStartRecord() {
        startDate = Date()
    }

    /** Stores the finished recording as a call record. */
    override fun onStopRecord() {
        val file = File(recorder?.filePath ?: return)
        val values = ContentValues()
        values.put("NameFile", file.name)
        values.put("PathFile", file.absolutePath)
        values.put("FileSize", file.length())
        values.put("PhoneSubscr", phoneNumber)
        values.put("NameSubscr", phoneNumber)
        values.put("NameSubscr_SRC", phoneNumber?.lowercase())
        values.put("CallType", typeCall)
        values.put("DurationRec", ((recorder?.duration ?: 0L) / 1000).toInt())
        values.put("DateTimeRec", SimpleDateFormat(Const.DateTimeFormatDB).format(startDate ?: Date()))
        context.contentResolver.insert(DBContentProvider.CallRecords.CONTENT_URI, values)
        // the record lists reload (the hub's RecordsBroadcastReceiver), as the recorder service did
        context.sendBroadcast(android.content.Intent("com.PelvoVia.Intent.Action.ACTION_ADD_CALL_RECORD_CALLING"))
    }
}
