package com.PelvoVia.VoiceRecorder.Service;

/** The voice recorder service's state: recording, or stopped (no recording running). */
public enum RecorderState {
    STOPPED,
    RECORDING
}
