package com.PelvoVia.VoiceRecorder.Service

import android.app.Service
import android.content.Context
import android.content.Intent
import android.media.MediaRecorder
import android.os.IBinder

import com.PelvoVia.General.Const
import com.PelvoVia.General.Providers.DBContentProviderManager
import com.PelvoVia.General.Settings

import app.data.db.model.voice.VoiceRecordTable

import io.evsavia.recorder.AmrRecorder
import io.evsavia.recorder.base.RecorderBase

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

/**
 * The voice recorder (dictaphone) service: a start records the microphone into the save folder's
 * Dictaphone folder; a second start (the widget's record button pressed again) or stopping the service
 * ends it, and the recording is stored as a voice record. The call receivers stop it when a call
 * comes in.
 */
class VoiceRecorderService : Service() {

    private var recorder: RecorderBase? = null
    private var startDate = Date()

    override fun onBind(intent: Intent): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (recorder == null) {
            val dir = File(Settings(applicationContext).outputDir.trim(), Const.DefaultFolderDictaphone)
            dir.mkdirs()
            startDate = Date()
            val name = SimpleDateFormat("[dd-MM-yyyy]_[HH-mm-ss]").format(startDate)
            try {
                // the recorder prepares itself in its constructor
                val rec = AmrRecorder(MediaRecorder.AudioSource.MIC, MediaRecorder.OutputFormat.AMR_NB,
                    MediaRecorder.AudioEncoder.AMR_NB, File(dir, name).absolutePath)
                rec.start()
                recorder = rec
                state = RecorderState.RECORDING
            } catch (e: RecorderBase.RecorderException) {
                e.printStackTrace()
                stopSelf()
            }
        } else {
            stopSelf()
        }
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        recorder?.let { if (it.isRecorded) { it.stop(); storeRecord(it) } }
        recorder = null
        state = RecorderState.STOPPED
        super.onDestroy()
    }

    /** Stores the finished recording as a voice record and tells the record lists. */
    private fun storeRecord(rec: RecorderBase) {
        val file = File(rec.filePath)
        DBContentProviderManager.VoiceRecords.insertRecord(this, VoiceRecordTable.recordValues(file.name, file.absolutePath,
            file.length(), file.nameWithoutExtension, rec.duration.toInt(), SimpleDateFormat(Const.DateTimeFormatDB).format(startDate), 0, "", 0, 1))
        sendBroadcast(Intent("com.PelvoVia.Intent.Action.ACTION_CHANGE_VOICE_RECORDS"))
    }

    companion object {
        @Volatile
        private var state = RecorderState.STOPPED

        /** Recording while a start has opened the recorder, until the service stops. */
        @JvmStatic
        fun getState(): RecorderState = state

        /** Starts a recording into a file (the only mode); the other choices are the recorder's defaults. */
        @JvmStatic
        fun startRecording(context: Context, fromWidget: Boolean, mode: RecordMode, alwaysMic: Boolean,
                           askRecorded: Boolean, showNotification: Boolean, vibrate: Boolean) {
            context.startService(Intent(context, VoiceRecorderService::class.java))
        }
    }
}
