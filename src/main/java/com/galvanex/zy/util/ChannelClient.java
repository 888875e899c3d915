package com.galvanex.zy.util;

import com.ma32767.common.baseapp.RegionConfig;

import org.json.JSONException;
import org.json.JSONObject;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import io.socket.emitter.Emitter;
import io.socket.client.IO;
import io.socket.client.Socket;

/**
 * The realtime channel client, in the style of Laravel Echo over socket.io: {@link #subscribe}
 * joins a channel (user.&lt;id&gt;, chat.&lt;single_id&gt;, chat.group.&lt;group_id&gt;) by emitting
 * "subscribe" {channel, auth}, and the server's events arrive as (event, channel, data) to the
 * listeners {@link #bind} put on the event. The server's address is the setting "realtime.url".
 * Channels are joined again on every (re)connection; bindings outlive a disconnection.
 */
public class ChannelClient {

    /** The setting of the realtime server's address; a run points it at this machine. */
    private static final String URL_SETTING = "realtime.url";
    private static final String DEFAULT_URL = "http://api.app.example:6001";

    private static ChannelClient instance;

    /** An event and its listener, put on each connection. */
    private static class Binding {
        final String event;
        final Emitter.Listener listener;

        Binding(String event, Emitter.Listener listener) {
            this.event = event;
            this.listener = listener;
        }
    }

    private final List<Binding> bindings = new ArrayList<>();
    private final Set<String> channels = new LinkedHashSet<>();
    private Socket socket;
    private String token;

    private ChannelClient() {
    }

    public static synchronized ChannelClient getInstance() {
        if (instance == null) {
            instance = new ChannelClient();
        }
        return instance;
    }

    /** Connects with the session's token; the channels subscribed so far are joined. */
    public synchronized void connect() {
        String sessionToken = RegionConfig.getInstance().getToken();
        if (socket != null && sessionToken != null && !sessionToken.equals(token)) {
            // Another user: a new connection, with none of the old user's channels.
            disconnect();
        }
        if (socket == null) {
            token = sessionToken;
            socket = createSocket(token);
        }
        if (!socket.connected()) {
            socket.connect();
        }
    }

    /** Ends the connection and forgets the channels; the bindings stay for the next one. */
    public synchronized void disconnect() {
        if (socket != null) {
            socket.disconnect();
            socket.off();
            socket = null;
        }
        channels.clear();
    }

    public synchronized boolean isConnected() {
        return socket != null && socket.connected();
    }

    /** Listens to a socket.io event of the connection itself, such as connect or disconnect. */
    public synchronized void on(String socketEvent, Emitter.Listener listener) {
        add(new Binding(socketEvent, listener));
    }

    public synchronized void off(String socketEvent, Emitter.Listener listener) {
        remove(socketEvent, listener);
    }

    /** Listens to a server event of the subscribed channels; the listener gets (channel, data). */
    public synchronized void bind(String event, Emitter.Listener listener) {
        add(new Binding(event, listener));
    }

    public synchronized void unbind(String event, Emitter.Listener listener) {
        remove(event, listener);
    }

    /** Joins a channel, now if connected, else on connection. */
    public synchronized void subscribe(String channel) {
        if (channels.add(channel) && socket != null && socket.connected()) {
            emitSubscribe(channel);
        }
    }

    private void add(Binding binding) {
        bindings.add(binding);
        if (socket != null) {
            socket.on(binding.event, binding.listener);
        }
    }

    private void remove(String event, Emitter.Listener listener) {
        for (int i = bindings.size() - 1; i >= 0; i--) {
            Binding binding = bindings.get(i);
            if (binding.event.equals(event) && binding.listener == listener) {
                bindings.remove(i);
                if (socket != null) {
                    socket.off(binding.event, binding.listener);
                }
            }
        }
    }

    private Socket createSocket(String token) {
        IO.Options options = new IO.Options();
        options.forceNew = true;
        options.reconnection = true;
        if (token != null) {
            options.query = "token=" + token;
        }
        String url = System.getProperty(URL_SETTING, DEFAULT_URL);
        final Socket created;
        try {
            created = IO.socket(url, options);
        } catch (URISyntaxException e) {
            throw new IllegalStateException("Bad realtime.url " + url, e);
        }
        created.on(Socket.EVENT_CONNECT, new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                resubscribe();
            }
        });
        for (Binding binding : bindings) {
            created.on(binding.event, binding.listener);
        }
        return created;
    }

    private synchronized void resubscribe() {
        for (String channel : channels) {
            emitSubscribe(channel);
        }
    }

    /** "subscribe" {channel, auth: {headers: {Authorization: "Bearer " + token}}}. */
    private void emitSubscribe(String channel) {
        try {
            JSONObject headers = new JSONObject();
            headers.put("Authorization", "Bearer " + token);
            JSONObject auth = new JSONObject();
            auth.put("headers", headers);
            JSONObject payload = new JSONObject();
            payload.put("channel", channel);
            payload.put("auth", auth);
            socket.emit("subscribe", payload);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
