/*
 * Runs an HttpServer on a free loopback port and writes its base URL into the app.server.url
 * system property, so app code that reads that property sends its requests here. The config path
 * answers with whatever config holds when the request arrives, and the translate path echoes the
 * posted text behind its target language in brackets. Build it before the code under test reads
 * the property, and call stop afterwards to free the port and clear the property. waitFor polls a
 * condition while it advances the main looper, so replies posted back from server threads get
 * handled.
 */
package com.calnera.gpsmaps.navigation;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * In-test server on this machine for the config request and the translation service, pointed at
 * through the app.server.url setting; and a wait that runs the main looper (and its clock) until a condition holds.
 */
public class TestServer {
    public final HttpServer server;
    /**
     * Volatile because the handler threads read it while the test thread sets it; the default "{}"
     * is an empty JSON object.
     */
    public volatile String config = "{}";
    /**
     * Each handler adds one before it replies, so this counts hits on both paths together.
     */
    public volatile int requests;

    public TestServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // The config is read on every request, so a test can change it between fetches.
        server.createContext("/kh/main.php", exchange -> {
            requests++;
            reply(exchange.getResponseBody(), exchange, config);
        });
        server.createContext("/translate", exchange -> {
            requests++;
            // Parses a form-encoded body: it splits on "&", splits each pair at its first "="
            // only, and URL-decodes both halves; a key with no "=" maps to "". For example,
            // "to=fr&text=hello" gives {to=fr, text=hello}.
            Map<String, String> form = new HashMap<>();
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            for (String pair : body.split("&")) {
                String[] kv = pair.split("=", 2);
                form.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                        kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
            // With to=fr and text=hello this gives "[fr] hello"; a missing key concatenates as
            // "null".
            String translated = "[" + form.get("to") + "] " + form.get("text");
            reply(exchange.getResponseBody(), exchange,
                    "{\"translated\":\"" + translated.replace("\"", "\\\"") + "\"}");
        });
        // The server is started before the property is published, so the URL never points at a
        // port that is not yet listening.
        server.start();
        System.setProperty("app.server.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    /**
     * Replies with status 200 and the exact UTF-8 byte length; the headers have to be sent before
     * the body is written, and closing the body stream ends the exchange.
     */
    private static void reply(OutputStream out, com.sun.net.httpserver.HttpExchange exchange, String json)
            throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, bytes.length);
        out.write(bytes);
        out.close();
    }

    public void stop() {
        // A delay of 0 stops the server without waiting for exchanges still in progress; clearing
        // the property keeps later code from using a closed port.
        server.stop(0);
        System.clearProperty("app.server.url");
    }

    /** Points the app at a port where nothing listens. */
    public static void noServer() {
        System.setProperty("app.server.url", "http://127.0.0.1:9/");
    }

    /**
     * Checks the condition, then moves the main looper's clock 50 ms and sleeps 20 ms of real time
     * so background threads can finish. It fails after 10 s of wall-clock time; a condition that
     * turns true on the third check returns after about 40 ms real and 100 ms looper time.
     */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            // Runs main-looper tasks, delayed ones included, that fall due within the next 50 ms.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
