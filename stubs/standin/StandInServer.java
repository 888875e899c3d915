// Stand-in for the app's REST server: the HTTP side.
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Serves the app's REST API from a {@link Store} on 127.0.0.1 at the JVM's HTTP proxy port
 * ({@code http.proxyPort}, 18080 by default). The app reaches it as its proxy, so requests come
 * in proxy form ({@code POST http://api.app.example/api/login?lang=zh}); they are answered by
 * path, whatever the host. Every answer under api/ is HTTP 200 with the envelope
 * {@code {"code":"200","msg":"ok","data":...}} or an error code and message with null data; form
 * uploads and the files of other paths are the {@link FileHost}'s.
 */
public class StandInServer {

    /** The name of the thread that keeps a server running: one in the JVM at a time. */
    private static final String THREAD_NAME = "standin-server";

    private final Store store;
    private final Endpoints endpoints;
    private final FileHost files;
    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private HttpServer http;
    private Thread keeper;
    private volatile Map<String, String> lastQuery = Map.of();

    private StandInServer(Store store, File dataDir) {
        this.store = store;
        this.endpoints = new Endpoints(store);
        this.files = new FileHost(store, dataDir);
        endpoints.add("GET", "api/qiniu/upload/token", files::token);
    }

    /**
     * Loads the data file into a fresh store and serves it on a background thread, after stopping
     * a server that an earlier call started in this JVM (from any class loader).
     */
    public static synchronized StandInServer start(File dataFile) {
        stopRunning();
        try {
            StandInServer server = new StandInServer(Store.load(dataFile), dataFile.getAbsoluteFile().getParentFile());
            server.serve(Integer.getInteger("http.proxyPort", 18080));
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Stops serving and frees the port. */
    public void stop() {
        keeper.interrupt();
        joinQuietly(keeper);
    }

    /** The last SMS code sent to a phone, as the phone shows it, or null. */
    public String lastSmsCode(String intCode, String phone) {
        return store.lastSmsCode(intCode, phone);
    }

    /** A query parameter of the last request served, or null. */
    public String lastQuery(String name) {
        return lastQuery.get(name);
    }

    /** The pictures (comma-joined addresses) of each report kept, in order, as the moderators see them. */
    public List<String> complaintPictures() {
        return endpoints.chat.complaintPictures();
    }

    /** WeChat Pay's notice that the unpaid order of this id was paid. */
    public void weChatPaid(String orderId) {
        endpoints.me.weChatPaid(orderId);
    }

    /** The coins of a user. */
    public int coins(String uid) {
        return endpoints.me.coins(uid);
    }

    private void serve(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::exchange);
        // The port listens from here on. The keeper thread starts the server, so that the
        // server's own thread is a daemon as the keeper is, and stops it when interrupted.
        keeper = new Thread(() -> {
            http.start();
            try {
                Thread.sleep(Long.MAX_VALUE);
            } catch (InterruptedException e) {
                // Asked to stop.
            }
            http.stop(0);
        }, THREAD_NAME);
        keeper.setDaemon(true);
        keeper.start();
    }

    /** Stops every running server: their keeper threads are found by name. */
    private static void stopRunning() {
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (THREAD_NAME.equals(thread.getName())) {
                thread.interrupt();
                joinQuietly(thread);
            }
        }
    }

    private static void joinQuietly(Thread thread) {
        try {
            thread.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private void exchange(HttpExchange exchange) throws IOException {
        try {
            String method = exchange.getRequestMethod();
            byte[] raw = exchange.getRequestBody().readAllBytes();
            String body = new String(raw, StandardCharsets.UTF_8);
            String path = exchange.getRequestURI().getPath();
            path = path == null ? "" : path.replaceFirst("^/+", "");
            String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
            if (contentType != null && contentType.startsWith("multipart/form-data")) {
                files.upload(exchange, contentType, raw);
                return;
            }
            if ("GET".equals(method) && !path.startsWith("api/")) {
                files.serve(exchange, path);
                return;
            }
            Map<String, String> query = Request.decodeForm(exchange.getRequestURI().getRawQuery());
            Map<String, String> form = Request.decodeForm(body);
            lastQuery = query;

            Map<String, Object> envelope;
            try {
                envelope = envelope("200", "ok", endpoints.answer(method, path, query, form));
            } catch (ApiError e) {
                envelope = envelope(e.getCode(), e.getMessage(), null);
            } catch (RuntimeException e) {
                e.printStackTrace();
                envelope = envelope("500", "Server error: " + e, null);
            }

            byte[] answer = gson.toJson(envelope).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        } finally {
            exchange.close();
        }
    }

    /** BaseRespose: {"code":...,"msg":...,"data":...}. */
    private static Map<String, Object> envelope(String code, String message, Object data) {
        Map<String, Object> envelope = new LinkedHashMap<>();
        envelope.put("code", code);
        envelope.put("msg", message);
        envelope.put("data", data);
        return envelope;
    }
}
