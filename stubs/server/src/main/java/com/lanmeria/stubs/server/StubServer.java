/*
 * Stands in for the backend that both apps talk to, which is not to be had: capp's AppApis (paths
 * relative to its BASE_API_1 host key), secretary's LanmeriaService (paths under /secretaryapp/),
 * the plain pages of capp's "html" host key (/html/<name>) and secretary's "Online3H5" key
 * (/h5/<path>), and a file store for the apps' OSS uploads and UPLOADF/UPLOADB/UPLOADS keys
 * (/upload/<key>, holding at start a placeholder under each file key of the seed, see
 * PlaceholderFiles). The JDK's HTTP server and Gson; the state lives in memory, seeded from data.json
 * next to this class. A text message is printed to stdout and read back with lastSmsCode.
 */
package com.lanmeria.stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class StubServer {

    /** The port the apps' hosts assets name. */
    public static final int DEFAULT_PORT = 18686;

    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final SecureRandom random = new SecureRandom();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    final JsonObject pages;
    private final CappApi capp;
    private final SecretaryApi secretary;
    private final ExecutorService pool = Executors.newCachedThreadPool();
    private final HttpServer http;

    private StubServer(int port) throws IOException {
        JsonObject seed;
        try (Reader in = new InputStreamReader(StubServer.class.getResourceAsStream("data.json"), StandardCharsets.UTF_8)) {
            seed = JsonParser.parseReader(in).getAsJsonObject();
        }
        pages = seed.getAsJsonObject("pages");
        PlaceholderFiles.put(seed, uploads);
        capp = new CappApi(this, seed);
        secretary = new SecretaryApi(this, seed);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(pool);
        http.start();
    }

    /** Starts a server on 127.0.0.1; port 0 takes a free port. */
    public static StubServer start(int port) throws IOException {
        return new StubServer(port);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** The last code texted to a phone and not used yet, or null. */
    public synchronized String lastSmsCode(String phone) {
        return smsCodes.get(phone);
    }

    /** Moves the current wear stage of capp's patient with this mobile days back in time (CappWearRoutes.moveBack). */
    public synchronized void moveWearStageBack(String mobile, int days) {
        capp.wear.moveBack(find(capp.accounts, "accountMobile", mobile), days);
    }

    /** Publishes an Android release (a VersionControlVo as JSON, or null for none) for getAndroidNewVersion. */
    public synchronized void publishAndroidVersion(String versionJson) {
        secretary.androidVersion = versionJson == null ? null : JsonParser.parseString(versionJson);
    }

    public static void main(String[] args) throws IOException {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
        System.out.println("stub server on http://127.0.0.1:" + server.port() + "/");
    }

    /** Texts a new six-digit code to a phone: it replaces the one sent before. */
    synchronized void sendSms(String phone) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        smsCodes.put(phone, code);
        System.out.println("SMS to " + phone + ": your verification code is " + code);
    }

    /** True if the code is the one last texted to the phone; a code serves once. */
    synchronized boolean useSmsCode(String phone, String code) {
        if (phone == null || code == null || !code.equals(smsCodes.get(phone))) {
            return false;
        }
        smsCodes.remove(phone);
        return true;
    }

    String newToken() {
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        return hex(bytes).toLowerCase();
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/html/") || path.startsWith("/h5/")) {
                page(ex, path.replaceAll("/+", "/").substring(1));
            } else if (path.startsWith("/upload/")) {
                upload(ex, path.substring("/upload/".length()));
            } else if (!"POST".equals(ex.getRequestMethod())) {
                send(ex, 405, "text/plain", "POST only".getBytes(StandardCharsets.UTF_8));
            } else {
                String token = ex.getRequestHeaders().getFirst("accountToken");
                String type = ex.getRequestHeaders().getFirst("Content-Type");
                JsonElement body;
                if (type != null && type.startsWith("multipart/")) {
                    body = FormData.parse(type, ex.getRequestBody().readAllBytes(), this::keepFile);
                } else {
                    try (Reader in = new InputStreamReader(ex.getRequestBody(), StandardCharsets.UTF_8)) {
                        body = JsonParser.parseReader(in);
                    }
                }
                JsonObject params = body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
                Object answer;
                synchronized (this) {
                    answer = path.startsWith("/secretaryapp/")
                            ? secretary.call(path.substring("/secretaryapp/".length()), token, params)
                            : capp.call(path.substring(1), token, params);
                }
                if (answer == null) {
                    send(ex, 404, "text/plain", ("no endpoint " + path).getBytes(StandardCharsets.UTF_8));
                } else {
                    send(ex, 200, "application/json;charset=utf-8", GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
                }
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    /**
     * A page of data.json "pages" (key "html/<name>" or "h5/<path>"); ${p} takes query parameter p.
     * secretary's pages add their lists and forms (SecretaryPages).
     */
    private void page(HttpExchange ex, String key) throws IOException {
        JsonObject page = pages.getAsJsonObject(key);
        if (page == null) {
            send(ex, 404, "text/plain", ("no page " + key).getBytes(StandardCharsets.UTF_8));
            return;
        }
        String title = page.get("title").getAsString();
        String text = page.get("text").getAsString();
        for (Map.Entry<String, String> p : query(ex.getRequestURI().getRawQuery()).entrySet()) {
            text = text.replace("${" + p.getKey() + "}", p.getValue());
        }
        String more = secretary.pageBody(key);
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head>"
                + "<body><h1>" + title + "</h1><p>" + text.replaceAll("\\$\\{\\w+}", "").replace("\n", "</p><p>")
                + "</p>" + more + "</body></html>";
        send(ex, 200, "text/html;charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * PUT or POST /upload/<key> keeps the bytes (the OSS client, endpoint http://127.0.0.1:port and
     * bucket "upload", sends path style); GET /upload/<key>, /upload/?appID=..&path=<key> or
     * /upload/appID=..&path=<key> (an UPLOAD* key with the parameters appended) returns them.
     */
    private void upload(HttpExchange ex, String rest) throws IOException {
        if ("GET".equals(ex.getRequestMethod())) {
            Map<String, String> params = query(ex.getRequestURI().getRawQuery());
            if (rest.startsWith("appID=")) {
                params.putAll(query(rest));
            }
            String key = params.getOrDefault("path", rest);
            byte[] bytes;
            synchronized (this) {
                bytes = uploads.get(key);
            }
            if (bytes == null) {
                send(ex, 404, "text/plain", ("no file " + key).getBytes(StandardCharsets.UTF_8));
            } else {
                String type = URLConnection.guessContentTypeFromName(key);
                send(ex, 200, type != null ? type : "application/octet-stream", bytes);
            }
        } else {
            byte[] bytes = ex.getRequestBody().readAllBytes();
            synchronized (this) {
                uploads.put(rest, bytes);
            }
            ex.getResponseHeaders().add("ETag", "\"" + hex(digest("MD5", bytes)) + "\"");
            ex.getResponseHeaders().add("x-oss-request-id", newToken());
            send(ex, 200, "text/plain", new byte[0]);
        }
    }

    /** The bytes kept under an upload key, or null. */
    synchronized byte[] uploaded(String key) {
        return uploads.get(key);
    }

    /** Keeps an uploaded file under a new key (its name's extension kept) and answers the key. */
    private synchronized String keepFile(String name, byte[] bytes) {
        String key = "file/" + newToken() + name.replaceAll("^.*?(\\.\\w+)?$", "$1");
        uploads.put(key, bytes);
        return key;
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            ex.getResponseBody().write(body);
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> params = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    params.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return params;
    }

    /** A member as a string (numbers too), or null when absent or null. */
    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    /** The first object whose member key equals value (never for a null value). */
    static JsonObject find(Iterable<JsonObject> list, String key, String value) {
        if (value != null) {
            for (JsonObject o : list) {
                if (value.equals(str(o, key))) {
                    return o;
                }
            }
        }
        return null;
    }

    static boolean isMobile(String s) {
        return s != null && s.matches("1\\d{10}");
    }

    static byte[] digest(String algorithm, byte[] bytes) {
        try {
            return MessageDigest.getInstance(algorithm).digest(bytes);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02X", b));
        }
        return sb.toString();
    }
}
