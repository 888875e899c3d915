/*
 * Keeps one process-wide greenDAO session over the local "zy.db" database in static fields. The
 * session is built on first request under the class lock, and built again whenever the application
 * context returned by getAppContext is not the one it was opened with.
 */
package com.galvanex.zy.app;

import android.content.Context;

import com.galvanex.zy.greendao.DaoMaster;
import com.galvanex.zy.greendao.DaoSession;
import com.ma32767.common.baseapp.BaseApplication;

/**
 * The app's Application.
 */
public class AppApplication extends BaseApplication {

    private static DaoSession daoSession;
    private static Context daoContext;

    /**
     * The session of the local database (conversations and messages), opened on first use and
     * again when the application has been created anew.
     */
    public static synchronized DaoSession getDaoSession() {
        // The check is by reference, so a new application context gets a fresh helper and session,
        // and the old session is simply replaced.
        if (daoSession == null || daoContext != getAppContext()) {
            daoContext = getAppContext();
            DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(daoContext, "zy.db");
            daoSession = new DaoMaster(helper.getWritableDb()).newSession();
        }
        return daoSession;
    }
}
