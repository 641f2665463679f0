package io.evsavia.recorder

import io.evsavia.recorder.base.MediaRecorderBase

/** Запись в формате MPEG_4 (.mp4). */
class Mp4Recorder(
    audioSource: Int,
    outputFormat: Int,
    encoder: Int,
    channel: Int,
    sampleRateInHz: Int,
    encodingBitRate: Int,
    filePathNoFormat: String
) : MediaRecorderBase(
    audioSource,
    outputFormat,
    encoder,
    channel,
    sampleRateInHz,
    encodingBitRate,
    filePathNoFormat + ".mp4"
)
