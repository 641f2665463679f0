package io.evsavia.recorder

import io.evsavia.recorder.base.MediaRecorderBase

/**
* Запись в формате AMR (.amr).
* */
class AmrRecorder(audioSource: Int,
                  outputFormat: Int,
                  encoder: Int,
                  filePathNoFormat: String)
    : MediaRecorderBase(
        audioSource,
        outputFormat,
        encoder,
        0,
        0,
        0,
        filePathNoFormat + ".amr") {
}
