/*
 * Holds a static reference to the Application, set in onCreate.
 */
package com.ma32767.common.baseapp;

import android.app.Application;
import android.content.Context;

import com.ma32767.common.commonutils.MultiLanguageUtil;

/**
 * Keeps the application context for the helpers that have no screen at hand.
 */
public class BaseApplication extends Application {

    private static BaseApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before MultiLanguageUtil.restore runs, so getAppContext already answers during it;
        // before onCreate it returns null.
        instance = this;
        MultiLanguageUtil.restore();
    }

    public static Context getAppContext() {
        return instance;
    }
}
