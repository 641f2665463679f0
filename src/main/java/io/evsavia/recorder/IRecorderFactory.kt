/*
 * Declares creators returning AudioRecorder: AMR and AAC ones take source, format, encoder,
 * channel, sample rate, bit rate and file name.
 */
package io.evsavia.recorder

/** Фабрика может быть как объектом так и классом. */

interface IRecorderFactory {
    fun createAmrRecorder(
        audioSource: Int,
        outputFormat: Int,
        encoder: Int,
        channel: Int,
        sampleRateInHz: Int,
        encodingBitRate: Int,
        fileName: String
    ): AudioRecorder

    fun createAacRecorder(
        audioSource: Int,
        outputFormat: Int,
        encoder: Int,
        channel: Int,
        sampleRateInHz: Int,
        encodingBitRate: Int,
        fileName: String
    ): AudioRecorder

    /**
     * Takes no settings, so an implementation must supply them itself.
     */
    fun createWavRecorder(): AudioRecorder
}
