package io.evsavia.recorder.base;

/**
 * The base of the recorders (MediaRecorder, AudioRecord and native): the recording state the
 * subclasses set in start and stop, the time recording started, and the error they throw with a
 * code telling what failed. (The same members as io.evsavia.recorder.AudioRecorder, but as
 * functions: the recorders override getFilePath() and getAudioSessionId().)
 */
public abstract class RecorderBase {

    public enum State {
        RECORD,
        PAUSE,
        STOP
    }

    /** What failed, for RecorderException. */
    public enum CodeError {
        ERROR_INITIALIZE_RECORDER,
        ERROR_BUFFER_SIZE,
        ERROR_BUFFER_SIZE_STEREO
    }

    public static class RecorderException extends Exception {
        private final CodeError code;

        public RecorderException(String message, CodeError code) {
            super(message);
            this.code = code;
        }

        public RecorderException(String message, Throwable cause, CodeError code) {
            super(message, cause);
            this.code = code;
        }

        public CodeError getCode() {
            return code;
        }
    }

    protected State state = State.STOP;
    protected long startTimeRecording;

    protected State getState() {
        return state;
    }

    protected void setState(State state) {
        this.state = state;
    }

    public abstract void prepare() throws RecorderException;

    public abstract void start() throws RecorderException;

    public abstract void stop();

    public abstract String getFilePath();

    public abstract int getAudioSessionId();

    public boolean isPaused() {
        return state == State.PAUSE;
    }

    public boolean isStopped() {
        return state == State.STOP;
    }

    public boolean isRecorded() {
        return state == State.RECORD;
    }

    /** Milliseconds since start; 0 before it. */
    public long getDuration() {
        return startTimeRecording > 0 ? System.currentTimeMillis() - startTimeRecording : 0;
    }
}
