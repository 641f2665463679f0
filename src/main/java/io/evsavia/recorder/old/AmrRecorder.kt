/*
 * Builds an AMR MediaRecorderExt by copying the constructor arguments into the inherited options
 * and fixing the file extension to ".amr", which prepare appends to fileName.
 */
package io.evsavia.recorder.old

class AmrRecorder(val audioSource: Int,
                  val outputFormat: Int,
                  val encoder: Int,
                  val channel: Int,
                  val sampleRateInHz: Int,
                  val encodingBitRate: Int,
                  val fileName: String)
    : MediaRecorderExt(MediaRecorderExt.Parameters())
{
    init {
        options.audioSource = audioSource
        options.outputFormat = outputFormat
        options.encoder = encoder
        options.channel = channel
        options.sampleRateInHz = sampleRateInHz
        options.encodingBitRate = encodingBitRate
        options.fileName = fileName
        // For example, fileName "rec" gives the output file "rec.amr".
        options.formatFile = Const.FORMAT_FILE
    }

    object Const {
        const val FORMAT_FILE = ".amr"
    }
}
