package com.zhy.changeskin;

import android.content.Context;
import android.content.SharedPreferences;

import com.ma32767.common.baseapp.BaseApplication;

/**
 * Stand-in for ChangeSkin's SkinManager (not served by the registry): the skin engine. The skin in
 * use is a suffix kept in its own SharedPreferences; its values are read by name from the app's
 * own resources.
 */
public class SkinManager {

    private static final String PREF_FILE = "skin_pref";
    private static final String KEY_SUFFIX = "skin_suffix";

    private static final SkinManager INSTANCE = new SkinManager();

    private SkinManager() {
    }

    public static SkinManager getInstance() {
        return INSTANCE;
    }

    /** The values of the skin now kept, read from the running application's resources. */
    public ResourceManager getResourceManager() {
        Context context = BaseApplication.getAppContext();
        SharedPreferences preferences = context.getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE);
        return new ResourceManager(context.getResources(), context.getPackageName(),
                preferences.getString(KEY_SUFFIX, null));
    }
}
