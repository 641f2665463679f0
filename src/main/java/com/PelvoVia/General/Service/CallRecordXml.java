package com.PelvoVia.General.Service;

/** The info file that goes to Drive beside a call record's audio (RecordInfoXml), its marks CallRecordEntrys. */
class CallRecordXml extends RecordInfoXml<CallRecordEntry> {
    @Override
    CallRecordEntry newMark(String position, String text) {
        return new CallRecordEntry(position, text);
    }
}
