/*
 * Contract for a call recorder: the runnable that starts recording, the handler it runs on and the
 * current recorder, plus a Parameters holder with the audio and file settings that
 * CallRecorderServiceBaseV3 keeps as fields.
 */
package io.evsavia.services.old

import android.os.Handler

import io.evsavia.recorder.AudioRecorder

interface ICallRecorder {

    val recorderRun: Runnable
    val recHandler: Handler
    val recorder: AudioRecorder?

    object Constants {
        var ACTION_RECEIVER_UPDATE_NOTIFICATION = "ACTION_RECEIVER_UPDATE_NOTIFICATION"
    }

    class Parameters {
        var typeRecorder: CallRecorderServiceBaseV3.TypeRecorder? = null
        var outputFormat: Int = 0
        var encoder: Int = 0
        var stereoChannel: Boolean = false
        var samplingRate: Int = 0
        var audioEncodingBitRate: Int = 0

        var formatFile = ""
        var filePathNoFormat = ""
    }
}
