/*
 * Static helpers for socket event arguments: the channel is the first argument and the data the
 * last, parsed by one shared Gson. Work is moved to the main thread through a Handler on the main
 * looper.
 */
package com.galvanex.zy.chat.presenter;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

/**
 * The data of a channel event, which arrives as (channel, data) on the connection's thread, and
 * the main thread that the lists are changed on.
 */
final class ChannelEvents {

    private static final Gson gson = new Gson();
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private ChannelEvents() {
    }

    /** The event's data (its last argument, a JSON object) as a T; null when it has none. */
    static <T> T data(Object[] args, Class<T> type) {
        if (args == null || args.length == 0 || args[args.length - 1] == null) {
            return null;
        }
        // The argument is turned into text and parsed, and text that is not valid JSON makes Gson
        // throw a JsonSyntaxException.
        return gson.fromJson(String.valueOf(args[args.length - 1]), type);
    }

    /** The channel the event came on, or null. */
    static String channel(Object[] args) {
        // A single argument counts as data only, so the channel is null. With two, args[0] is the
        // channel and args[1] the data.
        return args != null && args.length > 1 ? String.valueOf(args[0]) : null;
    }

    static void onMainThread(Runnable runnable) {
        mainHandler.post(runnable);
    }
}
