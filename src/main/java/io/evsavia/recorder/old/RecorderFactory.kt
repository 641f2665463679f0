/*
 * Provides a singleton IRecorderFactory that builds MediaRecorder-based recorders. AAC and AMR
 * requests pass their seven arguments unchanged to AacRecorder and AmrRecorder, which differ only
 * in the file extension they append. createWavRecorder throws UnsupportedOperationException.
 */
package io.evsavia.recorder.old

import io.evsavia.recorder.AudioRecorder
import io.evsavia.recorder.IRecorderFactory

object RecorderFactory : IRecorderFactory
{
    override fun createWavRecorder(): AudioRecorder {
        throw UnsupportedOperationException("not implemented")
    }

    override fun createAacRecorder(audioSource: Int, outputFormat: Int, encoder: Int, channel: Int, sampleRateInHz: Int, encodingBitRate: Int, fileName: String): AudioRecorder {
        // Each call returns a new recorder; the caller must call prepare before start, because
        // neither constructor calls it.
        return AacRecorder(audioSource,
                           outputFormat,
                           encoder,
                           channel,
                           sampleRateInHz,
                           encodingBitRate,
                           fileName)
    }

    override fun createAmrRecorder(audioSource: Int, outputFormat: Int, encoder: Int, channel: Int, sampleRateInHz: Int, encodingBitRate: Int, fileName: String): AudioRecorder {
        // Same as the AAC case: a new, unprepared recorder whose output path ends in ".amr".
        val recorder = AmrRecorder(audioSource,
                                    outputFormat,
                                    encoder,
                                    channel,
                                    sampleRateInHz,
                                    encodingBitRate,
                                    fileName)

        return recorder
    }
}
