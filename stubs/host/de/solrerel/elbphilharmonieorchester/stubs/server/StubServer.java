package de.solrerel.elbphilharmonieorchester.stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.pushwoosh.PushDelivery;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import de.solrerel.elbphilharmonieorchester.networking.UrlProvider;

import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Stand-in of the content server on 127.0.0.1: HTTPS on an ephemeral port for everything the app
 * loads, and a plain HTTP port for the media files (the app builds their URLs as "http:" + the
 * system config's media path template). Every answer is computed from the request and the data
 * set in stubs/data (see {@link StubContent}).
 * <p>
 * {@link #start()} also points the app at it through the system property
 * {@link UrlProvider#SERVER_PROPERTY}; {@link #stop()} clears it again.
 */
public final class StubServer {

    /** The key store made by build/stub-keystore.sh; override with -Dstubserver.keystore=... */
    private static final String KEY_STORE = "target/stub-server/server.p12";
    private static final char[] KEY_STORE_PASSWORD = "changeit".toCharArray();
    private static final Pattern PARTICIPATION = Pattern.compile("/gewinnspiel/([^/]+)/teilnahme");
    private static final Pattern LIVE = Pattern.compile("/live/([^/]+?)(\\.json|/index\\.m3u8|/(\\d+)\\.mp3)");
    private static final Pattern IMAGE = Pattern.compile("/bilder/(.+)_v-([^./]+)\\.(jpg|jpeg|png)");
    private static final SecureRandom RANDOM = new SecureRandom();

    /** device id -> the PIN last sent to it by push */
    private static final Map<String, String> PINS = new ConcurrentHashMap<>();
    /** "contest id|user id" and "contest id|e-mail" of every accepted participation */
    private static final Set<String> PARTICIPATIONS = new HashSet<>();

    /** false while the push service is down: PINs are made but their pushes never arrive */
    private static volatile boolean sPinPushes = true;
    /** false while the server is down: every request is answered 503 */
    private static volatile boolean sAvailable = true;

    private static HttpsServer sServer;
    private static HttpServer sMediaServer;
    private static ExecutorService sExecutor;
    private static StubContent sContent;

    private StubServer() {
    }

    /**
     * Starts the server (once; a second call returns the running one), lets the PIN pushes go out
     * and sets the app's server setting to it.
     *
     * @return the base URL, e.g. "https://127.0.0.1:41234/"
     */
    public static synchronized String start() {
        if (sServer == null) {
            try {
                InetAddress loopback = InetAddress.getByName("127.0.0.1");
                sExecutor = Executors.newCachedThreadPool(runnable -> {
                    Thread thread = new Thread(runnable, "stub-server");
                    thread.setDaemon(true);
                    return thread;
                });
                HttpsServer server = HttpsServer.create(new InetSocketAddress(loopback, 0), 0);
                server.setHttpsConfigurator(new HttpsConfigurator(sslContext()));
                HttpServer mediaServer = HttpServer.create(new InetSocketAddress(loopback, 0), 0);
                for (HttpServer each : new HttpServer[]{server, mediaServer}) {
                    each.createContext("/", StubServer::handle);
                    each.setExecutor(sExecutor);
                }
                sServer = server;
                sMediaServer = mediaServer;
                sContent = new StubContent(baseUrl(), mediaBaseUrl());
                server.start();
                mediaServer.start();
            } catch (IOException | GeneralSecurityException e) {
                stop();
                throw new IllegalStateException("stand-in server could not start", e);
            }
        }
        sPinPushes = true;
        sAvailable = true;
        System.setProperty(UrlProvider.SERVER_PROPERTY, baseUrl());
        return baseUrl();
    }

    /** Sets whether the PIN pushes go out (false: the push service is down) until the next {@link #start()}. */
    public static void setPinPushes(boolean sent) {
        sPinPushes = sent;
    }

    /** Sets whether the server answers (false: it is down, every request gets 503) until the next {@link #start()}. */
    public static void setAvailable(boolean available) {
        sAvailable = available;
    }

    /** Stops the server, forgets PINs and participations, and clears the app's server setting. */
    public static synchronized void stop() {
        if (sServer != null) {
            sServer.stop(0);
        }
        if (sMediaServer != null) {
            sMediaServer.stop(0);
        }
        if (sExecutor != null) {
            sExecutor.shutdownNow();
        }
        sServer = null;
        sMediaServer = null;
        sExecutor = null;
        sContent = null;
        PINS.clear();
        synchronized (PARTICIPATIONS) {
            PARTICIPATIONS.clear();
        }
        System.clearProperty(UrlProvider.SERVER_PROPERTY);
    }

    /** Sets the minimum app version the served system config asks for (the data set's is "0.0.0"). */
    public static synchronized void setMinVersion(String minVersion) {
        sContent.setMinVersion(minVersion);
    }

    /** Sets the served system config's tracking switch (the data set's is "true"). */
    public static synchronized void setAllowTracking(boolean allowTracking) {
        sContent.setAllowTracking(allowTracking);
    }

    /** Gives an entry, in lists and details, its own video live stream URL ("http_hls"; the data set's are in topMedia only). */
    public static synchronized void setVideoLiveStream(String id, String url) {
        sContent.setVideoLiveStream(id, url);
    }

    /** @return "https://127.0.0.1:PORT/" of the running server, or null when it is stopped */
    public static synchronized String baseUrl() {
        return sServer == null ? null : "https://127.0.0.1:" + sServer.getAddress().getPort() + "/";
    }

    /** @return "http://127.0.0.1:PORT/" of the plain media port, or null when it is stopped */
    public static synchronized String mediaBaseUrl() {
        return sMediaServer == null ? null : "http://127.0.0.1:" + sMediaServer.getAddress().getPort() + "/";
    }

    private static SSLContext sslContext() throws IOException, GeneralSecurityException {
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(System.getProperty("stubserver.keystore", KEY_STORE))) {
            keyStore.load(in, KEY_STORE_PASSWORD);
        }
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keyStore, KEY_STORE_PASSWORD);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(keyManagers.getKeyManagers(), null, null);
        return context;
    }

    private static void handle(HttpExchange exchange) {
        try {
            StubContent content = sContent;
            String path = exchange.getRequestURI().getPath();
            // deep links reach the server as root-relative "/get/page/<path>"
            if (path.startsWith("/get/page/")) {
                path = path.substring("/get/page".length());
            }
            Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
            boolean post = "POST".equals(exchange.getRequestMethod());
            Matcher matcher;
            if (content == null || !sAvailable) {
                send(exchange, 503, "text/plain", "stopped");
            } else if (path.startsWith("/app/manifest/")) {
                json(exchange, 200, content.manifest());
            } else if (path.startsWith("/orchester_chor/") && path.endsWith(".json")) {
                json(exchange, content.document(path.substring(16, path.length() - 5)));
            } else if (path.startsWith("/orchester_chor/") && path.endsWith(".html")) {
                String html = content.html(path.substring(16, path.length() - 5));
                send(exchange, html == null ? 404 : 200, "text/html; charset=utf-8", html == null ? "not found" : html);
            } else if (path.startsWith("/suche/")) {
                // suche/<app>/<items per page>/<page>/<query>
                String[] parts = path.substring(7).split("/", 4);
                json(exchange, parts.length < 4 ? null : content.search(parts[0], Integer.parseInt(parts[1]), Integer.parseInt(parts[2]), parts[3]));
            } else if ((matcher = PARTICIPATION.matcher(path)).matches()) {
                json(exchange, participate(content, matcher.group(1), query, post));
            } else if (path.equals("/auth/device") && post) {
                requestPin(exchange, content, query);
            } else if (path.equals("/auth/pin")) {
                exchangePin(exchange, query);
            } else if ((matcher = LIVE.matcher(path)).matches()) {
                if (matcher.group(2).equals(".json")) {
                    json(exchange, content.liveStream(matcher.group(1)));
                } else if (content.liveStream(matcher.group(1)) == null) {
                    send(exchange, 404, "text/plain", "not found");
                } else if (matcher.group(3) == null) {
                    send(exchange, 200, "application/vnd.apple.mpegurl", StubMedia.livePlaylist(System.currentTimeMillis()));
                } else {
                    send(exchange, 200, "audio/mpeg", StubMedia.mp3(StubMedia.SEGMENT_SECONDS));
                }
            } else if (path.startsWith("/media/") && path.endsWith(".mp3")) {
                send(exchange, 200, "audio/mpeg", StubMedia.mp3(2));
            } else if (path.startsWith("/media/") && path.endsWith(".mp4")) {
                send(exchange, 200, "video/mp4", StubMedia.resource("media/clip.mp4"));
            } else if ((matcher = IMAGE.matcher(path)).matches()) {
                String format = matcher.group(3).equals("png") ? "png" : "jpeg";
                send(exchange, 200, "image/" + format, StubMedia.image(matcher.group(1), matcher.group(2), format));
            } else if (path.startsWith("/programm/") && path.endsWith(".pdf")) {
                String title = content.title(path.substring(10, path.length() - 4));
                send(exchange, title == null ? 404 : 200, "application/pdf", title == null ? "not found".getBytes() : StubMedia.pdf(title));
            } else {
                send(exchange, 404, "text/plain", "not found");
            }
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            try {
                send(exchange, e instanceof NumberFormatException ? 400 : 500, "text/plain", String.valueOf(e));
            } catch (IOException ignored) {
                // the client is gone
            }
        } finally {
            exchange.close();
        }
    }

    /**
     * The form action of a contest: POST takes part (once per user id and per e-mail address),
     * GET tells whether the user id sent has taken part. Answers {"success":1} or {"success":0}.
     */
    private static JsonObject participate(StubContent content, String contestId, Map<String, String> query, boolean post) {
        if (!content.isContest(contestId)) {
            return null;
        }
        String userKey = contestId + "|" + query.getOrDefault("appuseridstring", "");
        String mailKey = contestId + "|" + query.getOrDefault("email", "").toLowerCase(Locale.ROOT);
        JsonObject answer = new JsonObject();
        synchronized (PARTICIPATIONS) {
            if (!post) {
                answer.addProperty("success", PARTICIPATIONS.contains(userKey) ? 1 : 0);
            } else if (isEmpty(query.get("vorname")) || isEmpty(query.get("nachname")) || isEmpty(query.get("appuseridstring"))
                    || !query.getOrDefault("email", "").contains("@") || !"accept".equals(query.get("privacy_policy"))) {
                answer.addProperty("success", 0);
                answer.addProperty("message", "incomplete form");
            } else if (PARTICIPATIONS.contains(userKey) || PARTICIPATIONS.contains(mailKey)) {
                answer.addProperty("success", 0);
                answer.addProperty("message", "already participated");
            } else {
                PARTICIPATIONS.add(userKey);
                PARTICIPATIONS.add(mailKey);
                answer.addProperty("success", 1);
            }
        }
        return answer;
    }

    /**
     * Device authentication: makes a PIN for the device and, once the answer is out, hands it to
     * the push stand-in as the push service would deliver it.
     */
    private static void requestPin(HttpExchange exchange, StubContent content, Map<String, String> query) throws IOException {
        String device = query.get("device");
        JsonObject answer = new JsonObject();
        if (isEmpty(device) || !content.pushAppId().equals(query.get("app"))) {
            answer.addProperty("push", "rejected");
            json(exchange, 403, answer);
            return;
        }
        String pin = String.format(Locale.ROOT, "%06d", RANDOM.nextInt(1_000_000));
        PINS.put(device, pin);
        answer.addProperty("push", "sent");
        json(exchange, 200, answer);
        exchange.close();
        if (!sPinPushes) {
            return;
        }
        try {
            JSONObject userdata = new JSONObject().put("route", "pin/" + pin);
            long now = System.currentTimeMillis();
            JSONObject payload = new JSONObject()
                    .put("title", "Anmeldung")
                    .put("pw_msg", "1")
                    .put("onStart", false)
                    .put("foreground", true)
                    .put("message_id", RANDOM.nextInt(Integer.MAX_VALUE))
                    .put("google.sent_time", now)
                    .put("google.message_id", "0:" + now)
                    .put("u", userdata.toString())
                    .put("userdata", userdata);
            PushDelivery.deliver(RuntimeEnvironment.getApplication(), payload);
        } catch (JSONException | RuntimeException e) {
            e.printStackTrace();
        }
    }

    /** The PIN exchange: a user id only for the PIN last sent to that device (used up by it). */
    private static void exchangePin(HttpExchange exchange, Map<String, String> query) throws IOException {
        String device = query.get("device");
        JsonObject answer = new JsonObject();
        if (device != null && query.get("pin") != null && PINS.remove(device, query.get("pin"))) {
            answer.addProperty("user_id", "eo-" + UUID.nameUUIDFromBytes(device.getBytes(StandardCharsets.UTF_8)));
            answer.addProperty("registered", 1);
            answer.addProperty("user_name", "App-Nutzer " + device.substring(0, Math.min(6, device.length())));
            json(exchange, 200, answer);
        } else {
            answer.addProperty("registered", 0);
            json(exchange, 403, answer);
        }
    }

    private static Map<String, String> query(String rawQuery) {
        Map<String, String> result = new HashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int split = pair.indexOf('=');
                result.put(decode(split < 0 ? pair : pair.substring(0, split)), split < 0 ? "" : decode(pair.substring(split + 1)));
            }
        }
        return result;
    }

    /** Percent-decoding only: the app sends its values unencoded, so a "+" is a plus sign. */
    private static String decode(String value) {
        return URLDecoder.decode(value.replace("+", "%2B"), StandardCharsets.UTF_8);
    }

    private static boolean isEmpty(String value) {
        return value == null || value.trim().isEmpty();
    }

    private static void json(HttpExchange exchange, JsonElement body) throws IOException {
        if (body == null) {
            send(exchange, 404, "application/json; charset=utf-8", "{\"error\":\"not found\"}");
        } else {
            json(exchange, 200, body);
        }
    }

    private static void json(HttpExchange exchange, int code, JsonElement body) throws IOException {
        send(exchange, code, "application/json; charset=utf-8", StubContent.GSON.toJson(body));
    }

    private static void send(HttpExchange exchange, int code, String type, String body) throws IOException {
        send(exchange, code, type, body.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
