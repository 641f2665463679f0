package com.PelvoVia.General.Service;

/** One time mark of a voice record in its Drive info file: the mark's position (TimeMark as stored) and its text. */
class VoiceRecordEntry extends CallRecordEntry {
    VoiceRecordEntry(String position, String text) {
        super(position, text);
    }
}
