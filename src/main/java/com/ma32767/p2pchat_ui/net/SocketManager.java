/*
 * Owns the single WebSocket to the signalling server for the logged-in user. connect replaces any
 * socket for a different user, and onOpen sends "__login". sendInvite and sendLeave write messages
 * on the current socket, while incoming "__invite" messages become app broadcasts through handle.
 * The public methods and closed are synchronized on the instance, because OkHttp calls the
 * listener on its own threads.
 */
package com.ma32767.p2pchat_ui.net;

import android.content.Intent;

import com.ma32767.common.baseapp.BaseApplication;
import com.ma32767.p2pchat_ui.voip.VoipBroadcast;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * The signalling of calls: one WebSocket to the signalling server, logged in as the user. Messages
 * are JSON objects {"eventName": ..., "data": {...}}: "__login" on opening; "__invite" both ways
 * (room, audioOnly, inviteID, userList), sent as a broadcast {@link VoipBroadcast#ACTION_CALL} when
 * it comes in; "__leave" when a call ends.
 * <p>
 * The server's address is the one the app gives, unless the setting {@value #URL_PROPERTY} names
 * another.
 */
public class SocketManager {

    public static final String URL_PROPERTY = "p2pchat.signalling.url";

    /**
     * Created eagerly, so the same socket state is shared by every caller of getInstance.
     */
    private static final SocketManager instance = new SocketManager();

    private final OkHttpClient client = new OkHttpClient();
    private WebSocket webSocket;
    private String userId;

    private SocketManager() {
    }

    public static SocketManager getInstance() {
        return instance;
    }

    /**
     * Opens the socket and logs in, unless it is already open for the user.
     *
     * @param device the kind of device logging in (0 for a phone)
     */
    public synchronized void connect(String url, String userId, int device) {
        // A repeat connect for the same user while a socket is held does nothing, even if that
        // socket is still opening.
        if (webSocket != null && userId != null && userId.equals(this.userId)) {
            return;
        }
        // Closes any previous socket first; its later close callback is ignored by closed, because
        // it no longer matches the field.
        disconnect();
        this.userId = userId;
        // A JVM system property set under URL_PROPERTY overrides the url argument.
        Request request = new Request.Builder().url(System.getProperty(URL_PROPERTY, url)).build();
        webSocket = client.newWebSocket(request, new WebSocketListener() {
            @Override
            public void onOpen(WebSocket socket, Response response) {
                // Runs on an OkHttp thread once the handshake succeeds; the device number is sent
                // as a string.
                send(socket, "__login", new String[]{"userID", userId, "device", String.valueOf(device)});
            }

            @Override
            public void onMessage(WebSocket socket, String text) {
                handle(text);
            }

            @Override
            public void onFailure(WebSocket socket, Throwable t, Response response) {
                closed(socket);
            }

            @Override
            public void onClosed(WebSocket socket, int code, String reason) {
                closed(socket);
            }
        });
    }

    public synchronized void disconnect() {
        if (webSocket != null) {
            // 1000 is the WebSocket status code for a normal close.
            webSocket.close(1000, null);
            webSocket = null;
        }
        userId = null;
    }

    /** Invites the users (comma-separated ids) to the room. */
    public synchronized void sendInvite(String room, String userList, boolean audioOnly) {
        if (webSocket != null) {
            // All values go as strings, so audioOnly travels as "true" or "false"; inviteID is the
            // logged-in user.
            send(webSocket, "__invite", new String[]{"room", room, "audioOnly", String.valueOf(audioOnly),
                    "inviteID", userId, "userList", userList});
        }
    }

    /** Tells the others in the room that this user left the call. */
    public synchronized void sendLeave(String room, String userList) {
        if (webSocket != null) {
            send(webSocket, "__leave", new String[]{"room", room, "fromID", userId, "userList", userList});
        }
    }

    private synchronized void closed(WebSocket socket) {
        // Ignores callbacks from a socket that connect or disconnect has already replaced, so they
        // cannot clear the newer connection.
        if (socket == webSocket) {
            webSocket = null;
            userId = null;
        }
    }

    private static void send(WebSocket socket, String event, String[] namesAndValues) {
        try {
            JSONObject data = new JSONObject();
            // The array alternates names and values; e.g. {"room","r1","fromID","u1"} for
            // "__leave" sends {"eventName":"__leave","data":{"room":"r1","fromID":"u1"}}.
            for (int i = 0; i < namesAndValues.length; i += 2) {
                data.put(namesAndValues[i], namesAndValues[i + 1]);
            }
            socket.send(new JSONObject().put("eventName", event).put("data", data).toString());
        } catch (JSONException e) {
            // A JSONException while building the message reaches the caller as an
            // IllegalArgumentException.
            throw new IllegalArgumentException(e);
        }
    }

    private static void handle(String text) {
        try {
            JSONObject message = new JSONObject(text);
            // Only invites are acted on; every other event name is dropped.
            if ("__invite".equals(message.optString("eventName"))) {
                JSONObject data = message.getJSONObject("data");
                Intent intent = new Intent(VoipBroadcast.ACTION_CALL);
                intent.putExtra("room", data.optString("room"));
                // Android's JSONObject.optBoolean also accepts the strings "true" and "false",
                // which is how this side sends the flag; a missing flag means audio only.
                intent.putExtra("audioOnly", data.optBoolean("audioOnly", true));
                // The JSON name "inviteID" becomes the extra "inviteId".
                intent.putExtra("inviteId", data.optString("inviteID"));
                intent.putExtra("userList", data.optString("userList"));
                BaseApplication.getAppContext().sendBroadcast(intent);
            }
        } catch (JSONException e) {
            // Not a message of the signalling: ignored.
        }
    }
}
