// Stand-in for Google Drive's server (REST API v2, www.googleapis.com/drive/v2), which the
// recorder's sync service reaches through the served Drive client (google-api-services-drive v2
// on NetHttpTransport). It keeps files and folders (metadata and content) in memory and answers
// the calls the app makes: about, files get/list/insert/update/trash (with direct media upload
// and download), children list, with the queries the app writes (title, mimeType, parents,
// trashed, fullText contains). Any bearer token is let in; a request without one is refused.
// The stub server serves it under /drive, /upload/drive and /download/drive, and
// routeGoogleApis() sends the JVM's https://www.googleapis.com requests to the stub server.
// Own code, written from the app's calls.
package net.pelrelin.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.Instant;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class DriveServer {
    /** System property with the stub server URL that https://www.googleapis.com is sent to. */
    public static final String URL_PROPERTY = "elmeren.drive.url";
    static final String ROOT_ID = "root-folder";
    private static final String FOLDER = "application/vnd.google-apps.folder";

    private final String baseUrl;
    private final Map<String, JsonObject> files = new LinkedHashMap<>();
    private final Map<String, byte[]> contents = new LinkedHashMap<>();
    private int nextId = 1;

    DriveServer(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    static boolean serves(String path) {
        return path.startsWith("drive/v2/") || path.startsWith("upload/drive/v2/") || path.startsWith("download/drive/v2/");
    }

    synchronized Store.Answer answer(StubServer.Request r) {
        if (r.token == null || r.token.isEmpty()) {
            return error(401, "Login Required");
        }
        boolean media = r.path.startsWith("upload/");
        boolean download = r.path.startsWith("download/") || "media".equals(r.query("alt"));
        String[] p = r.path.substring(r.path.indexOf("drive/v2/") + "drive/v2/".length()).split("/");
        if (p[0].equals("about") && r.method.equals("GET")) {
            JsonObject about = new JsonObject();
            about.addProperty("kind", "drive#about");
            about.addProperty("rootFolderId", ROOT_ID);
            return Store.Answer.ok(about);
        }
        if (!p[0].equals("files")) {
            return error(404, "Not Found");
        }
        if (p.length == 1) {
            if (r.method.equals("GET")) {
                JsonObject list = new JsonObject();
                list.addProperty("kind", "drive#fileList");
                JsonArray items = new JsonArray();
                for (JsonObject file : matching(r.query("q"), null)) {
                    items.add(file);
                }
                list.add("items", items);
                return Store.Answer.ok(list);
            }
            if (r.method.equals("POST")) {
                JsonObject file = new JsonObject();
                file.addProperty("id", "file-" + nextId++);
                file.addProperty("createdDate", Instant.now().toString());
                return Store.Answer.ok(write(file, r, media));
            }
            return error(405, "Method Not Allowed");
        }
        JsonObject file = files.get(ROOT_ID.equals(p[1]) || "root".equals(p[1]) ? ROOT_ID : p[1]);
        if (file == null) {
            return error(404, "File not found: " + p[1]);
        }
        if (p.length == 2 && r.method.equals("GET")) {
            if (download) {
                byte[] content = contents.get(id(file));
                return content == null ? error(403, "Only files with binary content can be downloaded")
                        : Store.Answer.file(content);
            }
            return Store.Answer.ok(file);
        }
        if (p.length == 2 && r.method.equals("PUT")) {
            return Store.Answer.ok(write(file, r, media));
        }
        if (p.length == 3 && p[2].equals("trash") && r.method.equals("POST")) {
            file.getAsJsonObject("labels").addProperty("trashed", true);
            return Store.Answer.ok(file);
        }
        if (p.length == 3 && p[2].equals("children") && r.method.equals("GET")) {
            JsonObject list = new JsonObject();
            list.addProperty("kind", "drive#childList");
            JsonArray items = new JsonArray();
            for (JsonObject child : matching(r.query("q"), id(file))) {
                JsonObject reference = new JsonObject();
                reference.addProperty("kind", "drive#childReference");
                reference.addProperty("id", id(child));
                items.add(reference);
            }
            list.add("items", items);
            return Store.Answer.ok(list);
        }
        return error(404, "Not Found");
    }

    /** Takes the metadata (and with a media upload the content) of the request into the file. */
    private JsonObject write(JsonObject file, StubServer.Request r, boolean media) {
        JsonObject metadata = r.body();
        byte[] content = null;
        if (media) {
            List<byte[]> parts = StubServer.relatedParts(r.raw, r.contentType);
            if (parts.isEmpty()) {
                content = r.raw;
            } else {
                metadata = JsonParser.parseString(new String(parts.get(0), StandardCharsets.UTF_8)).getAsJsonObject();
                content = parts.size() > 1 ? parts.get(1) : new byte[0];
            }
        }
        for (Map.Entry<String, JsonElement> field : metadata.entrySet()) {
            if (!field.getKey().equals("id")) {
                file.add(field.getKey(), field.getValue());
            }
        }
        String id = id(file);
        if (!file.has("parents") || file.getAsJsonArray("parents").size() == 0) {
            JsonArray parents = new JsonArray();
            JsonObject root = new JsonObject();
            root.addProperty("id", ROOT_ID);
            root.addProperty("isRoot", true);
            parents.add(root);
            file.add("parents", parents);
        }
        if (!file.has("labels")) {
            file.add("labels", new JsonObject());
        }
        if (!file.getAsJsonObject("labels").has("trashed")) {
            file.getAsJsonObject("labels").addProperty("trashed", false);
        }
        if (!file.has("mimeType")) {
            file.addProperty("mimeType", "application/octet-stream");
        }
        file.addProperty("kind", "drive#file");
        file.addProperty("modifiedDate", Instant.now().toString());
        if (content != null) {
            contents.put(id, content);
            file.addProperty("fileSize", String.valueOf(content.length));
            file.addProperty("md5Checksum", md5(content));
            file.addProperty("downloadUrl", baseUrl + "download/drive/v2/files/" + id + "?alt=media");
        }
        files.put(id, file);
        return file;
    }

    private static final Pattern CLAUSE = Pattern.compile(
            "\\s*(?:(title|mimeType)\\s*(=|!=)\\s*'((?:[^'\\\\]|\\\\.)*)'"
                    + "|'((?:[^'\\\\]|\\\\.)*)'\\s+in\\s+parents"
                    + "|trashed\\s*=\\s*(true|false)"
                    + "|fullText\\s+contains\\s+'((?:[^'\\\\]|\\\\.)*)')\\s*");

    /** The files a query (clauses joined by "and") picks, within a folder when one is given. */
    private List<JsonObject> matching(String q, String folderId) {
        List<JsonObject> result = new ArrayList<>();
        String[] clauses = q.isEmpty() ? new String[0] : q.split("\\s+and\\s+");
        for (JsonObject file : files.values()) {
            if (id(file).equals(ROOT_ID) || (folderId != null && !inFolder(file, folderId))) {
                continue;
            }
            boolean all = true;
            for (String clause : clauses) {
                all &= matches(file, clause);
            }
            if (all) {
                result.add(file);
            }
        }
        return result;
    }

    private boolean matches(JsonObject file, String clause) {
        Matcher m = CLAUSE.matcher(clause);
        if (!m.matches()) {
            throw new IllegalArgumentException("Invalid query: " + clause);
        }
        if (m.group(1) != null) {
            boolean equal = text(file, m.group(1)).equals(unescape(m.group(3)));
            return m.group(2).equals("=") == equal;
        }
        if (m.group(4) != null) {
            return inFolder(file, unescape(m.group(4)));
        }
        if (m.group(5) != null) {
            return file.getAsJsonObject("labels").get("trashed").getAsBoolean() == Boolean.parseBoolean(m.group(5));
        }
        String word = unescape(m.group(6)).toLowerCase(Locale.ROOT);
        return (text(file, "title") + " " + text(file, "description")).toLowerCase(Locale.ROOT).contains(word);
    }

    private static boolean inFolder(JsonObject file, String folderId) {
        String wanted = "root".equals(folderId) ? ROOT_ID : folderId;
        for (JsonElement parent : file.getAsJsonArray("parents")) {
            if (wanted.equals(parent.getAsJsonObject().get("id").getAsString())) {
                return true;
            }
        }
        return false;
    }

    private static String text(JsonObject file, String name) {
        JsonElement value = file.get(name);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static String id(JsonObject file) {
        return file.get("id").getAsString();
    }

    private static String unescape(String value) {
        return value.replaceAll("\\\\(.)", "$1");
    }

    private static String md5(byte[] content) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(content)) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Store.Answer error(int status, String message) {
        JsonObject error = new JsonObject();
        error.addProperty("code", status);
        error.addProperty("message", message);
        Store.Answer answer = Store.Answer.error(status, message);
        answer.body.getAsJsonObject().add("error", error);
        return answer;
    }

    /** The root folder every Drive has. */
    void addRoot() {
        JsonObject root = new JsonObject();
        root.addProperty("kind", "drive#file");
        root.addProperty("id", ROOT_ID);
        root.addProperty("title", "My Drive");
        root.addProperty("mimeType", FOLDER);
        root.add("parents", new JsonArray());
        JsonObject labels = new JsonObject();
        labels.addProperty("trashed", false);
        root.add("labels", labels);
        files.put(ROOT_ID, root);
    }

    private static boolean routed;

    /**
     * Sends this JVM's https requests for www.googleapis.com (the Drive client's host) to the
     * stub server whose URL the property {@link #URL_PROPERTY} gives; other https hosts go on as
     * before. The JVM takes one such route, so later calls only move the property.
     */
    static synchronized void routeGoogleApis(String stubUrl) {
        System.setProperty(URL_PROPERTY, stubUrl);
        if (routed) {
            return;
        }
        routed = true;
        try {
            URL plainHttps = new URL("https://127.0.0.1/");
            URL.setURLStreamHandlerFactory(protocol -> !"https".equals(protocol) ? null : new URLStreamHandler() {
                @Override
                protected URLConnection openConnection(URL u) throws IOException {
                    String target = System.getProperty(URL_PROPERTY);
                    if (target != null && "www.googleapis.com".equalsIgnoreCase(u.getHost())) {
                        return new URL(new URL(target), u.getFile().substring(1)).openConnection();
                    }
                    return new URL(plainHttps, u.toExternalForm()).openConnection();
                }
            });
        } catch (MalformedURLException | Error alreadyRouted) {
            // A route is already set in this JVM (by an earlier class loader): it reads the property.
        }
    }
}
