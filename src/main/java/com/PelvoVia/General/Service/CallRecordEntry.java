package com.PelvoVia.General.Service;

/** One time mark of a call record in its Drive info file: the mark's position (TimeMark as stored) and its text. */
class CallRecordEntry {
    final String position;
    final String text;

    CallRecordEntry(String position, String text) {
        this.position = position;
        this.text = text;
    }
}
