// Stand-in for the app's realtime servers: the socket.io channels and the call signalling.
package standin;

import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOServer;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.net.InetSocketAddress;
import java.net.URI;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The realtime side of the stand-in, on this machine:
 * <ul>
 * <li>the socket.io channel server (Laravel Echo style) at the port of the setting
 * "realtime.url": a client joins a channel with "subscribe" {channel, auth: {headers:
 * {Authorization: "Bearer " + token}}} (user.&lt;own id&gt; or a chat it is in), and gets each
 * event of the channel as (event, channel, data);</li>
 * <li>the call signalling at the port of the setting "p2pchat.signalling.url": a WebSocket where
 * each user logs in ("__login" {userID}) and whose other messages ("__invite", "__leave", ...) go
 * to the users of their userList.</li>
 * </ul>
 * One of each runs in the JVM: starting them again (from any class loader) stops the earlier
 * ones.
 */
public class RealtimeServer implements AutoCloseable {

    /** Where the running servers are kept, across class loaders. */
    private static final String RUNNING = "standin.realtime.running";

    /** The servers this class loader started last. */
    private static RealtimeServer current;

    private final SocketIOServer channels;
    private final Signalling signalling;

    private RealtimeServer(ChatStore chat) {
        Configuration config = new Configuration();
        config.setHostname("127.0.0.1");
        config.setPort(port("realtime.url", 18081));
        // Bound again at once by the next start, while the last one's connections wait out their close.
        config.getSocketConfig().setReuseAddress(true);
        channels = new SocketIOServer(config);
        channels.addEventListener("subscribe", Map.class, (client, data, ack) -> {
            String channel = String.valueOf(data.get("channel"));
            String uid = userOf(chat, data.get("auth"));
            if (chat.maySubscribe(uid, channel)) {
                client.joinRoom(channel);
            }
        });
        channels.addEventListener("unsubscribe", Map.class, (client, data, ack) ->
                client.leaveRoom(String.valueOf(data.get("channel"))));
        signalling = new Signalling(port("p2pchat.signalling.url", 18082));
    }

    /** Starts the servers for a chat store, whose events go out on the channels. */
    public static synchronized RealtimeServer start(ChatStore chat) {
        Object running = System.getProperties().get(RUNNING);
        if (running instanceof AutoCloseable) {
            try {
                ((AutoCloseable) running).close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        RealtimeServer server = new RealtimeServer(chat);
        server.channels.start();
        server.signalling.setReuseAddr(true);
        server.signalling.start();
        chat.setChannels(RealtimeServer::emit);
        System.getProperties().put(RUNNING, server);
        current = server;
        return server;
    }

    /**
     * Tells a channel of an event, as (event, channel, data): for the other endpoints, such as a
     * card request's card.applied to user.&lt;id&gt;. Nothing happens while no server runs.
     */
    public static synchronized void emit(String channel, String event, Object data) {
        if (current != null) {
            current.channels.getRoomOperations(channel).sendEvent(event, channel, data);
        }
    }

    /** Whether a client has joined the channel (its events reach the app from then on). */
    public static synchronized boolean joined(String channel) {
        return current != null && !current.channels.getRoomOperations(channel).getClients().isEmpty();
    }

    @Override
    public void close() throws Exception {
        channels.stop();
        signalling.stop(1000);
        System.getProperties().remove(RUNNING, this);
    }

    /** The user of the token in auth.headers.Authorization ("Bearer token"), or null. */
    private static String userOf(ChatStore chat, Object auth) {
        if (!(auth instanceof Map)) {
            return null;
        }
        Object headers = ((Map<?, ?>) auth).get("headers");
        Object authorization = headers instanceof Map ? ((Map<?, ?>) headers).get("Authorization") : null;
        if (authorization == null) {
            return null;
        }
        try {
            return chat.userOf(String.valueOf(authorization).replaceFirst("^Bearer\\s+", ""));
        } catch (ApiError e) {
            return null;
        }
    }

    /** The port of the URL in a setting, or the given one when the setting is absent or has none. */
    private static int port(String setting, int fallback) {
        String url = System.getProperty(setting);
        if (url == null) {
            return fallback;
        }
        int port = URI.create(url).getPort();
        return port > 0 ? port : fallback;
    }

    /**
     * The call signalling: relays JSON messages {"eventName": ..., "data": {...}} between the
     * connected users. "__login" names the connection's user (data.userID); any other message goes
     * to the users of its data.userList (comma-separated ids), or to every other user without one.
     */
    private static class Signalling extends WebSocketServer {

        private final Map<WebSocket, String> users = new ConcurrentHashMap<>();

        Signalling(int port) {
            super(new InetSocketAddress("127.0.0.1", port));
        }

        @Override
        public void onOpen(WebSocket conn, ClientHandshake handshake) {
            users.put(conn, "");
        }

        @Override
        public void onClose(WebSocket conn, int code, String reason, boolean remote) {
            users.remove(conn);
        }

        @Override
        public void onMessage(WebSocket conn, String message) {
            JsonObject data;
            String event;
            try {
                JsonObject json = new JsonParser().parse(message).getAsJsonObject();
                event = json.has("eventName") ? json.get("eventName").getAsString() : "";
                data = json.has("data") && json.get("data").isJsonObject() ? json.getAsJsonObject("data") : new JsonObject();
            } catch (RuntimeException e) {
                return; // Not a message of the signalling.
            }
            if ("__login".equals(event)) {
                users.put(conn, data.has("userID") ? data.get("userID").getAsString() : "");
                return;
            }
            List<String> to = data.has("userList")
                    ? Arrays.asList(data.get("userList").getAsString().split(",")) : null;
            for (Map.Entry<WebSocket, String> entry : users.entrySet()) {
                if (entry.getKey() != conn && (to == null || to.contains(entry.getValue()))) {
                    entry.getKey().send(message);
                }
            }
        }

        @Override
        public void onError(WebSocket conn, Exception e) {
            System.err.println("Signalling stand-in: " + e);
        }

        @Override
        public void onStart() {
        }
    }
}
