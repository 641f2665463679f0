package com.PelvoVia.General.Service;

import android.content.Context;
import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * The settings file the Drive sync uploads and imports: &lt;settings&gt;&lt;value key="…"&gt;text&lt;/value&gt;…&lt;/settings&gt;,
 * one value per preference key. A value missing or unreadable on import gives the caller's current value.
 */
class SettingsXml {
    private final Context context;
    private XmlSerializer serializer;
    private final Map<String, String> values = new HashMap<>();

    SettingsXml(Context context) {
        this.context = context;
    }

    void startWrite(OutputStream out) throws IOException {
        serializer = Xml.newSerializer();
        serializer.setOutput(out, "UTF-8");
        serializer.startDocument("UTF-8", true);
        serializer.startTag(null, "settings");
    }

    private void put(String key, String value) throws IOException {
        serializer.startTag(null, "value");
        serializer.attribute(null, "key", key);
        serializer.text(value == null ? "" : value);
        serializer.endTag(null, "value");
    }

    void writeValue(String key, boolean value) throws IOException {
        put(key, String.valueOf(value));
    }

    void writeValue(String key, int value) throws IOException {
        put(key, String.valueOf(value));
    }

    void writeValue(String key, String value) throws IOException {
        put(key, value);
    }

    void putValue(String key, long value) throws IOException {
        put(key, String.valueOf(value));
    }

    void endWrite() throws IOException {
        serializer.endTag(null, "settings");
        serializer.endDocument();
        serializer.flush();
    }

    void parse(InputStream in) throws IOException, XmlPullParserException {
        XmlPullParser xml = Xml.newPullParser();
        xml.setInput(in, null);
        values.clear();
        for (int event = xml.getEventType(); event != XmlPullParser.END_DOCUMENT; event = xml.next()) {
            if (event == XmlPullParser.START_TAG && "value".equals(xml.getName())) {
                String key = xml.getAttributeValue(null, "key");
                values.put(key, xml.nextText());
            }
        }
    }

    boolean readValue(String key, boolean current) {
        String value = values.get(key);
        return value == null ? current : Boolean.parseBoolean(value);
    }

    int readValue(String key, int current) {
        String value = values.get(key);
        try {
            return value == null ? current : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return current;
        }
    }

    String readValue(String key, String current) {
        String value = values.get(key);
        return value == null ? current : value;
    }
}
