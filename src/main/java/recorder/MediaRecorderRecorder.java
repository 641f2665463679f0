/*
 * Records audio straight to a file with the platform MediaRecorder, configured from the values
 * given to the constructor. The constructor creates the MediaRecorder and prepares it at once, so
 * an instance that constructs without error is ready for start. start and stop move the inherited
 * state between RECORD and STOP. A failure in preparing or starting resets and releases the
 * MediaRecorder before a RecorderException is thrown, after which the instance cannot record.
 */
package recorder;

import android.media.MediaRecorder;

import io.evsavia.recorder.base.RecorderBase;

import java.io.IOException;

/**
 * Базовый клас записи аудио на основе класса MediaRecorder
 */
public abstract class MediaRecorderRecorder extends RecorderBase {

    /**
     * Экземпляр класса MediaRecorder
     */
    private MediaRecorder mediaRecorder;


    /**
     * Путь к файлу записи
     */
    private String outputFile;

    /**
     * Values handed to MediaRecorder as given; channels, sampleRate and bitRate of zero or below
     * are not applied, which leaves the MediaRecorder defaults in place.
     */
    private int audioSource;
    private int outputFormat;
    private int audioEncoder;
    private int channels;
    private int sampleRate;
    private int bitRate;

    /**
     * Настройка и подготовка mediaRecorder
     * @throws RecorderException при ошибке подготовки MediaRecorder
     */
    public void initRecorder()
            throws RecorderException
    {
        // MediaRecorder needs this order: audio source, then output format, then encoder and
        // encoding options, then output file, and prepare last; calls out of order throw
        // IllegalStateException.
        try {
            mediaRecorder.setAudioSource(audioSource);
            mediaRecorder.setOutputFormat(outputFormat);
            mediaRecorder.setAudioEncoder(audioEncoder);

            // Example: channels 0 skips setAudioChannels, while 2 asks for two channels.
            if (channels > 0) {
                mediaRecorder.setAudioChannels(channels);
            }

            if (sampleRate > 0) {
                mediaRecorder.setAudioSamplingRate(sampleRate);
            }

            if (bitRate > 0) {
                mediaRecorder.setAudioEncodingBitRate(bitRate);
            }

            mediaRecorder.setOutputFile(outputFile);
            mediaRecorder.prepare();
        }
        catch (IOException e) {
            // Both catch blocks free the MediaRecorder before rethrowing, so a failed prepare does
            // not leave it open.
            mediaRecorder.reset();
            mediaRecorder.release();

            throw new RecorderException(String.format(
                    "Не удалось подготовить экземпляр класса MediaRecorder. Файл записи: %s", outputFile),
                    e, ErrorCode.Companion.getRecorderError());
        }
        catch (Exception e) {
            mediaRecorder.reset();
            mediaRecorder.release();

            throw new RecorderException(String.format(
                    "Не удалось подготовить экземпляр класса MediaRecorder. Файл записи: %s", outputFile),
                    e, ErrorCode.Companion.getRecorderError());
        }
    }

    public MediaRecorderRecorder(int audioSource,
                                 int outputFormat,
                                 int audioEncoder,
                                 int channels,
                                 int sampleRate,
                                 int bitRate,
                                 String outputFile)
            throws RecorderException
    {
        this.audioSource = audioSource;
        this.outputFormat = outputFormat;
        this.audioEncoder = audioEncoder;
        this.channels = channels;
        this.sampleRate = sampleRate;
        this.bitRate = bitRate;

        this.outputFile = outputFile;

        // Must exist before initRecorder, which configures it.
        this.mediaRecorder = new MediaRecorder();

        initRecorder();
    }

    /**
     * Запуск записи
     * @throws RecorderException при ошибке запуска MediaRecorder
     */
    @Override
    public void start()
            throws RecorderException
    {
        try {
            mediaRecorder.start();

            setTimestampStart(System.currentTimeMillis());
            setState(State.RECORD);
        }
        catch (Exception e) {
            // After a failed start the MediaRecorder is released, so this instance cannot be
            // started again.
            mediaRecorder.reset();
            mediaRecorder.release();
            setState(State.STOP);

            throw new RecorderException(String.format(
                    "Не удалось запустить MediaRecorder. Файл записи: %s", outputFile),
                    e, ErrorCode.Companion.getRecorderError());
        }
    }

    /**
     * Завершение записи
     */
    @Override
    public void stop() {
        try {
            // The state becomes STOP even when stopping the MediaRecorder then fails.
            setState(State.STOP);

            // MediaRecorder.stop throws a RuntimeException when no valid audio was captured, for
            // example right after start; it is caught below so release still runs.
            mediaRecorder.stop();
            mediaRecorder.reset();
        }
        catch (IllegalStateException e) {
            e.printStackTrace();
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        // Runs whatever happened above; after this the MediaRecorder is freed and the instance
        // cannot record again.
        mediaRecorder.release();
    }

    /**
     * Получение пути к файлу, в который пишется аудиопоток
     * @return путь к файлу
     */
    @Override
    public String getOutputFile() {
        return outputFile;
    }

}
