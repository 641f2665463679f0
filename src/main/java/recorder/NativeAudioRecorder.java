/*
 * Records through the AudioRecordNative wrapper instead of the Java AudioRecord while keeping the
 * same lifecycle. The constructor sizes the buffer and creates the native recorder; start begins
 * capture and runs the subclass's runRecordLoop on its own thread. stop sets the state to STOP,
 * stops the native recorder, waits for the loop thread and calls onStopped. The buffer size still
 * comes from AudioRecord.getMinBufferSize, so a format the platform rejects fails before any
 * native call. Subclasses reach the native recorder, buffer size and format values through the
 * getters.
 */
package recorder;

import android.media.AudioFormat;
import android.media.AudioRecord;

import io.evsavia.recorder.base.RecorderBase;
import io.evsavia.recorder.native2.AudioRecordNative;

public abstract class NativeAudioRecorder extends RecorderBase {

    private AudioRecordNative nativeRecorder;
    private Thread recordThread;
    /**
     * Minimum size in bytes reported by AudioRecord for this format, passed unchanged to the
     * native recorder.
     */
    private int bufferSize;

    private final int audioSource;
    private final int sampleRate;
    private final int channelConfig;
    private final int audioFormat;
    private final String outputFile;

    public NativeAudioRecorder(final int audioSource,
                               final int sampleRate,
                               final int channelConfig,
                               final int audioFormat,
                               final String outputFile)
            throws RecorderBase.RecorderException
    {
        this.audioSource = audioSource;
        this.sampleRate = sampleRate;
        this.channelConfig = channelConfig;
        this.audioFormat = audioFormat;

        this.outputFile = outputFile;

        // Runs after every format field is set; a failure aborts construction with a
        // RecorderException.
        initRecorder();
    }

    public void initRecorder()
            throws RecorderBase.RecorderException
    {
        bufferSize = AudioRecord.getMinBufferSize(sampleRate, channelConfig, audioFormat);

        // These codes mean the platform rejected the rate, mask or encoding; a stereo mask gets a
        // separate error code.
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

        // Example of the arguments built below: CHANNEL_IN_STEREO with ENCODING_PCM_16BIT gives 2
        // channels and 16 bits, CHANNEL_IN_MONO with ENCODING_PCM_8BIT gives 1 and 8; any mask
        // other than stereo counts as one channel and any encoding other than 8-bit PCM as 16
        // bits. Every exception in this block becomes a RecorderException.
        try {
            // Called on each initRecorder, before the native recorder is created.
            AudioRecordNative.nativeInit();

            // Небольшая пауза после инициализации нативной части
            try {
                Thread.sleep(150);
            }
            catch (InterruptedException e) {
                // An interrupted pause is only printed, and creation goes on after the shorter
                // delay.
                e.printStackTrace();
            }

            // The native recorder takes the channel count and sample bits of the configured format.
            nativeRecorder = new AudioRecordNative(
                    audioSource,
                    sampleRate,
                    channelConfig == AudioFormat.CHANNEL_IN_STEREO ? 2 : 1,
                    audioFormat == AudioFormat.ENCODING_PCM_8BIT ? 8 : 16,
                    bufferSize
            );
        }
        catch (Exception e) {
            throw new RecorderException("Не удалось инициализировать экземпляр класса AudioRecord.", e, ErrorCode.Companion.getRecorderError());
        }
    }

    /**
     * Цикл записи, выполняется в отдельном потоке
     */
    protected abstract void runRecordLoop();

    /**
     * Запуск записи
     * @throws RecorderException при ошибке запуска записи
     */
    @Override
    public void start()
            throws RecorderBase.RecorderException
    {
        // Nothing happens when no native recorder is held, as after stop.
        if (nativeRecorder != null) {
            try {
                nativeRecorder.start();

                setTimestampStart(System.currentTimeMillis());
                setState(State.RECORD);
            }
            catch (Exception e) {
                // A failed start sets STOP but keeps the native recorder, so a later stop still
                // clears it and calls onStopped.
                setState(State.STOP);

                throw new RecorderException(String.format(
                        "Не удалось запустить AudioRecorder. Файл записи: %s", getOutputFile()),
                        e, ErrorCode.Companion.getRecorderError()
                );
            }

            // The loop thread is created only when the state reads RECORD, after capture has
            // begun.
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
        if (nativeRecorder != null) {
            try {
                // The state becomes STOP before the native recorder is stopped; a failure here is
                // printed and the join below still runs.
                setState(State.STOP);
                nativeRecorder.stop();
            }
            catch (Exception e) {
                e.printStackTrace();
            }

            // A thread joining itself would wait forever, so the join is skipped when stop is
            // called from the loop thread.
            if (recordThread != null && recordThread != Thread.currentThread()) {
                try {
                    recordThread.join();
                }
                catch (InterruptedException e) {
                    // The interrupt flag is restored and cleanup goes on without waiting further,
                    // so onStopped can run while the loop thread is still active.
                    Thread.currentThread().interrupt();
                }
            }

            // Clearing the recorder makes a repeated stop do nothing, so onStopped runs once per
            // recording.
            nativeRecorder = null;
            recordThread = null;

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
     * Returns null after stop has cleared it.
     */
    public final AudioRecordNative getNativeRecorder() {
        return nativeRecorder;
    }

    public final int getBufferSize() {
        return bufferSize;
    }
}
