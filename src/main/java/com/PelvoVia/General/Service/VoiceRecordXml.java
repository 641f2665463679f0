package com.PelvoVia.General.Service;

/** The info file that goes to Drive beside a voice record's audio (RecordInfoXml), its marks VoiceRecordEntrys. */
class VoiceRecordXml extends RecordInfoXml<VoiceRecordEntry> {
    @Override
    VoiceRecordEntry newMark(String position, String text) {
        return new VoiceRecordEntry(position, text);
    }
}
