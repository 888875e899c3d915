/*
 * A started Android service that other code ends through the static stop(); no client can bind to
 * it, because onBind always returns null.
 */
package com.galvanex.zy.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

/**
 * The service that forwards chat messages while a chat is open; it ends with the chat.
 */
public class TranspondService extends Service {

    public static void stop(Context context) {
        context.stopService(new Intent(context, TranspondService.class));
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
