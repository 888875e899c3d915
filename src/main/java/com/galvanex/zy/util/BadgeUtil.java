package com.galvanex.zy.util;

import android.content.Context;
import android.content.Intent;

/**
 * The count of unread messages on the app's launcher icon: kept here, and told to launchers that
 * take the common badge broadcast.
 */
public class BadgeUtil {

    private static int badgeCount;

    public static void setBadgeCount(Context context, int count) {
        badgeCount = Math.max(count, 0);
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (launcher == null || launcher.getComponent() == null) {
            return;
        }
        Intent intent = new Intent("android.intent.action.BADGE_COUNT_UPDATE");
        intent.putExtra("badge_count", badgeCount);
        intent.putExtra("badge_count_package_name", context.getPackageName());
        intent.putExtra("badge_count_class_name", launcher.getComponent().getClassName());
        context.sendBroadcast(intent);
    }

    /** The count last set. */
    public static int getBadgeCount() {
        return badgeCount;
    }
}
