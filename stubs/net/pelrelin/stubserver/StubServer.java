// Stand-in for the company's REST server (the one the app's Retrofit clients call at API_URL):
// a small HTTP server on 127.0.0.1 that keeps accounts (hashed passwords, bearer tokens) and every
// user's notes, tasks, people, comments, folders, labels, sections, templates, entities,
// attributes, instances, orders, profiles and files in memory, and builds the navigation menu from
// what it holds. Its licence check always refuses. It also serves the Drive stand-in (DriveServer).
// Own code, written from the clients' calls.
package net.pelrelin.stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.GZIPInputStream;

/**
 * The HTTP side: binds 127.0.0.1 on the port of the setting "elmeren.stubserver.port" (0, the
 * default, takes a free port), reads each request (query, JSON or multipart body, bearer token)
 * and hands it to {@link Store}, which answers with a status and a body.
 */
public final class StubServer {
    /** System property giving the port to listen on; 0 or unset takes a free port. */
    public static final String PORT_PROPERTY = "elmeren.stubserver.port";
    /** System property the app reads as its server URL (API_URL). */
    public static final String URL_PROPERTY = "elmeren.api.url";

    private final HttpServer http;
    private final ExecutorService executor;
    private final Store store;
    private final DriveServer drive;

    private StubServer(HttpServer http, ExecutorService executor) {
        this.http = http;
        this.executor = executor;
        this.store = new Store(url());
        this.drive = new DriveServer(url());
        this.drive.addRoot();
    }

    /** Starts a server on the port the setting gives (a free one when unset). */
    public static StubServer start() throws IOException {
        return start(Integer.getInteger(PORT_PROPERTY, 0));
    }

    public static StubServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        ExecutorService executor = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        StubServer server = new StubServer(http, executor);
        http.createContext("/", server::handle);
        http.start();
        return server;
    }

    /**
     * Starts the server for the app running in this process and points the app's server URL
     * setting at it. The port it took is kept in the port setting, so a later start in the same
     * process (after stop) listens at the same URL the app's clients have already read.
     */
    public static StubServer startForApp() throws IOException {
        StubServer server = start();
        System.setProperty(PORT_PROPERTY, String.valueOf(server.http.getAddress().getPort()));
        System.setProperty(URL_PROPERTY, server.url());
        DriveServer.routeGoogleApis(server.url());
        return server;
    }

    /** The base URL the clients take as API_URL, ending with "/". */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public Store store() {
        return store;
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    /** Runs the server until the process ends and prints its URL (the port may be given as argument). */
    public static void main(String[] args) throws IOException {
        StubServer server = args.length > 0 ? start(Integer.parseInt(args[0])) : start();
        System.out.println(server.url());
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
    }

    private void handle(HttpExchange exchange) throws IOException {
        Store.Answer answer;
        try {
            Request request = read(exchange);
            answer = DriveServer.serves(request.path) ? drive.answer(request) : store.answer(request);
        } catch (RuntimeException e) {
            answer = Store.Answer.error(500, "Server error: " + e);
        }
        byte[] bytes;
        if (answer.bytes != null) {
            bytes = answer.bytes;
            exchange.getResponseHeaders().set("Content-Type", "application/octet-stream");
        } else {
            bytes = new Gson().toJson(answer.body).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        }
        exchange.sendResponseHeaders(answer.status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** One request as the store sees it. */
    static final class Request {
        String method;
        String path;
        final Map<String, String> query = new HashMap<>();
        String token;
        JsonElement json;
        byte[] raw = new byte[0];
        String contentType;
        final Map<String, String> form = new LinkedHashMap<>();
        final Map<String, byte[]> files = new LinkedHashMap<>();
        final Map<String, String> fileNames = new LinkedHashMap<>();

        String query(String name) {
            String value = query.get(name);
            return value == null ? "" : value;
        }

        JsonObject body() {
            return json != null && json.isJsonObject() ? json.getAsJsonObject() : new JsonObject();
        }
    }

    private static Request read(HttpExchange exchange) throws IOException {
        Request request = new Request();
        request.method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        request.path = path.startsWith("/") ? path.substring(1) : path;
        String rawQuery = exchange.getRequestURI().getRawQuery();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int eq = pair.indexOf('=');
                String name = decode(eq < 0 ? pair : pair.substring(0, eq));
                request.query.put(name, eq < 0 ? "" : decode(pair.substring(eq + 1)));
            }
        }
        String authorization = exchange.getRequestHeaders().getFirst("Authorization");
        if (authorization != null && authorization.startsWith("Bearer ")) {
            request.token = authorization.substring("Bearer ".length()).trim();
        }
        InputStream in = exchange.getRequestBody();
        if ("gzip".equalsIgnoreCase(exchange.getRequestHeaders().getFirst("Content-Encoding"))) {
            in = new GZIPInputStream(in);
        }
        byte[] body = readAll(in);
        String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
        request.raw = body;
        request.contentType = contentType;
        if (contentType != null && contentType.startsWith("multipart/")) {
            readMultipart(request, body, contentType);
        } else if (body.length > 0 && !request.path.startsWith("upload/")) {
            request.json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
        }
        return request;
    }

    private static String decode(String text) {
        return URLDecoder.decode(text, StandardCharsets.UTF_8);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /** Splits a multipart/form-data body into text fields and files (with their file names). */
    private static void readMultipart(Request request, byte[] body, String contentType) {
        String boundary = null;
        for (String param : contentType.split(";")) {
            param = param.trim();
            if (param.startsWith("boundary=")) {
                boundary = param.substring("boundary=".length()).replace("\"", "");
            }
        }
        if (boundary == null) {
            return;
        }
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            int headersStart = start + delimiter.length;
            if (headersStart + 1 < body.length && body[headersStart] == '-' && body[headersStart + 1] == '-') {
                break;
            }
            headersStart += 2;
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headersStart);
            int next = indexOf(body, delimiter, headersStart);
            if (headersEnd < 0 || next < 0) {
                break;
            }
            String headers = new String(body, headersStart, headersEnd - headersStart, StandardCharsets.UTF_8);
            int contentStart = headersEnd + 4;
            int contentEnd = next - 2;
            byte[] content = new byte[Math.max(0, contentEnd - contentStart)];
            System.arraycopy(body, contentStart, content, 0, content.length);
            String name = headerParam(headers, "name");
            String fileName = headerParam(headers, "filename");
            if (name != null) {
                if (fileName != null) {
                    request.files.put(name, content);
                    request.fileNames.put(name, decode(fileName));
                } else {
                    request.form.put(name, new String(content, StandardCharsets.UTF_8));
                }
            }
            start = next;
        }
    }

    /** The contents of the parts of a multipart/related body (Drive's media upload), in order. */
    static List<byte[]> relatedParts(byte[] body, String contentType) {
        List<byte[]> parts = new ArrayList<>();
        String boundary = null;
        for (String param : contentType == null ? new String[0] : contentType.split(";")) {
            param = param.trim();
            if (param.startsWith("boundary=")) {
                boundary = param.substring("boundary=".length()).replace("\"", "");
            }
        }
        if (boundary == null || !contentType.startsWith("multipart/related")) {
            return parts;
        }
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            int headersStart = start + delimiter.length;
            if (headersStart + 1 < body.length && body[headersStart] == '-' && body[headersStart + 1] == '-') {
                break;
            }
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headersStart);
            int next = indexOf(body, delimiter, headersStart);
            if (headersEnd < 0 || next < 0) {
                break;
            }
            parts.add(Arrays.copyOfRange(body, headersEnd + 4, Math.max(headersEnd + 4, next - 2)));
            start = next;
        }
        return parts;
    }

    private static String headerParam(String headers, String name) {
        String key = name + "=\"";
        int at = headers.indexOf("; " + key);
        if (at < 0) {
            return null;
        }
        int from = at + 2 + key.length();
        int to = headers.indexOf('"', from);
        return to < 0 ? null : headers.substring(from, to);
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
