/*
 * Turns RxBus events into system notifications: onCreate makes the channel and subscribes to
 * "message_new" and "cancle_notification", and onDestroy drops both subscriptions, so
 * notifications only appear while the service runs. Each notification's id is the conversation id
 * cut to an int, which is the same number a cancel event must carry.
 */
package com.galvanex.zy.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.galvanex.zy.R;
import com.galvanex.zy.entity.fra0.ConversationItem;
import com.ma32767.common.rx.RxManager;

/**
 * While the conversation list lives: a new message ("message_new", its conversation) shows a
 * notification keyed by the conversation's id, which "cancle_notification" (that id) takes away
 * again. The unread count reaches the launcher badge through BadgeUtil.
 */
public class NotificationAndBadgeService extends Service {

    private static final String CHANNEL_ID = "messages";

    private final RxManager rxManager = new RxManager();

    public static void start(Context context) {
        context.startService(new Intent(context, NotificationAndBadgeService.class));
    }

    public static void stop(Context context) {
        context.stopService(new Intent(context, NotificationAndBadgeService.class));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // Channels exist only from Android 8; on older versions the builder's channel id is
        // ignored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, getString(R.string.message_channel),
                    NotificationManager.IMPORTANCE_DEFAULT));
        }
        rxManager.on("message_new", (ConversationItem item) -> notify(manager, item));
        rxManager.on("cancle_notification", (Integer id) -> manager.cancel(id));
    }

    private void notify(NotificationManager manager, ConversationItem item) {
        // With no launch intent the notification gets no content intent, so tapping it opens
        // nothing.
        Intent open = getPackageManager().getLaunchIntentForPackage(getPackageName());
        // Request code 0 and FLAG_UPDATE_CURRENT make all notifications share one PendingIntent;
        // FLAG_IMMUTABLE is needed for it on Android 12 and later.
        PendingIntent content = open == null ? null
                : PendingIntent.getActivity(this, 0, open, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // A second message in conversation 42 reuses id 42 and replaces the first notification
        // instead of adding one; the text reads "nick: hi" when a nickname is set, and just "hi"
        // when the nickname is null.
        manager.notify((int) item.getId(), new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.stat_notify_chat)
                .setContentTitle(item.getMyName())
                .setContentText(item.getNickname() == null ? item.getMessage_content()
                        : item.getNickname() + ": " + item.getMessage_content())
                .setContentIntent(content)
                .setAutoCancel(true)
                .build());
    }

    @Override
    public void onDestroy() {
        // Removes the bus handlers, so a stopped service posts no more notifications.
        rxManager.clear();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
