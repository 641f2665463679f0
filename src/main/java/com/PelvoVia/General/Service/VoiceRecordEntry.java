package com.PelvoVia.General.Service;

/** One time mark of a voice record in its Drive info file: the mark's position (TimeMark as stored) and its text. */
class VoiceRecordEntry {
    final String position;
    final String text;

    VoiceRecordEntry(String position, String text) {
        this.position = position;
        this.text = text;
    }
}
