/*
 * Captures raw audio through the platform AudioRecord and leaves the reading loop and the
 * end-of-recording work to subclasses. The constructor checks the format and builds the
 * AudioRecord at once, so every created instance already holds an initialized recorder. start
 * begins capture, records the start time, sets the state to RECORD and then runs the subclass's
 * runRecordLoop on a new thread. stop sets the state to STOP, stops and releases the recorder,
 * waits for that thread and then calls onStopped. Subclasses reach the recorder, buffer size and
 * format values through the getters.
 */
package recorder;

import android.content.Context;
import android.content.Intent;
import android.media.AudioFormat;
import android.media.AudioRecord;

import io.evsavia.recorder.base.RecorderBase;

public abstract class AudioRecordRecorder extends RecorderBase {

    private AudioRecord audioRecord;
    private Thread recordThread;
    /**
     * Minimum buffer size in bytes that AudioRecord reports for this format; the AudioRecord is
     * built with exactly this size.
     */
    private int bufferSize;

    private final int audioSource;
    private final int sampleRate;
    private final int channelConfig;
    private final int audioFormat;
    private final String outputFile;

    private final Context context;
    private final Intent intent;


    public AudioRecordRecorder(final Context context,
                               final Intent intent,
                               final int audioSource,
                               final int sampleRate,
                               final int channelConfig,
                               final int audioFormat,
                               final String outputFile)
            throws RecorderBase.RecorderException
    {
        this.context = context;
        this.intent = intent;

        this.audioSource = audioSource;
        this.sampleRate = sampleRate;
        this.channelConfig = channelConfig;
        this.audioFormat = audioFormat;

        this.outputFile = outputFile;

        // Runs after every format field is set; any failure here aborts construction with a
        // RecorderException.
        initAudioRecord();
    }

    public void initAudioRecord()
            throws RecorderBase.RecorderException
    {
        bufferSize = AudioRecord.getMinBufferSize(sampleRate, channelConfig, audioFormat);

        // getMinBufferSize returns these error codes instead of a size when the rate, channel mask
        // or encoding cannot be used; a stereo mask gets its own error code so callers can tell
        // that case apart.
        if (bufferSize == AudioRecord.ERROR || bufferSize == AudioRecord.ERROR_BAD_VALUE) {
            if (channelConfig == AudioFormat.CHANNEL_IN_STEREO) {
                throw new RecorderException("Неудалось получить минимальнй размера буфера. " +
                        "Возможно устройство не поддерживает запись в стерео режиме.",
                        ErrorCode.Companion.getStereoNotSupportedError()
                );
            }
            else {
                throw new RecorderException("Неудалось получить минимальнй размера буфера", ErrorCode.Companion.getBufferSizeError());
            }
        }

        AudioFormat format = new AudioFormat.Builder()
                .setEncoding(audioFormat)
                .setSampleRate(sampleRate)
                .setChannelMask(channelConfig)
                .build();

        try {
            // The builder throws for arguments it rejects; those exceptions are wrapped so callers
            // only ever see RecorderException.
            audioRecord = new AudioRecord.Builder()
                    .setAudioSource(audioSource)
                    .setAudioFormat(format)
                    .setBufferSizeInBytes(bufferSize)
                    .build();
        }
        catch (Exception e) {
            throw new RecorderException("Не удалось инициализировать экземпляр класса AudioRecord.", e, ErrorCode.Companion.getRecorderError());
        }

        // A built AudioRecord can still be left uninitialized, and such an instance cannot record,
        // so it is rejected here.
        if (audioRecord.getState() != AudioRecord.STATE_INITIALIZED) {
            throw new RecorderException("Не удалось инициализировать экземпляр класса AudioRecord.", ErrorCode.Companion.getRecorderError());
        }
    }

    /**
     * Цикл записи, выполняется в отдельном потоке
     */
    protected abstract void runRecordLoop();

    /**
     * Запуск записи
     * @throws RecorderException при ошибке запуска AudioRecord
     */
    @Override
    public void start()
            throws RecorderBase.RecorderException
    {
        // Nothing happens when no recorder is held, as after stop.
        if (audioRecord != null) {
            try {
                audioRecord.startRecording();

                setTimestampStart(System.currentTimeMillis());
                setState(State.RECORD);
            }
            catch (Exception e) {
                // On a failed start the recorder is released and the state is STOP, and the throw
                // below means no loop thread is created.
                audioRecord.release();
                setState(State.STOP);

                throw new RecorderException(String.format(
                        "Не удалось запустить AudioRecorder. Файл записи: %s", getOutputFile()),
                        e, ErrorCode.Companion.getRecorderError()
                );
            }

            // The loop thread starts only after capture has begun and the state reads RECORD, so
            // runRecordLoop can read from getAudioRecord right away.
            if (getState() == State.RECORD)
            {
                recordThread = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        runRecordLoop();
                    }
                });

                recordThread.start();
            }
        }
    }

    /**
     * Вызывается после остановки записи
     */
    protected abstract void onStopped();

    /**
     * Завершение записи
     */
    @Override
    public void stop() {
        // After a completed stop the recorder is null, so a repeated call does nothing and
        // onStopped runs once per recording.
        if (audioRecord != null) {
            try {
                // The state changes to STOP before the recorder is stopped and before the loop
                // thread is joined.
                setState(State.STOP);

                audioRecord.stop();
                // A thread joining itself would wait forever, so when the loop thread calls stop
                // the join is skipped.
                if (recordThread != null && recordThread != Thread.currentThread()) {
                    recordThread.join();
                }
                audioRecord.release();
            }
            catch (Exception e) {
                // Failures in stop, join or release are only printed; the fields are still cleared
                // and onStopped still runs.
                e.printStackTrace();
            }

            audioRecord = null;
            recordThread = null;

            // onStopped runs after the loop thread has been joined, unless stop was called from
            // the loop thread itself.
            onStopped();
        }
    }


    /**
     * Получение пути к файлу, в который пишется аудиопоток
     * @return путь к файлу
     */
    @Override
    public String getOutputFile() {
        return outputFile;
    }

    public final int getSampleRate() {
        return sampleRate;
    }

    public final int getChannelConfig() {
        return channelConfig;
    }

    public final int getAudioFormat() {
        return audioFormat;
    }

    /**
     * Returns null once stop has cleared the recorder.
     */
    public final AudioRecord getAudioRecord() {
        return audioRecord;
    }

    public final int getBufferSize() {
        return bufferSize;
    }
}
