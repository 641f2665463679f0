package com.PelvoVia.General.Service;

import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The info file that goes to Drive beside a record's audio (CallRecordXml, VoiceRecordXml): favourite, comment,
 * duration and time marks, as
 * &lt;record favorite="…" duration="…"&gt;&lt;comment&gt;…&lt;/comment&gt;&lt;mark position="…"&gt;text&lt;/mark&gt;…&lt;/record&gt;.
 */
abstract class RecordInfoXml<E extends CallRecordEntry> {
    private boolean favorite;
    private String comment;
    private int duration;
    private final List<E> marks = new ArrayList<>();

    boolean getFavorite() {
        return favorite;
    }

    void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    String getComment() {
        return comment;
    }

    void setComment(String comment) {
        this.comment = comment;
    }

    int getDuration() {
        return duration;
    }

    void setDuration(int duration) {
        this.duration = duration;
    }

    List<E> getMarks() {
        return marks;
    }

    void addMark(E mark) {
        marks.add(mark);
    }

    /** A time mark of this file's kind of record. */
    abstract E newMark(String position, String text);

    void write(OutputStream out) throws IOException {
        XmlSerializer xml = Xml.newSerializer();
        xml.setOutput(out, "UTF-8");
        xml.startDocument("UTF-8", true);
        xml.startTag(null, "record");
        xml.attribute(null, "favorite", String.valueOf(favorite));
        xml.attribute(null, "duration", String.valueOf(duration));
        xml.startTag(null, "comment");
        xml.text(comment == null ? "" : comment);
        xml.endTag(null, "comment");
        for (E mark : marks) {
            xml.startTag(null, "mark");
            xml.attribute(null, "position", mark.position == null ? "" : mark.position);
            xml.text(mark.text == null ? "" : mark.text);
            xml.endTag(null, "mark");
        }
        xml.endTag(null, "record");
        xml.endDocument();
        xml.flush();
    }

    void parse(InputStream in) throws IOException, XmlPullParserException {
        XmlPullParser xml = Xml.newPullParser();
        xml.setInput(in, null);
        marks.clear();
        for (int event = xml.getEventType(); event != XmlPullParser.END_DOCUMENT; event = xml.next()) {
            if (event != XmlPullParser.START_TAG) continue;
            switch (xml.getName()) {
                case "record":
                    favorite = Boolean.parseBoolean(xml.getAttributeValue(null, "favorite"));
                    String value = xml.getAttributeValue(null, "duration");
                    duration = value == null ? 0 : Integer.parseInt(value);
                    break;
                case "comment":
                    comment = xml.nextText();
                    break;
                case "mark":
                    String position = xml.getAttributeValue(null, "position");
                    marks.add(newMark(position, xml.nextText()));
                    break;
            }
        }
    }
}
