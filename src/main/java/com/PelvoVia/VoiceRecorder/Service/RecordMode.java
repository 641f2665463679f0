package com.PelvoVia.VoiceRecorder.Service;

/** Where the voice recorder records to: a file in the save folder's Dictaphone folder. */
public enum RecordMode {
    FILE_MODE
}
