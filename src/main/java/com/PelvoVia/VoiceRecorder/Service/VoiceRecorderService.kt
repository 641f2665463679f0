package com.PelvoVia.VoiceRecorder.Service

import android.app.Service
import android.content.Intent
import android.media.MediaRecorder
import android.os.IBinder

import com.PelvoVia.General.Settings

import io.evsavia.recorder.AmrRecorder
import io.evsavia.recorder.base.RecorderBase

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

/**
 * The voice recorder (dictaphone) service: a start records the microphone into the save folder's
 * "Voice" folder, stopping the service ends the recording. The call receivers stop it when a call
 * comes in.
 */
class VoiceRecorderService : Service() {

    private var recorder: RecorderBase? = null

    override fun onBind(intent: Intent): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (recorder == null) {
            val dir = File(Settings(applicationContext).outputDir.trim(), "Voice")
            dir.mkdirs()
            val name = SimpleDateFormat("[dd-MM-yyyy]_[HH-mm-ss]").format(Date())
            val rec = AmrRecorder(MediaRecorder.AudioSource.MIC, MediaRecorder.OutputFormat.AMR_NB,
                MediaRecorder.AudioEncoder.AMR_NB, File(dir, name).absolutePath)
            try {
                rec.prepare()
                rec.start()
                recorder = rec
            } catch (e: RecorderBase.RecorderException) {
                e.printStackTrace()
                stopSelf()
            }
        }
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        recorder?.let { if (it.isRecorded) it.stop() }
        recorder = null
        super.onDestroy()
    }
}
